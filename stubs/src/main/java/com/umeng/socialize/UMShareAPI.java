// Stand-in for the Umeng share SDK's UMShareAPI: keeps a record of every share asked for; activity results need no handling.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

public class UMShareAPI {

    private static UMShareAPI instance;

    private final List<String> shared = new ArrayList<>();

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * What was asked to be shared, one line per share: platform, title, url.
     */
    public List<String> getSharedRecords() {
        return shared;
    }

    void record(SHARE_MEDIA platform, String title, String url) {
        shared.add(platform + " " + title + " " + url);
    }
}
