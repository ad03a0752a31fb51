// Stand-in for the Alibaba speech SDK's internal logger: writes to Android's log.
package com.alibaba.idst.nls.internal.utils;

import android.util.Log;

public class L {

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
