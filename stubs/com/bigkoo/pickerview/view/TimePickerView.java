/*
 * Stand-in for Android-PickerView 4.1's TimePickerView (not served by any registry): a dialog (centred, or as a
 * sheet at the bottom) with a title bar (cancel, title, submit) and one wheel (a NumberPicker) a field that the
 * options show (year, month, day, hour, minute, second), each with its label, kept within the range and the
 * month's days. Submit tells the OnTimeSelectListener the chosen time and closes; cancel closes. A custom layout
 * (setLayoutRes) replaces the title bar and wires its own buttons to returnData and dismiss.
 */
package com.bigkoo.pickerview.view;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/**
 * Keeps one Calendar as the choice, builds one NumberPicker for each field enabled in
 * options.type, and clamps every change to startDate and endDate. Unlike the library, which
 * narrows the month, day and hour wheels in the range's first and last years, these wheels always
 * show the field's full span, so a pick outside the range snaps the whole time back to the nearest
 * end.
 */
public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
    private final Calendar selected = Calendar.getInstance();

    public TimePickerView(PickerOptions options) {
        super(options);
        if (options.date != null) {
            selected.setTimeInMillis(options.date.getTimeInMillis());
        }
        clampToRange();
    }

    /** The time the wheels show next. */
    public void setDate(Calendar date) {
        selected.setTimeInMillis(date == null ? System.currentTimeMillis() : date.getTimeInMillis());
        clampToRange();
        if (dialog != null) {
            updateWheels();
        }
    }

    /** Tells the OnTimeSelectListener the time now chosen (what submit does, for a custom layout's button). */
    public void returnData() {
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(selected.getTime(), null);
        }
    }

    @Override
    protected void submit(View submit) {
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(selected.getTime(), submit);
        }
    }

    @Override
    protected View createWheels() {
        LinearLayout wheelRow = new LinearLayout(options.context);
        wheelRow.setGravity(Gravity.CENTER);
        for (int i = 0; i < FIELDS.length; i++) {
            if (options.type == null || i >= options.type.length || !options.type[i]) {
                continue;
            }
            final int index = i;
            NumberPicker wheel = new NumberPicker(options.context);
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    setField(index, newVal);
                }
            });
            wheels[i] = wheel;
            wheelRow.addView(wheel);
            String label = options.labels != null && i < options.labels.length ? options.labels[i] : null;
            if (label != null && !label.isEmpty()) {
                wheelRow.addView(text(label, options.textColorCenter, options.textSizeContent));
            }
        }
        return wheelRow;
    }

    /** A wheel's new value (months shown from 1) into the chosen time, kept within the range. */
    private void setField(int index, int value) {
        int field = FIELDS[index];
        if (field == Calendar.MONTH) {
            int day = selected.get(Calendar.DAY_OF_MONTH);
            selected.set(Calendar.DAY_OF_MONTH, 1);
            selected.set(Calendar.MONTH, value - 1);
            selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else if (field == Calendar.YEAR) {
            int day = selected.get(Calendar.DAY_OF_MONTH);
            selected.set(Calendar.DAY_OF_MONTH, 1);
            selected.set(Calendar.YEAR, value);
            selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else {
            selected.set(field, value);
        }
        clampToRange();
        updateWheels();
    }

    private void clampToRange() {
        if (options.startDate != null && selected.before(options.startDate)) {
            selected.setTimeInMillis(options.startDate.getTimeInMillis());
        }
        if (options.endDate != null && selected.after(options.endDate)) {
            selected.setTimeInMillis(options.endDate.getTimeInMillis());
        }
    }

    @Override
    protected void updateWheels() {
        int startYear = options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900;
        int endYear = options.endDate != null ? options.endDate.get(Calendar.YEAR) : 2100;
        for (int i = 0; i < FIELDS.length; i++) {
            NumberPicker wheel = wheels[i];
            if (wheel == null) {
                continue;
            }
            int field = FIELDS[i];
            int min;
            int max;
            int value = selected.get(field);
            if (field == Calendar.YEAR) {
                min = startYear;
                max = Math.max(startYear, endYear);
            } else if (field == Calendar.MONTH) {
                min = 1;
                max = 12;
                value += 1;
            } else {
                min = selected.getActualMinimum(field);
                max = selected.getActualMaximum(field);
            }
            wheel.setMinValue(Math.min(min, max));
            wheel.setMaxValue(max);
            wheel.setValue(Math.max(min, Math.min(max, value)));
            wheel.setWrapSelectorWheel(options.cyclic);
        }
    }
}
