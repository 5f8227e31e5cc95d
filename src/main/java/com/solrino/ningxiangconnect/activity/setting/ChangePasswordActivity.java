/*
 * Changes the logged-in user's password. onCreate binds the views, injects AboutPersonPresenter
 * and reads the login flag, user id and token that Hawk stores. The commit button checks, in
 * order, that none of the three fields is empty, that the new password differs from the old one,
 * that both new entries match and that the format check passes. It stops at the first failure with
 * a toast; otherwise it sends the old and new password through updatePass.
 * receiveResetPasswordResult closes the screen on success, shows the login dialog for ret -10 and
 * otherwise shows the server's message if there is one.
 */
package com.solrino.ningxiangconnect.activity.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.my.presenter.AboutPersonPresenter;
import com.solrino.ningxiangconnect.base.BaseActivity;
import com.solrino.ningxiangconnect.bean.ResetPasswordResult;
import com.solrino.ningxiangconnect.di.DaggerNetComponent;
import com.solrino.ningxiangconnect.di.NetModule;
import com.solrino.ningxiangconnect.util.JudgeformatUtil;
import com.solrino.ningxiangconnect.util.LoginUtil;
import com.orhanobut.hawk.Hawk;

import javax.inject.Inject;

public class ChangePasswordActivity extends BaseActivity {

    @Inject
    AboutPersonPresenter aboutPersonPresenter;

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ed_pass_word)
    EditText mEdPassWord;
    @BindView(R.id.ed_new_password)
    EditText mEdNewPassword;
    @BindView(R.id.ed_new_password_again)
    EditText mEdNewPasswordAgain;
    @BindView(R.id.bt_commit)
    Button mBtCommit;

    private boolean  isLogin;
    private int userId;
    private String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);

        ButterKnife.bind(this);

        mTvTitle.setText("修改密码");

        DaggerNetComponent.builder()
                .netModule(new NetModule(this, this,"","","",""))
                .build()
                .inject(this);

        // Read once here, so a login made while the screen is open is not seen by onClick.
        isLogin = Hawk.get("isLogin", false);
        userId = Hawk.get("user_id", 0);
        token = Hawk.get("token", "");


    }

    String newPass;
    @OnClick(R.id.bt_commit)
    public void onClick() {
        String passWord = mEdPassWord.getText().toString().trim();
        String newPassWord = mEdNewPassword.getText().toString().trim();
        String newPassWordAgain = mEdNewPasswordAgain.getText().toString().trim();

        // All three fields were trimmed, so input holding only spaces counts as empty.
        if (TextUtils.isEmpty(newPassWord) || TextUtils.isEmpty(passWord)|| TextUtils.isEmpty(newPassWordAgain)) {
            showToast("输入不能为空");
            return;
        }
        // The comparison is made after trimming, so "abc123" and " abc123 " count as the same
        // password.
        if(passWord.equals(newPassWord)){
            showToast("新密码不能跟原密码一致");
            return;
        }
        if (!newPassWord.equals(newPassWordAgain)) {
            showToast("两次密码输入不一致");
            return;
        }
        // This check runs last, so an empty or mismatched entry gets its own message before any
        // format message.
        if (!JudgeformatUtil.checkPassword(newPassWord)){
            showToast("请输入6-16位数的数字和字母的组合");
            return;
        }

        newPass = newPassWord;
        // Without a login the request is not sent and no waiting dialog is shown; the login dialog
        // opens instead.
        if (isLogin) {

            showDialog();
            aboutPersonPresenter.updatePass(userId,passWord,newPassWord,token);

        }else{
            LoginUtil.showLoginDialog(this);
        }
    }

    @Override
    public void receiveResetPasswordResult(ResetPasswordResult result) {
        dismissDialog();
        if (result.ret == 1) {
            showToast("修改成功");
            finish();
        } else {
            if (result.ret == -10){
                LoginUtil.showLoginDialog(this);
            }else {
                // When msg is null or empty, the user sees no message at all.
                if (result.msg != null && !result.msg.equals("")){
                    showToast(result.msg);
                }
            }
        }
    }

    @Override
    public void onFailed(Throwable e) {
            dismissDialog();
    }

}
