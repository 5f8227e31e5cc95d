/*
 * A subclass that overrides only onFailed still gets server errors, minus their code. Overriding
 * onError(code, msg) bypasses onFailed and its toast unless it calls super.
 */
package com.garneren.lib.userbase.user.net.callback;

import com.garneren.lib.base.util.ToastUtils;

/**
 * The answer of a user request: onSuccess with its result, or onError with the server's code and
 * message; unless overridden, onError hands the message to onFailed, which shows it.
 */
public class SimpleCallback<T> {

    public void onSuccess(T t) {
    }

    public void onError(String code, String msg) {
        onFailed(msg);
    }

    public void onFailed(String msg) {
        ToastUtils.toastMsg(msg);
    }
}
