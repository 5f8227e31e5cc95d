/*
 * Same unwrapping as RespTransformer, for BaseV2Resp replies, with failed replies also told to
 * NetV2ObserverManager.
 */
package com.garneren.lib.net.transform;

import com.garneren.lib.net.ApiV2Error;
import com.garneren.lib.net.resp.BaseV2Resp;
import com.garneren.lib.net.resp.VoidObject;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.functions.Function;

/**
 * Unwraps a BaseV2Resp into its data: code "200" succeeds (null data as the VoidObject); any other
 * code is told to NetV2ObserverManager and ends the Single with an ApiV2Error.
 */
public class RespV2Transformer<T> implements SingleTransformer<BaseV2Resp<T>, T> {

    private RespV2Transformer() {
    }

    public static <R> RespV2Transformer<R> newInstance() {
        return new RespV2Transformer<>();
    }

    @Override
    public SingleSource<T> apply(Single<BaseV2Resp<T>> upstream) {
        return upstream.map(new Function<BaseV2Resp<T>, T>() {
            @Override
            @SuppressWarnings("unchecked")
            public T apply(BaseV2Resp<T> resp) {
                // Only the exact string "200" succeeds; null data is returned as the VoidObject
                // through an unchecked cast.
                if ("200".equals(resp.code)) {
                    return resp.data == null ? (T) VoidObject.getInstance() : resp.data;
                }
                // Observers are told first, with the whole reply, so they see every failure even
                // when the subscriber handles the error itself.
                NetV2ObserverManager.getInstance().notifyObserver(resp);
                throw new ApiV2Error(resp.code, resp.msg);
            }
        });
    }
}
