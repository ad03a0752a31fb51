// Stand-in for the Getui push SDK's PushManager: keeps the registered services and the bound alias.
package com.igexin.sdk;

import android.content.Context;

public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    private Class<?> pushServiceClass;
    private Class<? extends GTIntentService> intentServiceClass;
    private String alias;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /**
     * Only records the class; the Getui SDK starts its push service here, so this stub never
     * connects or receives anything.
     */
    public void initialize(Context context, Class<?> serviceClass) {
        pushServiceClass = serviceClass;
    }

    public <T extends GTIntentService> void registerPushIntentService(Context context, Class<T> serviceClass) {
        intentServiceClass = serviceClass;
    }

    public boolean bindAlias(Context context, String alias) {
        if (alias == null || alias.isEmpty()) {
            return false;
        }
        this.alias = alias;
        return true;
    }

    public boolean unBindAlias(Context context, String alias, boolean isSeft) {
        if (alias == null || !alias.equals(this.alias)) {
            return false;
        }
        this.alias = null;
        return true;
    }

    /**
     * The alias bound now, or null.
     */
    public String getAlias() {
        return alias;
    }
}
