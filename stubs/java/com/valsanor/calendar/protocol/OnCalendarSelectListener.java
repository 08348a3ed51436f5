// Replaces com.valsanor.calendar.protocol.OnCalendarSelectListener (calendar module): day taps on CalendarView.
package com.valsanor.calendar.protocol;

import android.support.annotation.NonNull;

import java.util.Date;

public interface OnCalendarSelectListener {

    /** A first day was tapped (a new range begins). */
    void onCalendarSingleSelect(@NonNull Date date);

    /** A second, later day was tapped: the range is complete. */
    void onCalendarBothSelect(@NonNull Date begin, @NonNull Date end);
}
