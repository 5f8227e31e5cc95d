/*
 * Stand-in for Android-PickerView 4.1's TimePickerView (not served by any registry): a dialog (centred, or as a
 * sheet at the bottom) with a title bar (cancel, title, submit) and one wheel (a NumberPicker) a field that the
 * options show (year, month, day, hour, minute, second), each with its label, kept within the range and the
 * month's days. Submit tells the OnTimeSelectListener the chosen time and closes; cancel closes. A custom layout
 * (setLayoutRes) replaces the title bar and wires its own buttons to returnData and dismiss.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final PickerOptions options;
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
    private final Calendar selected = Calendar.getInstance();
    private Dialog dialog;

    public TimePickerView(PickerOptions options) {
        this.options = options;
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

    public void show() {
        if (dialog == null) {
            dialog = createDialog();
        }
        updateWheels();
        dialog.show();
    }

    /** Tells the OnTimeSelectListener the time now chosen (what submit does, for a custom layout's button). */
    public void returnData() {
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(selected.getTime(), null);
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private Dialog createDialog() {
        Dialog d = new Dialog(options.context);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setCanceledOnTouchOutside(options.cancelable);
        d.setCancelable(options.cancelable);

        LinearLayout root = new LinearLayout(options.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(options.bgColorWheel);

        if (options.layoutRes != 0) {
            View custom = LayoutInflater.from(options.context).inflate(options.layoutRes, root, false);
            root.addView(custom);
            if (options.customListener != null) {
                options.customListener.customLayout(custom);
            }
        } else {
            LinearLayout bar = new LinearLayout(options.context);
            bar.setGravity(Gravity.CENTER_VERTICAL);
            bar.setBackgroundColor(options.bgColorTitle);
            TextView cancel = text(options.textContentCancel, options.textColorCancel, options.textSizeSubmitCancel);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            TextView title = text(options.textContentTitle, options.textColorTitle, options.textSizeTitle);
            title.setGravity(Gravity.CENTER);
            final TextView submit = text(options.textContentConfirm, options.textColorConfirm, options.textSizeSubmitCancel);
            submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (options.timeSelectListener != null) {
                        options.timeSelectListener.onTimeSelect(selected.getTime(), submit);
                    }
                    dismiss();
                }
            });
            bar.addView(cancel);
            bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            bar.addView(submit);
            root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }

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
        root.addView(wheelRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        d.setContentView(root);
        Window window = d.getWindow();
        if (window != null) {
            window.setGravity(options.isDialog ? Gravity.CENTER : Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return d;
    }

    private TextView text(String value, int color, int sizeSp) {
        TextView view = new TextView(options.context);
        view.setText(value);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        int padding = (int) (12 * options.context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        return view;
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

    private void updateWheels() {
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
