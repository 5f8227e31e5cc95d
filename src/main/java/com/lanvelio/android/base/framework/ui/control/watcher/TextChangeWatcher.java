/*
 * TextWatcher that, after any edit in a watched field, rechecks all the given fields and reports
 * whether at least one of them is empty.
 */
package com.lanvelio.android.base.framework.ui.control.watcher;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

/**
 * 输入框空/非空变化的监听
 */
public class TextChangeWatcher implements TextWatcher {

    public interface OnChangeListener {
        /**
         * @param empty 是否有输入框为空
         */
        void onChange(boolean empty);
    }

    private final OnChangeListener listener;
    private final TextView[] views;

    public TextChangeWatcher(OnChangeListener listener, TextView... views) {
        this.listener = listener;
        this.views = views;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // With no views passed, the result stays false.
        boolean empty = false;
        for (TextView view : views) {
            // The edited text itself is ignored and every view is read again, so one watcher can
            // be added to all the fields.
            empty |= TextUtils.isEmpty(view.getText());
        }
        listener.onChange(empty);
    }
}
