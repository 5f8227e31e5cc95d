/*
 * Lets a user set an email address by submitting it with their password. onCreate binds views,
 * injects the presenter and reads login state, user id and token from Hawk; onClick validates both
 * inputs and either sends them through aboutPersonPresenter or shows the login dialog. The outcome
 * arrives through receiveSetEmailResultBean or onFailed, and both close the progress dialog opened
 * before the request.
 */
package com.solrino.ningxiangconnect.activity.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.life.bean.SetEmailResultBean;
import com.solrino.ningxiangconnect.activity.my.presenter.AboutPersonPresenter;
import com.solrino.ningxiangconnect.base.BaseActivity;
import com.solrino.ningxiangconnect.di.DaggerNetComponent;
import com.solrino.ningxiangconnect.di.NetModule;
import com.solrino.ningxiangconnect.util.LoginUtil;
import com.orhanobut.hawk.Hawk;

import javax.inject.Inject;

/**
 * 邮箱预留
 */
public class MailPreserveActivity extends BaseActivity {

    @BindView(R.id.ed_password)
    EditText mEdPassword;
    @BindView(R.id.ed_mail)
    EditText mEdMail;
    @BindView(R.id.bt_commit)
    Button mBtCommit;
    private int userId;
    private boolean isLogin;
    private String token = "";
    @Inject
    AboutPersonPresenter aboutPersonPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mail_preserve);
        ButterKnife.bind(this);
        // Injection must finish before the commit button is used, because onClick calls
        // aboutPersonPresenter directly.
        DaggerNetComponent.builder().netModule(new NetModule(this, this, "", "", "", "")).build().inject(this);

        mTvTitle.setText("邮箱预留");

        // These values are read only here, so a login made while this screen stays open is not
        // seen until it is created again; userId falls back to 0 and token to an empty string.
        isLogin = Hawk.get("isLogin", false);
        userId = Hawk.get("user_id", 0);
        token = Hawk.get("token", "");
    }

    @OnClick(R.id.bt_commit)
    public void onClick() {
        // Trimming means an entry of only spaces counts as empty; the password is checked first,
        // so with both empty only its message shows.
        if (TextUtils.isEmpty(mEdPassword.getText().toString().trim())) {
            showToast("密码不能为空");
            return;
        }

        if (TextUtils.isEmpty(mEdMail.getText().toString().trim())) {
            showToast("邮箱不能为空");
            return;
        }

        if (isLogin) {
            showDialog();
            aboutPersonPresenter.setEmailAddress(userId+"", mEdMail.getText().toString(), mEdPassword.getText().toString(), token);
        } else {
            LoginUtil.showLoginDialog(this);
        }
    }

    @Override
    public void receiveSetEmailResultBean(SetEmailResultBean setEmailResultBean) {
        dismissDialog();
        // ret 1 saves the trimmed address under customer_email and closes the screen, -10 shows
        // the login dialog, and any other code shows the server's msg.
        if (setEmailResultBean.ret == 1) {
            showToast("设置成功");
            Hawk.put("customer_email", mEdMail.getText().toString().trim());
            finish();
        } else if (setEmailResultBean.ret == -10) {
            LoginUtil.showLoginDialog(this);
        } else {
            showToast(setEmailResultBean.msg);
        }
    }

    @Override
    public void onFailed(Throwable e) {
        super.onFailed(e);
        dismissDialog();
    }
}
