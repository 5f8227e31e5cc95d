/*
 * Switch that can change its checked state without notifying its listener.
 * setOnCheckedChangeListener stores the caller's listener and installs a wrapper on the base
 * class; setCheckedSilently raises ignoreCheckChange around super.setChecked, and the wrapper
 * drops the one callback that call produces and clears the flag.
 */
package com.lanvelio.android.base.framework.ui.control.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;
import android.widget.CompoundButton;

public class SwitchButton extends SwitchCompat {

    private boolean ignoreCheckChange;
    private OnCheckedChangeListener checkedChangeListener;

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnCheckedChangeListener(@Nullable OnCheckedChangeListener listener) {
        checkedChangeListener = listener;

        super.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (ignoreCheckChange) {
                    ignoreCheckChange = false;
                    return;
                }

                if (checkedChangeListener != null) {
                    checkedChangeListener.onCheckedChanged(buttonView, isChecked);
                }
            }
        });
    }

    public void setCheckedSilently(boolean checked) {
        // Returns early when the state already matches, since no change callback would arrive.
        if (checked == isChecked()) {
            return;
        }

        ignoreCheckChange = true;
        super.setChecked(checked);
        // Cleared here as well, which also covers the case where no wrapper was installed to clear
        // it.
        ignoreCheckChange = false;
    }

}
