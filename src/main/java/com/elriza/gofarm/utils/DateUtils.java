package com.elriza.gofarm.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Date text helpers. Server times read "yyyy-MM-dd HH:mm:ss"; the booking strip uses
 * "yyyy年MM月dd日"; order dates go out as "yyyy-MM-dd".
 */
public class DateUtils {
    private static final String DAY = "yyyy-MM-dd";
    private static final String CN_DAY = "yyyy年MM月dd日";
    private static final String[] WEEKS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    public static String DateToString(String format, Date date) {
        // A new SimpleDateFormat per call, since the class is not thread-safe.
        return new SimpleDateFormat(format, Locale.CHINA).format(date);
    }

    /** "yyyy-MM-dd HH:mm:ss" to "yyyy-MM-dd". */
    public static String exchangeStringDate(String date) throws ParseException {
        // A parse failure throws ParseException to the caller, unlike the other helpers here.
        return DateToString(DAY, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(date));
    }

    public static String Today() {
        return DateToString(DAY, new Date());
    }

    public static String Yesterday() {
        // Subtracts 24 hours, not one calendar day.
        return DateToString(DAY, new Date(System.currentTimeMillis() - 24 * 3600 * 1000L));
    }

    /** Whole days from begin to end, both in the given format; "0" if either fails to parse. */
    public static String getDay(String begin, String end, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINA);
        try {
            Calendar b = dayOf(sdf.parse(begin));
            Calendar e = dayOf(sdf.parse(end));
            // Both ends are cut to midnight and the gap rounded, so a 23- or 25-hour day still
            // counts as one; the 1st to the 4th gives "3", and end before begin gives a negative.
            return Math.round((e.getTimeInMillis() - b.getTimeInMillis()) / (24 * 3600 * 1000.0)) + "";
        } catch (ParseException e) {
            return "0";
        }
    }

    /** "yyyy年MM月dd日" to its time in milliseconds, as text; "0" if it fails to parse. */
    public static String getTime(String date) {
        try {
            // Local midnight of that day, in the device's time zone.
            return new SimpleDateFormat(CN_DAY, Locale.CHINA).parse(date).getTime() + "";
        } catch (ParseException e) {
            return "0";
        }
    }

    /** Milliseconds as text to "yyyy-MM-dd". */
    public static String getStrTime1(String time) {
        // Throws NumberFormatException on text that is not a number.
        return DateToString(DAY, new Date(Long.parseLong(time)));
    }

    /** Today as "yyyy年MM月dd日". */
    public static String StringData() {
        return DateToString(CN_DAY, new Date());
    }

    /** Weekday ("周一") of a "yyyy年MM月dd日" date; "" if it fails to parse. */
    public static String getWeek(String date) {
        try {
            // DAY_OF_WEEK runs 1 (Sunday) to 7, so minus 1 indexes WEEKS from 周日.
            return WEEKS[dayOf(new SimpleDateFormat(CN_DAY, Locale.CHINA).parse(date)).get(Calendar.DAY_OF_WEEK) - 1];
        } catch (ParseException e) {
            return "";
        }
    }

    /** Today and the next six days as "yyyy年MM月dd日". */
    public static List<String> get7date() {
        List<String> list = new ArrayList<>();
        Calendar c = dayOf(new Date());
        for (int i = 0; i < 7; i++) {
            list.add(DateToString(CN_DAY, c.getTime()));
            // Calendar rolls over month and year ends, so the 31st is followed by the 1st.
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        return list;
    }

    /** Weekdays of get7date(). */
    public static List<String> get7week() {
        List<String> list = new ArrayList<>();
        for (String date : get7date()) {
            list.add(getWeek(date));
        }
        return list;
    }

    /**
     * Clears the time of day so arithmetic compares whole days.
     */
    private static Calendar dayOf(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }
}
