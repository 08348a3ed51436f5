/*
 * Shows a full-screen popup calendar where the user picks a check-in date, and a check-out date in
 * range mode, then hands the result to an OnCalendarPopSelectListener. The calendar adapter calls
 * back into this window with single or range picks. Those picks are stored in beforeDate and
 * afterDate, which the confirm button later reads. mSelect is set by onShow and decides whether
 * one tap finishes the popup or the confirm button is needed.
 */
package com.valsanor.calendar.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.valsanor.calendar.R;
import com.valsanor.calendar.protocol.OnCalendarSelectListener;
import com.valsanor.calendar.utils.DateUtils;
import com.valsanor.calendar.utils.TimeUtil;
import com.valsanor.calendar.utils.ViewUtils;

import java.util.Date;

public class CalendarPopWindow extends PopupWindow implements OnCalendarSelectListener {

    private LinearLayout mLlBtn;
    private TextView tvDate;

    private Date beforeDate;//入住日期
    private Date afterDate;//离店日期

    private OnCalendarPopSelectListener mListener;
    private boolean mSelect; // 单选   双选
    private CalendarView mCalendarView;

    /**
     * The listener is called without a null check, both on confirm and on a single pick in single
     * mode, so it must be non-null.
     */
    public CalendarPopWindow(final Context context, OnCalendarPopSelectListener listener) {
        this.mListener = listener;
        View mView = LayoutInflater.from(context).inflate(R.layout.calendar_popwindow_layout, null, true);

        ImageView mIvCancel = (ImageView) mView.findViewById(R.id.iv_cancel);// 关闭键
        mIvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvDate = (TextView) mView.findViewById(R.id.tv_date);
        TextView mTvConfirm = (TextView) mView.findViewById(R.id.tv_finish);
        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toast only prompts the user; the check below is what stops the listener from
                // being called unless both dates are set.
                if (afterDate == null) {
                    Toast.makeText(context, "请选择离店日期", 1000).show();
                }
                if (beforeDate == null || afterDate == null){
                    return;
                }
                mListener.onSelect(beforeDate, afterDate);
                dismiss();
            }
        });
        mLlBtn = (LinearLayout) mView.findViewById(R.id.ll_button);
        mCalendarView = (CalendarView) mView.findViewById(R.id.cv_calendar);

        // Selectable days run from today to the date DateUtils.getDayYearAfter derives from the
        // last day of the current month, and the calendar shows the same span.
        Date currentDate = new Date(System.currentTimeMillis());
        Date lastDate = DateUtils.getLastDayFromMonth(currentDate);
        Date endDate = DateUtils.getDayYearAfter(lastDate);
        mCalendarView.getAdapter().valid(TimeUtil.dateText(currentDate.getTime(), "yyyy-MM-dd"), TimeUtil.dateText(endDate.getTime(), "yyyy-MM-dd"));
        mCalendarView.getAdapter().setOnCalendarSelectListener(this);
        mCalendarView.getAdapter().intervalNotes("入住", "离店");
        mCalendarView.show(currentDate, endDate);

        DisplayMetrics displayMetrics = ViewUtils.getDisplayMetrics(context);
        this.setWidth(displayMetrics.widthPixels);
        // Subtracting the status bar height makes the popup fill only the screen area below it.
        this.setHeight(displayMetrics.heightPixels - ViewUtils.getStateBarHeight(context));
        this.setContentView(mView);
        this.setFocusable(true);
    }

    /**
     * This call toggles the popup: if it is already showing, it is dismissed, though mSelect is
     * still updated.
     */
    public void onShow(View parent, boolean select) {
        mSelect = select;
        if (!this.isShowing()) {
            showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        } else {
            this.dismiss();
        }
    }

    /**
     * The adapter is given the preselected range before the popup is shown.
     */
    public void onShow(View parent, Date currentDate, Date endDate, boolean select) {
        mCalendarView.getAdapter().select(currentDate, endDate);
        onShow(parent, select);
    }

    @Override
    public void onCalendarSingleSelect(@NonNull Date date) {
        mLlBtn.setVisibility(View.VISIBLE);
        this.beforeDate = date;
        // A new single pick clears any earlier check-out, so confirm needs a fresh end date.
        this.afterDate = null;
        if (this.tvDate != null) {
            this.tvDate.setText(TimeUtil.dateText(date.getTime(), "yyyy/MM/dd"));
        }
        // In single mode the pick is delivered at once with a null second date, and the popup
        // closes.
        if (!mSelect) {
            mListener.onSelect(beforeDate, afterDate);
            this.dismiss();
        }
    }

    @Override
    public void onCalendarBothSelect(@NonNull Date begin, @NonNull Date end) {
        // A completed range only reveals the buttons; the dates reach the listener when confirm is
        // pressed.
        mLlBtn.setVisibility(View.VISIBLE);
        this.beforeDate = begin;
        this.afterDate = end;
    }
}
