/*
 * Gates ARouter navigation to service-pool URIs on the user's login and certification state,
 * chosen by the integer "condition" query parameter. process reads the URI from the Postcard and,
 * when the check passes, calls requireLogin and then, if needed, requireCertification. Each step
 * reports through AuthCallback, which either continues the route or toasts a message and
 * interrupts it. The Context used to show the certification prompt comes from the Postcard tag, so
 * each process call resets shared state that requireCertification later reads.
 */
package com.pingan.smt.servicepool.interceptor;

import android.content.Context;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.garneren.business.user.CertificationListener;
import com.garneren.business.user.LoginListener;
import com.garneren.business.user.UserManager;
import com.garneren.lib.base.util.ToastUtils;
import com.garneren.lib.widget.dialog.OnCloseListener;
import com.garneren.lib.widget.dialog.OnConfirmListener;
import com.garneren.lib.widget.dialog.common.ConfirmDialogFragment;
import com.pingan.smt.servicepool.R;
import com.pingan.smt.servicepool.router.ServiceScheme;

public class ServicePoolAuthInterceptor implements IInterceptor {

    /**
     * Values of the "condition" parameter: 1 means no check, 2 means login only, and 4 means login
     * then certification. conditionCertify and conditionLoginCertify are both 4, and the switch
     * only names conditionLoginCertify, so a value of 4 always takes the login-then-certify path.
     */
    private static final int conditionNone = 1;
    private static final int conditionLogin = 2;
    private static final int conditionCertify = 4;
    private static final int conditionLoginCertify = 4;
    public static final String conditionKey = "condition";
    /**
     * Replaced on every process call by the Postcard tag. requireCertification only shows its
     * confirm dialog when this is a FragmentActivity.
     */
    private Context mContext;

    @Override
    public void process(final Postcard postcard, final InterceptorCallback callback) {
        // If the tag is null, mContext becomes null, and certification then skips the dialog and
        // goes straight to UserManager.
        mContext = (Context) postcard.getTag();
        final Uri uri = postcard.getUri();
        if (uri == null) {
            callback.onContinue(postcard);
            return;
        }
        // Routes that are not service URIs, or that carry no condition parameter, pass through
        // with no check.
        if (!ServiceScheme.isServiceUri(uri) || !uri.getQueryParameterNames().contains(conditionKey)) {
            callback.onContinue(postcard);
            return;
        }

        int condition = Integer.valueOf(uri.getQueryParameter(conditionKey));
        // default is placed directly above case conditionNone, so any unlisted value, such as 3,
        // falls through to onContinue.
        switch (condition) {
            default:
            case conditionNone:
                callback.onContinue(postcard);
                break;
            // Condition 2: a failed or cancelled login shows its message as a toast and interrupts
            // the navigation.
            case conditionLogin:
                requireLogin(new AuthCallback() {
                    @Override
                    public void onSuccess() {
                        callback.onContinue(postcard);
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.toastMsg(msg);
                        callback.onInterrupt(new Throwable(msg));
                    }
                });
                break;
            // Condition 4: certification type 1 runs only after login succeeds, so a login failure
            // interrupts before any certification prompt appears.
            case conditionLoginCertify:
                requireLogin(new AuthCallback() {
                    @Override
                    public void onSuccess() {
                        requireCertification(1, new AuthCallback() {
                            @Override
                            public void onSuccess() {
                                callback.onContinue(postcard);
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

        }
    }

    @Override
    public void init(Context context) {
        mContext=context;
    }

    /**
     * Package-visible so that ServicePoolSecondCheckInterceptor can chain the same login and
     * certification steps. The code here invokes exactly one of the two methods per request.
     */
    interface AuthCallback {
        void onSuccess();

        void onFailure(String msg);
    }

    /**
     * When the user is already logged in, onSuccess runs at once on the calling thread. Otherwise
     * the UserManager login flow decides the outcome later. Failure and cancellation map to two
     * different messages ("login failed" and "login cancelled").
     */
    public void requireLogin(AuthCallback callback) {
        if (UserManager.getInstance().isLogin()) {
            callback.onSuccess();
        } else {
            UserManager.getInstance().toLogin(new LoginListener() {
                @Override
                public void onLoginSuccess() {
                    callback.onSuccess();
                }

                @Override
                public void onLoginFailed() {
                    callback.onFailure("登陆失败");
                }

                @Override
                public void onLoginCancled() {
                    callback.onFailure("取消登陆");
                }
            });

        }
    }

    /**
     * Types 0, 1 and 2 pass as soon as UserManager reports the user as certified. Type 3 passes
     * only when the "certificationType" user info contains "2"; for example, "1,2" passes and "1"
     * does not. Every other case starts a certification flow.
     */
    public void requireCertification(final int type, final AuthCallback callback) {
        if ((type == 0 || type == 1 || type == 2) && UserManager.getInstance().isCertified()) {
            callback.onSuccess();
        }else if (type == 3 && !TextUtils.isEmpty(UserManager.getInstance().getUserInfo("certificationType"))&& UserManager.getInstance().getUserInfo("certificationType").contains("2")){
            callback.onSuccess();
        }
        else {
            // With an activity available, the prompt is posted on its decor view after 1000 ms
            // rather than shown at once. The confirm dialog lets the user choose before the
            // certification flow starts.
            if(mContext instanceof FragmentActivity){
                ((FragmentActivity) mContext).getWindow().getDecorView().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        new ConfirmDialogFragment.ConfirmBuilder().setDesc(mContext.getResources().getString(R.string.pasc_need_cert_warn))
                                .setCancelTextColor(mContext.getResources().getColor(R.color.black_666666))
                                .setConfirmTextColor(mContext.getResources().getColor(R.color.pasc_primary))
                                .setConfirmText(mContext.getResources().getString(R.string.pasc_to_cert))
                                .setConfirmListener(new OnConfirmListener<ConfirmDialogFragment>() {
                                    @Override
                                    public void onConfirm(ConfirmDialogFragment dialog) {
                                        // The dialog is dismissed before toCertification starts,
                                        // so it does not stay on screen behind the certification
                                        // flow.
                                        dialog.dismiss();
                                        UserManager.getInstance().toCertification(type, new CertificationListener() {
                                            @Override
                                            public void onCertificationSuccess() {
                                                callback.onSuccess();
                                            }

                                            @Override
                                            public void onCertificationFailed() {
                                                callback.onFailure("");
                                            }

                                            @Override
                                            public void onCertificationCancled() {
                                                callback.onFailure("");

                                            }
                                        });

                                    }
                                }).setCloseListener(new OnCloseListener<ConfirmDialogFragment>() {
                            @Override
                            public void onClose(ConfirmDialogFragment dialog) {
                                dialog.dismiss();
                                // Closing the prompt counts as a failure with an empty message,
                                // which callers still toast and pass to onInterrupt.
                                callback.onFailure("");
                            }
                        }).build().show(((FragmentActivity) mContext).getSupportFragmentManager(), "exitDialog");
                    }
                }, 1000);

            }else{
                // Without a FragmentActivity, including a null mContext, certification starts
                // directly with no confirmation dialog.
                UserManager.getInstance().toCertification(type, new CertificationListener() {
                    @Override
                    public void onCertificationSuccess() {
                        callback.onSuccess();
                    }

                    @Override
                    public void onCertificationFailed() {
                        callback.onFailure("");
                    }

                    @Override
                    public void onCertificationCancled() {
                        callback.onFailure("");

                    }
                });
            }

        }
    }
}
