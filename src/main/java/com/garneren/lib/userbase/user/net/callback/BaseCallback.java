/*
 * A subclass that overrides onError(msg) still drops the code but replaces the toast. One that
 * overrides onError(code, msg) sees the code and skips onError(msg) unless it calls super.
 */
package com.garneren.lib.userbase.user.net.callback;

import com.garneren.lib.base.util.ToastUtils;

/**
 * The answer of a user request, untyped: onSuccess with its result, or onError with the server's
 * code and message; unless overridden, onError hands the message to onError(msg), which shows it.
 */
public class BaseCallback {

    public void onSuccess(Object model) {
    }

    public void onError(String code, String msg) {
        onError(msg);
    }

    public void onError(String msg) {
        ToastUtils.toastMsg(msg);
    }
}
