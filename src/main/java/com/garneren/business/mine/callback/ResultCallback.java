/*
 * Outcome of an address service call: onSuccess with the data, or onFailed with a code and a
 * message.
 */
package com.garneren.business.mine.callback;

public interface ResultCallback<T> {
    void onSuccess(T data);

    void onFailed(String code, String msg);
}
