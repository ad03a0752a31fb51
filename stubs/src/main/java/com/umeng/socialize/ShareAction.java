// Stand-in for the Umeng share SDK's ShareAction: shows the platform board, records the share and, with no platform client here, reports an error for it.
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {

    private final Activity activity;
    private UMWeb web;
    private UMImage image;
    private SHARE_MEDIA[] displayList = SHARE_MEDIA.values();
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.image = image;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        this.displayList = list;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Opens the share board; choosing a platform shares to it.
     */
    public void open() {
        String[] names = new String[displayList.length];
        for (int i = 0; i < displayList.length; i++) {
            names[i] = displayList[i].getShowWord();
        }
        new AlertDialog.Builder(activity)
                .setItems(names, (dialog, which) -> share(displayList[which]))
                .setOnCancelListener(dialog -> {
                    if (listener != null) {
                        listener.onCancel(null);
                    }
                })
                .show();
    }

    public void share(SHARE_MEDIA platform) {
        String title = web != null ? web.getTitle() : "image";
        String url = web != null ? web.toUrl() : (image != null ? "bitmap" : "");
        UMShareAPI.get(activity).record(platform, title, url);
        if (listener != null) {
            listener.onStart(platform);
            // No platform client is installed with this stand-in, so the share cannot be handed on.
            listener.onError(platform, new Throwable(platform.getShowWord() + " not installed"));
        }
    }
}
