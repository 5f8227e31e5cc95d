/*
 * Turns a Single of the server's response wrapper into a Single of its payload, or into an error.
 * When something subscribes, it checks that the network is available and fails with an ApiError
 * (code -1, localized message) if it is not. The response is handled on the io scheduler and
 * delivered on the Android main thread. A "200" code yields the data. Two face-certification codes
 * raise ApiV2ErrorFace, which keeps the data. Any other code is first passed to the global
 * observer manager and then raised as ApiV2Error.
 */
package com.garneren.businessface_ningxiang.net;

import com.syrirex.cloud.R;
import com.garneren.lib.base.AppProxy;
import com.garneren.lib.base.util.NetworkUtils;
import com.garneren.lib.net.ApiError;
import com.garneren.lib.net.ApiV2Error;
import com.garneren.lib.net.resp.BaseV2Resp;
import com.garneren.lib.net.resp.VoidObject;
import com.garneren.lib.net.transform.NetV2ObserverManager;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class CSRespTransformer<T> implements SingleTransformer<BaseV2Resp<T>, T> {

    @Override
    public SingleSource<T> apply(Single<BaseV2Resp<T>> upstream) {
        return upstream.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(@NonNull Disposable disposable) throws Exception {
                // Throwing inside doOnSubscribe ends the Single with this ApiError instead of a
                // response.
                if (!NetworkUtils.isNetworkAvailable()) {
                    throw new ApiError(-1, AppProxy.getInstance().getContext().getString(R.string.user_temp_network_unavailable));
                }
            }
        }).subscribeOn(Schedulers.io()).flatMap(new Function<BaseV2Resp<T>, SingleSource<? extends T>>() {
            @Override
            public SingleSource<? extends T> apply(@NonNull BaseV2Resp<T> resp) throws Exception {
                String code = resp.code;
                // The code is compared as a String, so a null code falls through to the error
                // branches.
                if ("200".equals(code)) {
                    // A Single cannot emit null, so a successful empty payload becomes the shared
                    // VoidObject instance, which callers receive as T.
                    if (resp.data == null) {
                        // 无数据时返回占位对象
                        return Single.just((T) VoidObject.getInstance());
                    }
                    return Single.just(resp.data);
                }
                // These two codes skip the global observer notification, and the thrown error
                // keeps resp.data for the caller.
                if ("USER_CERT_BY_FACE_INFO_ERROR".equals(code) || "USER_CERT_BY_FACE_COUNTS_OUT".equals(code)) {
                    // Appending "" turns a null code into the text "null".
                    throw new ApiV2ErrorFace(resp.code + "", resp.msg, resp.data);
                }
                // 其他错误先通知全局观察者，再抛出异常
                NetV2ObserverManager.getInstance().notifyObserver(resp);

                throw new ApiV2Error(resp.code + "", resp.msg);
            }
        }).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * An ApiV2Error that also carries the payload of the failed face-certification response.
     */
    public static class ApiV2ErrorFace extends ApiV2Error {
        public Object data;

        public ApiV2ErrorFace(String code, String msg, Object data) {
            super(code, msg);
            this.data = data;
        }
    }

    /**
     * Private, so instances come only from create().
     */
    private CSRespTransformer() {
    }

    /**
     * Has its own type parameter so each call site can infer the payload type.
     */
    public static <R> CSRespTransformer<R> create() {
        return new CSRespTransformer<>();
    }
}
