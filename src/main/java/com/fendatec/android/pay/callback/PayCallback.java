/*
 * ApiRequest calls onStart at subscribe time, then either onSuccess or onError, and then
 * onComplete after either one.
 */
package com.fendatec.android.pay.callback;

/**
 * Receives one request to the payment server: start, its data or its error, and its end.
 */
public interface PayCallback<T> {

    void onStart();

    void onSuccess(T data);

    void onError(Throwable e);

    void onComplete();
}
