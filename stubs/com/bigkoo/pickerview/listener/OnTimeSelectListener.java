/*
 * Stand-in for Android-PickerView 4.1's OnTimeSelectListener (not served by any registry): told the time chosen in
 * a TimePickerView when its submit button is tapped.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
