/*
 * Drives the certification screen: checks whether the authentication attempt limit has been
 * reached and, after certification, refreshes the locally stored user. queryAuthCount subscribes
 * to CertificationRepository, keeps the subscription in a CompositeDisposable and reports the
 * outcome to the view. updateUserCertInfo fetches the user from the server and merges fields into
 * the copy held by UserManager. onDestroy drops the view and clears the subscriptions, and each
 * view callback checks for a null view, so results that arrive later are ignored.
 */
package com.pingan.smt.cert;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.garneren.business.cert.presenter.ICertifyPresenter;
import com.garneren.business.cert.view.ICertifyView;
import com.garneren.lib.net.resp.BaseRespThrowableObserver;
import com.garneren.lib.userbase.base.data.user.User;
import com.garneren.lib.userbase.base.util.IdCardUtils;
import com.garneren.lib.userbase.user.manager.UserManager;
import com.garneren.lib.userbase.user.net.UserBiz;
import com.garneren.lib.userbase.user.net.callback.SimpleCallback;
import com.garneren.lib.widget.dialog.OnConfirmListener;
import com.garneren.lib.widget.dialog.common.ConfirmDialogFragment;
import com.pingan.smt.R;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

public class NxCertifyPresenter implements ICertifyPresenter {


    /**
     * Result hook for updateUserCertInfo; onFail receives the code and message from the user-info
     * error.
     */
    public interface CertifyCallback {
        void onSuccess();

        void onFail(String code, String msg);
    }

    private ICertifyView view;
    /**
     * Holds the queryAuthCount subscriptions so onDestroy can cancel them together.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    public NxCertifyPresenter(ICertifyView view) {
        this.view = view;
    }

    public void queryAuthCount(final FragmentActivity activity, String idCard) {
        // The repository emits true when the attempt limit has been reached. The Consumer handles
        // that value, and the BaseRespThrowableObserver handles errors.
        disposables.add(CertificationRepository.queryAuthCount(idCard).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean isOutCount) {
                if (view != null) {
                    // 超出次数
                    if (isOutCount) {
                        // At the limit, the user sees a dialog with one button, and the view also
                        // gets queryAuthCountFail with an empty code and message. The empty values
                        // set this case apart from server errors, which carry a code.
                        new ConfirmDialogFragment.ConfirmBuilder()
                                .setDesc("今日人脸认证机会为0次，请明日再试")
                                .setConfirmText(activity.getString(R.string.user_i_know))
                                .setConfirmTextColor(activity.getResources().getColor(R.color.pasc_primary))
                                .setCancelHidden(true)
                                .setConfirmListener(new OnConfirmListener<ConfirmDialogFragment>() {
                                    @Override
                                    public void onConfirm(ConfirmDialogFragment dialog) {
                                        dialog.dismiss();
                                    }
                                })
                                .build()
                                .show(activity.getSupportFragmentManager(), "timeoutDialog");
                        view.queryAuthCountFail("", "");
                    } else {
                        view.queryAuthCountSucc();
                    }
                }
            }
        }, new BaseRespThrowableObserver() {
            @Override
            public void onV2Error(String resultCode, String resultMessage) {
                if (view != null) {
                    view.queryAuthCountFail(resultCode, resultMessage);
                }
            }
        }));
    }

    /**
     * 认证结果返回后需要调此方法，更新本地的用户认证信息
     */
    public void updateUserCertInfo(final int certType, final CertifyCallback callback) {
        // The local user changes only in the success callback; on error the local data stays as it
        // was and only the callback hears of it.
        UserBiz.getInstance().getUserInfo(new SimpleCallback<User>() {
            @Override
            public void onSuccess(User user) {
                super.onSuccess(user);
                final User localUser = UserManager.getInstance().getUser();
                localUser.userName = user.userName;
                localUser.idCard = user.idCard;
                // The cert type is stored as its decimal string, so 2 becomes "2".
                localUser.addCertType(String.valueOf(certType));
                // Sex is refreshed only for a non-empty ID number that passes validation;
                // otherwise the previous value stays.
                if (!TextUtils.isEmpty(user.idCard)) {
                    if (IdCardUtils.isValidIdCard(user.idCard)) {
                        localUser.sex = IdCardUtils.getSex(user.idCard);
                    }
                }
                // Saving the merged object keeps every local field the three assignments above did
                // not overwrite.
                UserManager.getInstance().updateUser(localUser);

                if (callback != null) {
                    callback.onSuccess();
                }
            }


            @Override
            public void onError(String code, String msg) {
                super.onFailed(msg);
                if (callback != null) {
                    callback.onFail(code, msg);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        if (view != null) {
            view = null;
        }
        // clear disposes each held subscription but leaves the container usable, unlike dispose.
        if (!disposables.isDisposed()) {
            disposables.clear();
        }
    }
}
