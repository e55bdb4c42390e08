/*
 * Weekday name for a date, read in the default time zone.
 */
package com.example.millennium_parent.utils;

import java.util.Calendar;
import java.util.Date;

/**
 * Date texts as the screens show them.
 */
public class DateUtil {

    private static final String[] WEEK_DAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    public static String getWeekOfDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so Monday's 2 picks 周一 at index 1.
        return WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }
}
