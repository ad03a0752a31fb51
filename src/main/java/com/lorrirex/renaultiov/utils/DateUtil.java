/*
 * Date helpers built on SimpleDateFormat with the default locale and time zone. They format and
 * parse by pattern, give the Chinese weekday name of a date, and convert between Date and
 * timestamps in seconds. A new formatter is created on each call.
 */
package com.lorrirex.renaultiov.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期工具
 */
public class DateUtil {

    /**
     * Indexed by Calendar.DAY_OF_WEEK minus 1, because Sunday is 1 and Saturday is 7.
     */
    private static final String[] WEEK_DAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    public static String format(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(pattern).format(date);
    }

    public static Date parseStringToDate(String date, String pattern) {
        try {
            // Returns null on any failure, including null input or text that does not match the
            // pattern.
            return new SimpleDateFormat(pattern).parse(date);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Date formatStringToDate(String date, String pattern) {
        // Behaves exactly like parseStringToDate.
        return parseStringToDate(date, pattern);
    }

    /**
     * 星期几，如 "周一"
     */
    public static String getDayOfWeek(Date date) {
        if (date == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Example: a Monday has DAY_OF_WEEK 2, which is index 1, giving "周一".
        return WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * yyyy-MM-dd 开头的时间（如 yyyy-MM-dd HH:mm）是星期几
     */
    public static String dateToWeek(String date) {
        if (date == null) {
            return "";
        }
        try {
            // parse reads only the leading yyyy-MM-dd and ignores any time text after it. A string
            // that does not start with such a date returns "".
            return getDayOfWeek(new SimpleDateFormat("yyyy-MM-dd").parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 时间戳，单位秒
     */
    public static long getRunDate(Date date) {
        // Integer division drops the milliseconds. A null date is not handled.
        return date.getTime() / 1000;
    }

    /**
     * 秒级时间戳按 pattern 格式化
     */
    public static String transferFormatData(String timeStamp, String pattern) {
        try {
            // Trim allows surrounding spaces. Text that is not a number is returned unchanged, but
            // a null timeStamp is not handled. Example: "60" becomes 60000 ms after the epoch,
            // formatted in the local time zone.
            long seconds = Long.parseLong(timeStamp.trim());
            return new SimpleDateFormat(pattern).format(new Date(seconds * 1000L));
        } catch (NumberFormatException e) {
            return timeStamp;
        }
    }
}
