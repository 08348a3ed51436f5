// Replaces com.valsanor.calendar.utils.DateUtils (calendar module).
package com.valsanor.calendar.utils;

import java.util.Calendar;
import java.util.Date;

public class DateUtils {

    public static Date getLastDayFromMonth(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        return c.getTime();
    }

    public static Date getDayYearAfter(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.add(Calendar.YEAR, 1);
        return c.getTime();
    }
}
