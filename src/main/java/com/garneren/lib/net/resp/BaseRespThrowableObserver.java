/*
 * Same mapping as BaseRespObserver.onError, for use as a Consumer of Throwable.
 */
package com.garneren.lib.net.resp;

import com.garneren.lib.net.ApiError;
import com.garneren.lib.net.ApiV2Error;

import io.reactivex.functions.Consumer;

/** The error half of a subscribe(onSuccess, onError) pair: hands the failure to onV2Error. */
public class BaseRespThrowableObserver implements Consumer<Throwable> {

    @Override
    public void accept(Throwable e) {
        if (e instanceof ApiV2Error) {
            onV2Error(((ApiV2Error) e).code, e.getMessage());
        } else if (e instanceof ApiError) {
            onV2Error(String.valueOf(((ApiError) e).code), e.getMessage());
        } else {
            // Any other throwable, such as a parse failure, gives code "" and its own message,
            // which may be null.
            onV2Error("", e.getMessage());
        }
    }

    public void onV2Error(String code, String msg) {
    }
}
