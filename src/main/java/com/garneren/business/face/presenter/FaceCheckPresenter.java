/*
 * Turns the screen's calls into FaceAuthApi requests and hands the answers back to FaceCheckView.
 * Each public method builds its body map, then passes it to run. run shows the loading state,
 * sends the request on the io scheduler and unwraps the envelope. On the main thread it delivers
 * either the data to one view method or the error code and message to onError. The same view is
 * used for every request of this presenter.
 */
package com.garneren.business.face.presenter;

import com.garneren.business.face.model.response.FaceCheckResult;
import com.garneren.business.face.model.response.FaceInitResult;
import com.garneren.business.face.net.FaceAuthApi;
import com.garneren.business.face.view.FaceCheckView;
import com.garneren.lib.base.AppProxy;
import com.garneren.lib.net.ApiGenerator;
import com.garneren.lib.net.resp.BaseRespThrowableObserver;
import com.garneren.lib.net.resp.BaseV2Resp;
import com.garneren.lib.net.resp.VoidObject;
import com.garneren.lib.net.transform.RespV2Transformer;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * The face check screen's requests for the signed-in user: start an authentication (type 1 face
 * verification, 2 Alipay face comparison), ask its result, and reset the day's failed checks.
 */
public class FaceCheckPresenter {
    private final FaceCheckView view;

    public FaceCheckPresenter(FaceCheckView view) {
        this.view = view;
    }

    /**
     * A fresh API proxy from ApiGenerator at each request; no instance is cached here.
     */
    private static FaceAuthApi api() {
        return ApiGenerator.createApi(FaceAuthApi.class);
    }

    /**
     * Read anew for each request, so the header carries the token current at send time.
     */
    private static String token() {
        return AppProxy.getInstance().getUserManager().getToken();
    }

    /**
     * showLoadings runs synchronously on the caller's thread before subscribing. RespV2Transformer
     * turns the BaseV2Resp<T> stream into T for onSuccess, and errors go to
     * BaseRespThrowableObserver, whose onV2Error hook forwards the code and message to the view.
     */
    private <T> void run(Single<BaseV2Resp<T>> request, Consumer<T> onSuccess) {
        view.showLoadings();
        request.compose(RespV2Transformer.<T>newInstance())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() {
                        view.dismissLoadings();
                    }
                })
                .subscribe(onSuccess, new BaseRespThrowableObserver() {
                    @Override
                    public void onV2Error(String code, String msg) {
                        view.onError(code, msg);
                    }
                });
    }

    /**
     * Body keys are appId, type and returnUrl; the integer type is serialized as a JSON number.
     */
    public void initAuth(String appId, int type, String returnUrl) {
        Map<String, Object> params = new HashMap<>();
        params.put("appId", appId);
        params.put("type", type);
        params.put("returnUrl", returnUrl);
        run(api().initAuth(token(), params), new Consumer<FaceInitResult>() {
            @Override
            public void accept(FaceInitResult result) {
                view.faceInitview(result);
            }
        });
    }

    public void queryAuthResult(String appId, String certToken) {
        Map<String, Object> params = new HashMap<>();
        params.put("appId", appId);
        params.put("certToken", certToken);
        run(api().queryAuthResult(token(), params), new Consumer<FaceCheckResult>() {
            @Override
            public void accept(FaceCheckResult result) {
                view.faceResult(result);
            }
        });
    }

    /**
     * An empty map serializes to {}, which is the body this endpoint is given.
     */
    public void resetCheck() {
        run(api().resetCheck(token(), new HashMap<String, Object>()), new Consumer<VoidObject>() {
            @Override
            public void accept(VoidObject result) {
                view.faceDelect(result);
            }
        });
    }
}
