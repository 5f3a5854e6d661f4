package com.dormevia.mapp.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting. "Stamps" from the web API are Unix seconds; durations and timer values are millis.
 */
public class DateUtils {
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    private static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /** Unix seconds to "yyyy-MM-dd HH:mm". */
    public static String stampToDate(long seconds) {
        return format(seconds * 1000L, "yyyy-MM-dd HH:mm");
    }

    public static String stampToDate(String seconds) {
        try {
            return stampToDate(Long.parseLong(seconds.trim()));
        } catch (NumberFormatException | NullPointerException e) {
            return "";
        }
    }

    /** Unix seconds in the given pattern. */
    public static String stampToDateFormat(long seconds, String pattern) {
        return format(seconds * 1000L, pattern);
    }

    /** Unix seconds in the given pattern. */
    public static String date2String(int seconds, String pattern) {
        return format(seconds * 1000L, pattern);
    }

    /** Millis in the given pattern. */
    public static String date2String(long millis, String pattern) {
        return format(millis, pattern);
    }

    public static String date2yyyyMMdd(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    public static String date2yyyyMMddmm(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(date);
    }

    /** "yyyy-MM-dd HH:mm:ss" (or "yyyy-MM-dd HH:mm") to Unix millis, as a string. */
    public static String dateToStamp(String date) throws ParseException {
        for (String pattern : new String[]{DATE_TIME, "yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            try {
                return String.valueOf(new SimpleDateFormat(pattern, Locale.CHINA).parse(date).getTime());
            } catch (ParseException ignored) {
            }
        }
        throw new ParseException("Unparseable date: " + date, 0);
    }

    /** The current time as "yyyy-MM-dd HH:mm:ss". */
    public static String getWebsiteDateString() {
        return format(System.currentTimeMillis(), DATE_TIME);
    }

    /** Millis from start to end, both "yyyy-MM-dd HH:mm:ss". */
    public static long timeDifference(String start, String end) throws ParseException {
        return Long.parseLong(dateToStamp(end)) - Long.parseLong(dateToStamp(start));
    }

    /** Remaining millis as "d天HH:mm:ss" (days only when there are any). */
    public static String timeConversion(long millis) {
        long total = millis / 1000;
        long days = total / 86400;
        long hours = total % 86400 / 3600;
        long minutes = total % 3600 / 60;
        long seconds = total % 60;
        String hms = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        return days > 0 ? days + "天" + hms : hms;
    }

    /** A duration in seconds as "mm:ss", or "HH:mm:ss" from one hour up. */
    public static String generateTimeDurtion(int seconds) {
        int hours = seconds / 3600;
        int minutes = seconds % 3600 / 60;
        int secs = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.CHINA, "%02d:%02d", minutes, secs);
    }
}
