/*
 * Stand-in for Android-PickerView 4.1's OptionsPickerView (not served by any registry): a dialog (centred, or as a
 * sheet at the bottom) with a title bar (cancel, title, submit) and two wheels (NumberPickers): the first lists the
 * first-level items, the second the items under the first wheel's row (hidden when there are none). Items show
 * their toString(). Submit tells the OnOptionsSelectListener the chosen rows and closes; cancel closes; turning a
 * wheel tells the OnOptionsSelectChangeListener.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private List<T> items1;
    private List<List<T>> items2;
    private int option1;
    private int option2;
    private NumberPicker wheel1;
    private NumberPicker wheel2;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        option1 = options.option1;
        option2 = options.option2;
    }

    /** The first-level items and, for each, the items under it (the same order). */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        items1 = options1Items;
        items2 = options2Items;
        if (dialog != null) {
            updateWheels();
        }
    }

    @Override
    protected void submit(View submit) {
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(option1, option2, 0, submit);
        }
    }

    @Override
    protected Dialog createDialog() {
        Dialog d = super.createDialog();
        Window window = d.getWindow();
        // Here a nonzero outSideColor only leaves the dialog's default dim in place and its colour
        // is never applied, unlike the library, which paints the area around the picker in that
        // colour.
        if (window != null && options.outSideColor == 0) {
            // a transparent outside: nothing dimmed behind the picker
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        return d;
    }

    @Override
    protected View createWheels() {
        LinearLayout wheelRow = new LinearLayout(options.context);
        wheelRow.setGravity(Gravity.CENTER);
        // This stub has two NumberPicker wheels, unlike the library's up to three wheels of its
        // own kind, so options3 is always 0; cyclic wheels and the colour, size and spacing
        // settings are not applied to them.
        wheel1 = wheel();
        wheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                option1 = newVal;
                option2 = 0;
                updateWheels();
                changed();
            }
        });
        wheel2 = wheel();
        wheel2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                option2 = newVal;
                changed();
            }
        });
        wheelRow.addView(wheel1, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        wheelRow.addView(wheel2, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheelRow;
    }

    private NumberPicker wheel() {
        NumberPicker wheel = new NumberPicker(options.context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
        return wheel;
    }

    private void changed() {
        if (options.optionsSelectChangeListener != null) {
            options.optionsSelectChangeListener.onOptionsSelectChanged(option1, option2, 0);
        }
    }

    @Override
    protected void updateWheels() {
        option1 = fill(wheel1, items1, option1);
        List<T> under = items2 != null && option1 < items2.size() ? items2.get(option1) : null;
        option2 = fill(wheel2, under, option2);
    }

    /** Shows the items on the wheel (hidden when there are none) at the row kept within them; gives that row. */
    private int fill(NumberPicker wheel, List<T> items, int row) {
        int count = items == null ? 0 : items.size();
        wheel.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        wheel.setDisplayedValues(null);
        if (count == 0) {
            wheel.setMinValue(0);
            wheel.setMaxValue(0);
            return 0;
        }
        String[] names = new String[count];
        for (int i = 0; i < count; i++) {
            names[i] = String.valueOf(items.get(i));
        }
        wheel.setMinValue(0);
        wheel.setMaxValue(count - 1);
        wheel.setDisplayedValues(names);
        int kept = Math.max(0, Math.min(row, count - 1));
        wheel.setValue(kept);
        return kept;
    }
}
