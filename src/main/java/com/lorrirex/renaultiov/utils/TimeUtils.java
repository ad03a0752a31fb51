package com.lorrirex.renaultiov.utils;

public class TimeUtils {

    /**
     * 秒数转为 "X小时Y分钟"，不足一小时为 "Y分钟"
     */
    public static String getHourAndM(long second) {
        long hour = second / 3600;
        long minute = (second % 3600) / 60;
        if (hour > 0) {
            return hour + "小时" + minute + "分钟";
        }
        // 不足一分钟按1分钟
        if (minute == 0 && second > 0) {
            minute = 1;
        }
        return minute + "分钟";
    }
}
