/*
 * Adds a face-verification gate to service-pool routes whose URI carries the "isSecondCheck" query
 * parameter. When the value is 1, it reuses ServicePoolAuthInterceptor to require login and then
 * type-1 certification, and only then starts a UserManager face check. The face check's result
 * decides whether the route continues. Every other value lets the route continue unchanged.
 */
package com.pingan.smt.servicepool.interceptor;

import android.content.Context;
import android.net.Uri;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.garneren.business.user.FaceCheckListener;
import com.garneren.business.user.UserManager;
import com.garneren.lib.base.util.ToastUtils;
import com.pingan.smt.servicepool.router.ServiceScheme;

import java.util.Map;

public class ServicePoolSecondCheckInterceptor implements IInterceptor {
    /**
     * Possible values of "isSecondCheck". Only checkRequired triggers any verification.
     */
    private static final int checkRequired = 1;
    private static final int checkSkipped = 2;
    /**
     * Prepended to the URI's "identifier" value to form the identifier passed to the face check.
     */
    private static final String identifierPrefix = "smtServicePool";
    public static final String secondCheckKey = "isSecondCheck";
    public static final String identifierKey = "identifier";
    private Context mContext;

    @Override
    public void process(final Postcard postcard, final InterceptorCallback callback) {
        mContext = (Context) postcard.getTag();
        final Uri uri = postcard.getUri();
        if (uri == null) {
            callback.onContinue(postcard);
            return;
        }
        if (!ServiceScheme.isServiceUri(uri) || !uri.getQueryParameterNames().contains(secondCheckKey)) {
            callback.onContinue(postcard);
            return;
        }
        int check;
        // A non-numeric parameter is turned into 0 here instead of throwing, which sends it to the
        // default branch.
        try {
            check = Integer.valueOf(uri.getQueryParameter(secondCheckKey));
        } catch (NumberFormatException e) {
            check = 0;
        }
        switch (check) {
            case checkRequired:
                // This instance is created fresh and never given init or a Postcard tag, so its
                // mContext is null. Its requireCertification therefore always starts certification
                // directly, without the confirm dialog.
                final ServicePoolAuthInterceptor authInterceptor = new ServicePoolAuthInterceptor(); //主要用来判断是否登录
                authInterceptor.requireLogin(new ServicePoolAuthInterceptor.AuthCallback() {
                    @Override
                    public void onSuccess() {
                        authInterceptor.requireCertification(1, new ServicePoolAuthInterceptor.AuthCallback() {
                            @Override
                            public void onSuccess() {

                                // With identifier=abc the face check receives "smtServicePoolabc";
                                // without the parameter it receives just "smtServicePool".
                                String identifier = (uri.getQueryParameterNames().contains(identifierKey)) ? uri.getQueryParameter(identifierKey) : "";
                                UserManager.getInstance().toFaceCheck(identifierPrefix + identifier, new FaceCheckListener() {
                                    @Override
                                    public void onFaceCheckSuccess(Map<String, String> result) {
                                        callback.onContinue(postcard);
                                    }

                                    @Override
                                    public void onFaceCheckFailed() {
                                        ToastUtils.toastMsg("人脸核验失败");
                                        callback.onInterrupt(new Throwable("人脸核验失败"));
                                    }

                                    // Cancelling the face check interrupts the route with an empty
                                    // message and, unlike a failure, shows no toast.
                                    @Override
                                    public void onFaceCheckCancelled() {
                                        callback.onInterrupt(new Throwable(""));
                                    }
                                });
                            }

                            @Override
                            public void onFailure(String msg) {
                                ToastUtils.toastMsg(msg);
                                callback.onInterrupt(new Throwable(msg));
                            }
                        });
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.toastMsg(msg);
                        callback.onInterrupt(new Throwable(msg));
                    }
                });


                break;
            case checkSkipped:
                callback.onContinue(postcard);
                break;
            // Covers 0 from a failed parse and any number other than 1 or 2.
            default:
                callback.onContinue(postcard);
                break;
        }

    }

    /**
     * The Context stored here is overwritten by the Postcard tag at the start of each process
     * call.
     */
    @Override
    public void init(Context context) {
        mContext = context;
    }
}
