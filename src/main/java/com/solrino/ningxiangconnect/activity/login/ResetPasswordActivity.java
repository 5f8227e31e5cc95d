/*
 * Lets the user set a new password. Two fields are checked for emptiness, equality and format,
 * then LoginService.resetPass is called with the mobile number stored under customer_mobile. The
 * request runs on the io scheduler and reports on the main thread. Success shows a confirmation
 * dialog whose sure button finishes the password-recovery screens and this one; failure shows a
 * toast.
 */
package com.solrino.ningxiangconnect.activity.login;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity;
import com.solrino.ningxiangconnect.bean.ResetPasswordResult;
import com.solrino.ningxiangconnect.di.DaggerNetComponent;
import com.solrino.ningxiangconnect.di.NetModule;
import com.solrino.ningxiangconnect.dialog.CommonDialog2;
import com.solrino.ningxiangconnect.netservices.LoginService;
import com.solrino.ningxiangconnect.util.AppManager;
import com.solrino.ningxiangconnect.util.JudgeformatUtil;
import com.orhanobut.hawk.Hawk;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ResetPasswordActivity extends BaseActivity {

    @BindView(R.id.ed_new_password)
    EditText mEdNewPassword;
    @BindView(R.id.ed_new_password_again)
    EditText mEdNewPasswordAgain;
    private AlertDialog alertDialog;

    /**
     * Injected in onCreate before any click can use it.
     */
    @Inject
    LoginService mLoginService;

    private String customer_mobile = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);
        ButterKnife.bind(this);
        DaggerNetComponent.builder().netModule(new NetModule(this)).build().inject(this);
        mTvTitle.setText("重置密码");
        // Read once at creation, so a number stored under this key later is not seen by this
        // screen.
        customer_mobile = Hawk.get("customer_mobile","");
    }

    @OnClick(R.id.bt_commit)
    public void onClick() {
        // Checks run in order and stop at the first failure; emptiness uses trimmed text, while
        // the equality check compares the raw text.
        if (TextUtils.isEmpty(mEdNewPassword.getText().toString().trim())) {
            showToast("请先输入密码");
            return;
        } else if (TextUtils.isEmpty(mEdNewPasswordAgain.getText().toString().trim())) {
            showToast("请再次输入密码");
            return;
        } else if(!mEdNewPassword.getText().toString().equals(mEdNewPasswordAgain.getText().toString())){
            showToast("两次输入不一致");
            return;
        }else if(!JudgeformatUtil.checkPassword(mEdNewPassword.getText().toString().trim())){
            showToast("请输入6-16位数的数字和字母的组合");
            return;
        }

        // The second field is sent; after the equality check it holds the same text as the first.
        mLoginService.resetPass(customer_mobile,mEdNewPasswordAgain.getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResetPasswordResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parse errors give a generic failure toast, with no detail
                        // from the error.
                        showToast("修改失败");
                    }

                    @Override
                    public void onNext(ResetPasswordResult result) {
                        // Only ret 1 counts as success; any other value appends the server message
                        // to the failure toast.
                        if (result.ret == 1) {
                            showSuccessDialog();
                        }else showToast("修改失败"+result.msg);
                    }
                });


    }

    /**
     * 修改成功的dialog
     */

    private void showSuccessDialog() {
        CommonDialog2 dialog = new CommonDialog2(this, "修改成功", "");
        dialog.show();
        // On confirm, AppManager is asked to finish each password-recovery screen by class, and
        // then this screen finishes itself.
        dialog.setOnSureClickListener(new CommonDialog2.SureClickListener() {
            @Override
            public void onClick() {
                //关闭找回密码相关界面
                AppManager.finishActivity(GetPasswordBackActivity.class);
                AppManager.finishActivity(PreGetPasswordActivity.class);
                AppManager.finishActivity(GetPasswordBackByMailActivity.class);
                AppManager.finishActivity(ForgetPasswordActivity.class);
                AppManager.finishActivity(GetPasswordBackByQuestionActivity.class);
                finish();
            }
        });
    }
}
