/*
 * Stand-in for Android-PickerView 4.1's PickerOptions (not served by any registry): the settings that a
 * TimePickerBuilder or OptionsPickerBuilder gathers for its TimePickerView or OptionsPickerView.
 */
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnOptionsSelectListener optionsSelectListener;
    public OnOptionsSelectChangeListener optionsSelectChangeListener;
    /** The rows the options wheels start on. */
    public int option1;
    public int option2;
    public int dividerColor = 0xFFD5D5D5;
    /** Colour of the dimmed area around the picker (0: the dialog's own). */
    public int outSideColor;
    /** Which of year, month, day, hour, minute, second are shown. */
    public boolean[] type = {true, true, true, false, false, false};
    public String[] labels = {"年", "月", "日", "时", "分", "秒"};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public String textContentConfirm = "确定";
    public String textContentCancel = "取消";
    public String textContentTitle = "";
    public int textColorConfirm = 0xFF057DFF;
    public int textColorCancel = 0xFF057DFF;
    public int textColorTitle = Color.BLACK;
    public int textColorCenter = 0xFF2A2A2A;
    public int bgColorTitle = 0xFFF5F5F5;
    public int bgColorWheel = Color.WHITE;
    public int textSizeSubmitCancel = 17;
    public int textSizeTitle = 18;
    public int textSizeContent = 18;
    public boolean cyclic;
    public boolean cancelable = true;
    public boolean isCenterLabel = true;
    public boolean isDialog;
    /** A layout shown in place of the title bar (0: the title bar), handed to customListener. */
    public int layoutRes;
    public CustomListener customListener;
    /** Spacing of the wheel rows, as a multiple of the text height. */
    public float lineSpacingMultiplier = 1.6f;
    /** Horizontal offset of each field's text (year, month, day, hour, minute, second). */
    public int[] xOffset = new int[6];
}
