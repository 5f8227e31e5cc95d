/*
 * Gives every failure one shape, a string code and a message. Subclasses override onSuccess and
 * onV2Error, and the empty defaults ignore whatever they do not override.
 */
package com.garneren.lib.net.resp;

import com.garneren.lib.net.ApiError;
import com.garneren.lib.net.ApiV2Error;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * Observer of an unwrapped reply. A failure reaches onV2Error with the server's code and message;
 * other failures (no network, a broken reply) with code "" or the ApiError's code.
 */
public class BaseRespObserver<T> implements SingleObserver<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(T t) {
    }

    @Override
    public void onError(Throwable e) {
        // Example: ApiV2Error("500", "busy") reaches onV2Error as ("500", "busy").
        if (e instanceof ApiV2Error) {
            onV2Error(((ApiV2Error) e).code, e.getMessage());
        } else if (e instanceof ApiError) {
            // Example: ApiError(-1, "no network") reaches onV2Error as ("-1", "no network").
            onV2Error(String.valueOf(((ApiError) e).code), e.getMessage());
        } else {
            onV2Error("", e.getMessage());
        }
    }

    public void onV2Error(String code, String msg) {
    }
}
