// Replaces com.valsanor.calendar.view.CalendarView (calendar module): a list of month grids whose days are tapped to pick a day or a range.
package com.valsanor.calendar.view;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valsanor.calendar.protocol.OnCalendarSelectListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CalendarView extends RecyclerView {
    private final MonthAdapter mAdapter = new MonthAdapter();

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(mAdapter);
    }

    @Override
    public MonthAdapter getAdapter() {
        return mAdapter;
    }

    /** Shows every month from the one holding start to the one holding end. */
    public void show(Date start, Date end) {
        mAdapter.months.clear();
        Calendar c = dayOf(start);
        c.set(Calendar.DAY_OF_MONTH, 1);
        while (!c.getTime().after(end)) {
            mAdapter.months.add(c.getTime());
            c.add(Calendar.MONTH, 1);
        }
        mAdapter.notifyDataSetChanged();
    }

    static Calendar dayOf(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    public static class MonthAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final List<Date> months = new ArrayList<>();
        private Date validFrom, validTo, begin, end;
        private String beginNote, endNote;
        private OnCalendarSelectListener listener;

        /** Only days from from to to ("yyyy-MM-dd", both included) can be tapped. */
        public void valid(String from, String to) {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            try {
                validFrom = f.parse(from);
                validTo = f.parse(to);
            } catch (ParseException e) {
                throw new IllegalArgumentException(e);
            }
            notifyDataSetChanged();
        }

        public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
            this.listener = listener;
        }

        /** Notes shown under the first and the last day of the range. */
        public void intervalNotes(String beginNote, String endNote) {
            this.beginNote = beginNote;
            this.endNote = endNote;
            notifyDataSetChanged();
        }

        public void select(Date begin, Date end) {
            this.begin = dayOf(begin).getTime();
            this.end = dayOf(end).getTime();
            notifyDataSetChanged();
        }

        private void pick(Date day) {
            if (begin == null || end != null || !day.after(begin)) {
                begin = day;
                end = null;
                notifyDataSetChanged();
                listener.onCalendarSingleSelect(day);
            } else {
                end = day;
                notifyDataSetChanged();
                listener.onCalendarBothSelect(begin, end);
            }
        }

        @Override
        public int getItemCount() {
            return months.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LinearLayout month = new LinearLayout(parent.getContext());
            month.setOrientation(LinearLayout.VERTICAL);
            month.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(month) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            LinearLayout month = (LinearLayout) holder.itemView;
            month.removeAllViews();
            Context ctx = month.getContext();
            Calendar c = Calendar.getInstance();
            c.setTime(months.get(position));
            TextView title = new TextView(ctx);
            title.setGravity(Gravity.CENTER);
            title.setPadding(0, 24, 0, 24);
            title.setText(new SimpleDateFormat("yyyy年M月", Locale.CHINA).format(c.getTime()));
            month.addView(title);
            LinearLayout row = row(ctx, month);
            for (char w : "日一二三四五六".toCharArray()) {
                TextView cell = cell(ctx);
                cell.setText(String.valueOf(w));
                row.addView(cell);
            }
            int lead = c.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
            int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
            for (int i = 0; i < lead + days || i % 7 != 0; i++) {
                if (i % 7 == 0) {
                    row = row(ctx, month);
                }
                TextView cell = cell(ctx);
                row.addView(cell);
                if (i >= lead && i < lead + days) {
                    c.set(Calendar.DAY_OF_MONTH, i - lead + 1);
                    bindDay(cell, c.getTime(), i - lead + 1);
                }
            }
        }

        private void bindDay(TextView cell, final Date day, int number) {
            boolean edge = day.equals(begin) || day.equals(end);
            String note = day.equals(begin) ? beginNote : day.equals(end) ? endNote : null;
            cell.setText(note == null ? String.valueOf(number) : number + "\n" + note);
            if (edge) {
                cell.setBackgroundColor(0xFF4CAF50);
                cell.setTextColor(Color.WHITE);
            } else if (begin != null && end != null && day.after(begin) && day.before(end)) {
                cell.setBackgroundColor(0xFFE8F5E9);
            }
            if (day.before(validFrom) || day.after(validTo)) {
                cell.setTextColor(Color.LTGRAY);
                return;
            }
            cell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pick(day);
                }
            });
        }

        private static LinearLayout row(Context ctx, LinearLayout month) {
            LinearLayout row = new LinearLayout(ctx);
            month.addView(row);
            return row;
        }

        private static TextView cell(Context ctx) {
            TextView tv = new TextView(ctx);
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(Color.BLACK);
            tv.setMinHeight((int) (44 * ctx.getResources().getDisplayMetrics().density));
            tv.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            return tv;
        }
    }
}
