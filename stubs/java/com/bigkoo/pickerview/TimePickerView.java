// Replacement for the Android-PickerView library: picks a date/time, one column per field switched on by setType.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int[] MIN = {1900, 1, 1, 0, 0, 0};
    private static final int[] MAX = {2100, 12, 31, 23, 59, 59};
    private static final String[] UNITS = {"年", "月", "日", "时", "分", "秒"};
    private final OnTimeSelectListener mListener;
    private final NumberPicker[] mPickers = new NumberPicker[6];
    private final Calendar mDate = Calendar.getInstance();

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private boolean[] type = {true, true, true, true, true, true};

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }

    private TimePickerView(Builder builder) {
        super(builder.context, "", "确定", 0xff4CAF50);
        mListener = builder.listener;
        for (int i = 0; i < 6; i++) {
            if (builder.type[i]) {
                final String unit = UNITS[i];
                mPickers[i] = addColumn();
                mPickers[i].setMinValue(MIN[i]);
                mPickers[i].setMaxValue(MAX[i]);
                mPickers[i].setFormatter(new NumberPicker.Formatter() {
                    @Override
                    public String format(int value) {
                        return value + unit;
                    }
                });
            }
        }
        setDate(mDate);
    }

    public void setDate(Calendar date) {
        mDate.setTime(date.getTime());
        for (int i = 0; i < 6; i++) {
            if (mPickers[i] != null) {
                mPickers[i].setValue(mDate.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            }
        }
    }

    @Override
    void onSubmit(View v) {
        Calendar c = (Calendar) mDate.clone();
        int day = mPickers[2] != null ? mPickers[2].getValue() : c.get(Calendar.DAY_OF_MONTH);
        c.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 6; i++) {
            if (mPickers[i] != null && i != 2) {
                c.set(FIELDS[i], mPickers[i].getValue() - (i == 1 ? 1 : 0));
            }
        }
        // The day column always runs from 1 to 31 whatever the month, so an impossible day is
        // clamped here, for example 31 in February 2023 becomes 28. The real picker narrows the
        // day wheel to the length of the chosen month.
        c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        mListener.onTimeSelect(c.getTime(), v);
    }
}
