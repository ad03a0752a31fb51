/*
 * Reads device and app details from the platform: a device identifier with an ANDROID_ID fallback,
 * this package's version code and name, the model and OS release, and the SIM line number. Callers
 * go through one lazily created shared instance. The telephony and package lookups return "" or 0
 * on failure instead of throwing.
 */
package com.lorrirex.renaultiov.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * 设备与应用信息
 */
public class AndroidUtil {

    private static AndroidUtil instance;

    /**
     * Synchronized, so first calls made at the same moment still create only one instance.
     */
    public static synchronized AndroidUtil getInstance() {
        if (instance == null) {
            instance = new AndroidUtil();
        }
        return instance;
    }

    /**
     * 设备号：IMEI，无权限或取不到时用 ANDROID_ID
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public String getDeviceId(Context context) {
        String deviceId = null;
        // Any exception from the telephony call, such as a denied permission, is treated as having
        // no IMEI.
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                deviceId = tm.getDeviceId();
            }
        } catch (Exception e) {
            deviceId = null;
        }
        // An empty IMEI also falls back to ANDROID_ID. The result is never null and at worst is
        // "".
        if (deviceId == null || deviceId.length() == 0) {
            deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return deviceId == null ? "" : deviceId;
    }

    public int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    public String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : info.versionName;
    }

    // 手机型号
    public String getSystemModel() {
        return Build.MODEL;
    }

    // 系统版本
    public String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 本机号码，无权限或取不到时为空串
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public String getSysUserPhone(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // A null number gives ""; a non-null number is returned as the system reports it,
            // possibly empty.
            if (tm != null && tm.getLine1Number() != null) {
                return tm.getLine1Number();
            }
        } catch (Exception e) {
            LoggerUtils.e("AndroidUtil", "getSysUserPhone: " + e.getMessage());
        }
        return "";
    }

    /**
     * Returns null on any failure; callers turn that into 0 or "".
     */
    private PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }
}
