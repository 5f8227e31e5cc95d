/*
 * newInstance gives a fresh transformer for each stream. It maps each reply once and never
 * notifies NetV2ObserverManager.
 */
package com.garneren.lib.net.transform;

import com.garneren.lib.net.ApiV2Error;
import com.garneren.lib.net.resp.BaseResp;
import com.garneren.lib.net.resp.VoidObject;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.functions.Function;

/**
 * Unwraps a BaseResp of the ".do" services into its data: code "200" succeeds (null data as the
 * VoidObject); any other code ends the Single with an ApiV2Error.
 */
public class RespTransformer<T> implements SingleTransformer<BaseResp<T>, T> {

    private RespTransformer() {
    }

    public static <R> RespTransformer<R> newInstance() {
        return new RespTransformer<>();
    }

    @Override
    public SingleSource<T> apply(Single<BaseResp<T>> upstream) {
        return upstream.map(new Function<BaseResp<T>, T>() {
            @Override
            @SuppressWarnings("unchecked")
            public T apply(BaseResp<T> resp) {
                // The comparison is on the exact string, so a null code or "0" fails. Example:
                // code "500" with msg "busy" ends the Single with ApiV2Error("500", "busy").
                if ("200".equals(resp.code)) {
                    // Data absent on success yields the shared VoidObject through an unchecked
                    // cast, so the value passed on is never null.
                    return resp.data == null ? (T) VoidObject.getInstance() : resp.data;
                }
                throw new ApiV2Error(resp.code, resp.msg);
            }
        });
    }
}
