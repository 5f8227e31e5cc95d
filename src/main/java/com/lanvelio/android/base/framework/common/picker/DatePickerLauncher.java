/*
 * Opens a date picker whose range runs from January 1 of the year ten years back to today, with
 * today preselected. Calendar.MONTH counts from 0, so 1 is added to give the 1-based month the
 * picker is given. Closing and scrolling rules are set before show(), and the chosen date goes to
 * the listener.
 */
package com.lanvelio.android.base.framework.common.picker;

import android.app.Activity;

import com.lanvelio.android.base.framework.uitl.ScreenUtils;

import java.util.Calendar;
import java.util.Date;

public class DatePickerLauncher {

    public static void showDatePicker(Activity activity, DatePickerDialog.DatePickListener listener) {
        DatePickerDialog picker = new DatePickerDialog(activity);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setDialogPadding(ScreenUtils.dp2px(activity, 10.0F));
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // The start year is the current year minus 10, always on month 1, day 1, so the range
        // covers ten full earlier years plus the current year up to today.
        picker.setStartDate(calendar.get(Calendar.YEAR) - 10, 1, 1);
        picker.setSelectedDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        // The end date is today, the same as the selection, so no later date can be picked.
        picker.setEndDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        picker.setCyclic(false);
        picker.setOnDatePickListener(listener);
        picker.show();
    }
}
