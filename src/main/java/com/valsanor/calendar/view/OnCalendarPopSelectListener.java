package com.valsanor.calendar.view;

import android.support.annotation.NonNull;

import java.util.Date;

public interface OnCalendarPopSelectListener {
	
	/**
	 * 选择的日期
	 * @param beforeDate 入住日期
	 * @param afterDate 离店日期
	 */
	public void onSelect(@NonNull Date beforeDate, @NonNull Date afterDate);

}
