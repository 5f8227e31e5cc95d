/*
 * Makes RadioButtons at any depth inside a LinearLayout exclusive of each other, which the
 * platform RadioGroup does only for its direct children. After inflation it attaches a
 * checked-change listener to every RadioButton in the tree. When one button turns on, every other
 * button in the tree is unchecked, and only then is the group's own listener told.
 */
package com.garneren.businessface_ningxiang.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * A radio group whose buttons may sit anywhere inside it (also in nested layouts): checking one
 * unchecks the others and tells the listener the checked button's id.
 */
public class RadioGroup extends LinearLayout {

    public interface CheckedChangeListener {
        void onCheckedChanged(RadioGroup radioGroup, int checkedId);
    }

    private CheckedChangeListener listener;
    private boolean updating;

    public RadioGroup(Context context) {
        this(context, null);
    }

    public RadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(CheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Buttons added after inflation are still unchecked when another button turns on, but
        // turning them on does not trigger the exclusion.
        watch(this);
    }

    private void watch(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RadioButton) {
                ((RadioButton) child).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                        // Unchecking is ignored, so only a button turning on, by a tap or by
                        // setChecked(true), drives the group.
                        if (isChecked && !updating) {
                            check(button);
                        }
                    }
                });
            } else if (child instanceof ViewGroup) {
                watch((ViewGroup) child);
            }
        }
    }

    private void check(CompoundButton checked) {
        // The flag is raised while the others are being unchecked, so no callback fired during
        // that walk is taken for a new check.
        updating = true;
        uncheckOthers(this, checked);
        updating = false;
        if (listener != null) {
            // The listener is told after the others are off, so it sees exactly one checked
            // button. A button without an id reports View.NO_ID.
            listener.onCheckedChanged(this, checked.getId());
        }
    }

    private void uncheckOthers(ViewGroup group, CompoundButton checked) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // The checked button itself is skipped, and since a RadioButton is not a ViewGroup, it
            // is not descended into either.
            if (child instanceof RadioButton && child != checked) {
                ((RadioButton) child).setChecked(false);
            } else if (child instanceof ViewGroup) {
                uncheckOthers((ViewGroup) child, checked);
            }
        }
    }
}
