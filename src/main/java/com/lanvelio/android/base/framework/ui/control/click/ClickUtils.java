/*
 * Static helpers that attach a ClickListener with a null check and watch whether a group of text
 * fields is empty.
 */
package com.lanvelio.android.base.framework.ui.control.click;

import android.view.View;
import android.widget.TextView;

import com.lanvelio.android.base.framework.ui.control.watcher.TextChangeWatcher;

/**
 * 点击与输入监听的绑定工具
 */
public final class ClickUtils {

    private ClickUtils() {
    }

    /**
     * 为view设置防重复点击监听，view为空时忽略
     */
    public static void setOnClick(View view, ClickListener listener) {
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    /**
     * 监听输入框是否全部为空，变化时回调（初始状态也回调一次）
     */
    public static void watchEmpty(TextChangeWatcher.OnChangeListener listener, TextView... views) {
        // One watcher is shared by all the views, so it can judge them together whenever any one
        // of them changes.
        TextChangeWatcher watcher = new TextChangeWatcher(listener, views);
        for (TextView view : views) {
            view.addTextChangedListener(watcher);
        }
        // Called directly so the listener receives the current state before any typing.
        watcher.afterTextChanged(null);
    }
}
