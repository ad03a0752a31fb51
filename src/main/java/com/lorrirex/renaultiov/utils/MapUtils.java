package com.lorrirex.renaultiov.utils;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;

import java.util.Locale;

/**
 * Distances and speeds as shown on the location pages.
 */
public class MapUtils {

    /**
     * 两点间的直线距离（米）
     */
    public static float getDistance(LatLng start, LatLng end) {
        return AMapUtils.calculateLineDistance(start, end);
    }

    /**
     * 两点间的距离描述，如 "850m"、"1.2km"
     */
    public static String getDistanDescrip(LatLng start, LatLng end) {
        return getWalkDistance(getDistance(start, end));
    }

    /**
     * 米数转为描述：不足1000米为 "850m"，否则保留一位小数为 "1.2km"
     */
    public static String getWalkDistance(float meter) {
        if (meter < 1000) {
            return (int) meter + "m";
        }
        return String.format(Locale.CHINA, "%.1fkm", meter / 1000f);
    }

    /**
     * 车速描述，如 "60km/h"
     */
    public static String getSpeed(float speed) {
        return Math.round(speed) + "km/h";
    }
}
