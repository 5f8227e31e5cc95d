/*
 * Presenter for certification flows on a CertView. checkAuthCount asks CertificationRepository
 * whether today's face-authentication attempts are used up. If they are, it shows a one-button
 * notice dialog and reports failure, otherwise it reports success. bindCertType fetches the server
 * user profile and merges it into the locally stored user before telling an optional Callback.
 * onDestroy drops the view and cancels pending requests, and every result handler checks the view
 * first, so results that arrive late are ignored.
 */
package com.pingan.smt.cert;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.garneren.business.cert.presenter.CertPresenter;
import com.garneren.business.cert.view.CertView;
import com.garneren.lib.net.resp.BaseRespThrowableObserver;
import com.garneren.lib.userbase.base.data.user.User;
import com.garneren.lib.userbase.base.utils.IdCardUtils;
import com.garneren.lib.userbase.user.data.UserDataManager;
import com.garneren.lib.userbase.user.net.AppConfig;
import com.garneren.lib.userbase.user.net.callback.BaseCallback;
import com.garneren.lib.widget.dialog.OnConfirmListener;
import com.garneren.lib.widget.dialog.common.ConfirmDialogFragment;
import com.pingan.smt.R;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

public class CertificationPresenter implements CertPresenter {
    private CertView view;

    /**
     * Holds in-flight subscriptions so that onDestroy can cancel them all at once.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    public CertificationPresenter(CertView view) {
        this.view = view;
    }

    public void checkAuthCount(final FragmentActivity activity,String idCard) {
        // The repository delivers results on the main thread, so the dialog can be shown directly
        // from the handler.
        disposables.add(CertificationRepository.queryAuthCount(idCard)
                .subscribe(new Consumer<Boolean>() {
                               @Override
                               public void accept(Boolean exhausted) {
                                   if (view != null) {
                                       // The repository defines true as meaning no attempts are
                                       // left for today.
                                       if (exhausted) {
                                           new ConfirmDialogFragment.ConfirmBuilder()
                                                   .setDesc("今日人脸认证机会为0次，请明日再试")
                                                   .setConfirmText(activity.getString(R.string.user_i_know))
                                                   .setConfirmTextColor(activity.getResources().getColor(R.color.pasc_primary))
                                                   .setCancelHidden(true)
                                                   .setConfirmListener(new OnConfirmListener<ConfirmDialogFragment>() {
                                                       @Override
                                                       public void onConfirm(ConfirmDialogFragment fragment) {
                                                           fragment.dismiss();
                                                       }
                                                   })
                                                   .build()
                                                   .show(activity.getSupportFragmentManager(), "timeoutDialog");
                                           // After showing the dialog the view is still told the
                                           // query failed, with an empty code and message, so it
                                           // can stop the certification flow.
                                           view.queryAuthCountFail("", "");
                                       } else {
                                           view.queryAuthCountSucc();
                                       }
                                   }
                               }
                           },
                        new BaseRespThrowableObserver() {
                            @Override
                            public void onV2Error(String code, String msg) {
                                if (view != null) {
                                    view.queryAuthCountFail(code,msg);
                                }
                            }
                        }
                )

        );
    }

    /**
     * Passing a null callback is allowed; the local user is still updated, and only the
     * notifications are skipped.
     */
    public void bindCertType(final int certType,Callback callback) {
        AppConfig.getInstance().getUserInfo(new BaseCallback() {
            @Override
            public void onSuccess(Object model) {
                // Casts the model to User and passes it on to the helper below.
                saveUser((User) model);
            }

            // A plain helper, not an override. It runs the base success handling first and then
            // merges the fields.
            public void saveUser(User accountUser) {
                super.onSuccess(accountUser);
                // 更新用户的信息到本地
                User user = UserDataManager.getInstance().getUser();
                user.userName = accountUser.userName;
                user.idCard = accountUser.idCard;
                user.addCertType(String.valueOf(certType));
                // 认证成功之后本地user的 认证类型修改
                // 标记用户性别
                if (!TextUtils.isEmpty(accountUser.idCard) && IdCardUtils.isValid(accountUser.idCard)) {
                    user.sex = IdCardUtils.getSex(accountUser.idCard);
                }
                UserDataManager.getInstance().saveUser(user);
                if(callback != null){
                    callback.onSuccess();
                }
            }
            @Override
            public void onError(String code, String msg) {
                // The base handler only gets the message, while the callback also gets the code.
                super.onError(msg);
                if(callback != null){
                    callback.onError(code, msg);
                }
            }
        });
    }

    /**
     * clear cancels the pending subscriptions but leaves the container usable, unlike dispose.
     */
    @Override
    public void onDestroy() {
        if (view != null) {
            view = null;
        }
        if (!disposables.isDisposed()) {
            disposables.clear();
        }
    }

    /**
     * Outcome of bindCertType: onSuccess after the local user is saved, onError with the server
     * code and message.
     */
    public interface Callback{
        void onSuccess();
        void onError(String code,String msg);
    }
}
