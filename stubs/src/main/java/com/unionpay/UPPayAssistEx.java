// Stand-in for the UnionPay payment plugin (billing): it never pays; it answers the activity with pay_result "fail" (unpaid).
package com.unionpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;

public class UPPayAssistEx {

    /** Request code the plugin answers with. */
    public static final int REQUEST_CODE = 10;

    public static int startPay(Activity activity, String spId, String sysProvider, String orderInfo, String mode) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Intent data = new Intent();
            data.putExtra("pay_result", "fail");
            try {
                Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                m.setAccessible(true);
                m.invoke(activity, REQUEST_CODE, Activity.RESULT_CANCELED, data);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        return 0;
    }
}
