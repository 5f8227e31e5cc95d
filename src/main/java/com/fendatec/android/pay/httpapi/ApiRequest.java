/*
 * Adapts RxJava's Observer to PayCallback for a single ApiClient call.
 */
package com.fendatec.android.pay.httpapi;

import android.content.Context;

import com.fendatec.android.pay.callback.PayCallback;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * One screen's observer of a payment server call: hands its start, data, error and end to the
 * screen's PayCallback on the main thread.
 */
public class ApiRequest<T> implements Observer<T> {

    private final PayCallback<T> callback;
    private final Context context;

    public ApiRequest(PayCallback<T> callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onSubscribe(Disposable d) {
        callback.onStart();
    }

    @Override
    public void onNext(T data) {
        callback.onSuccess(data);
    }

    @Override
    public void onError(Throwable e) {
        callback.onError(e);
        callback.onComplete();
    }

    @Override
    public void onComplete() {
        callback.onComplete();
    }
}
