/*
 * Runs mail recovery in two steps against the stored customer_email. The get-code tap disables its
 * button and calls request(true); on success a 60-second countdown runs on the Handler. The commit
 * tap rejects a blank code, shows a dialog and calls request(false); on success it starts
 * ResetPasswordActivity. Any network error or any ret other than 1 re-enables the get-code button
 * and shows a toast.
 */
package com.solrino.ningxiangconnect.activity.login;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity;
import com.solrino.ningxiangconnect.bean.GetCodeForMailResult;
import com.solrino.ningxiangconnect.di.DaggerNetComponent;
import com.solrino.ningxiangconnect.di.NetModule;
import com.solrino.ningxiangconnect.netservices.LoginService;
import com.orhanobut.hawk.Hawk;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 邮箱找回密码: sends a code to the stored reserve e-mail and, once the server accepts the code,
 * leads to ResetPasswordActivity.
 */
public class GetPasswordBackByMailActivity extends BaseActivity {

    @Inject
    LoginService mLoginService;

    /**
     * Replaced in onCreate from Hawk; with nothing stored it stays empty and is still sent to the
     * server.
     */
    private String email = "";
    private EditText mEdCode;
    private TextView mTvGetCode;
    private Handler mHandler = new Handler();
    /**
     * Seconds left on the get-code button. request sets it to 60, and after that only mCountDown
     * changes it.
     */
    private int count;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_password_back_by_mail);
        ButterKnife.bind(this);
        // Injection must finish before any click can reach request, which uses mLoginService.
        DaggerNetComponent.builder().netModule(new NetModule(this)).build().inject(this);
        mTvTitle.setText("邮箱找回");
        email = Hawk.get("customer_email", "");
        ((TextView) findViewById(R.id.tv_mail)).setText(email);
        mEdCode = (EditText) findViewById(R.id.ed_code);
        mTvGetCode = (TextView) findViewById(R.id.tv_get_code);
        mTvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled at once so repeat taps cannot send again while the request is in
                // flight; every failure path turns it back on.
                mTvGetCode.setEnabled(false);
                request(true);
            }
        });
        findViewById(R.id.bt_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(mEdCode.getText().toString().trim())) {
                    showToast("验证码不能为空");
                } else {
                    showDialog();
                    request(false);
                }
            }
        });
    }

    /** 发送邮箱验证码(getCode)或校验验证码 */
    private void request(final boolean getCode) {
        (getCode ? mLoginService.getCodetoEmail(email) : mLoginService.checkEmailCode(email, mEdCode.getText().toString().trim()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetCodeForMailResult>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        mTvGetCode.setEnabled(true);
                        showToast("网络错误");
                    }

                    @Override
                    public void onNext(GetCodeForMailResult result) {
                        dismissDialog();
                        // The code treats only ret 1 as success; other values show the server's
                        // msg, or an empty toast when msg is null.
                        if (result.ret != 1) {
                            mTvGetCode.setEnabled(true);
                            showToast(result.msg == null ? "" : result.msg);
                        } else if (getCode) {
                            showToast("发送成功");
                            count = 60;
                            mHandler.post(mCountDown);
                        } else {
                            // This screen is not finished here, so pressing back on the reset
                            // screen returns to it.
                            startActivity(ResetPasswordActivity.newIntent(GetPasswordBackByMailActivity.this, ResetPasswordActivity.class));
                        }
                    }
                });
    }

    private Runnable mCountDown = new Runnable() {
        @Override
        public void run() {
            // Example: with count 60 the button reads 60秒, then 59秒 a second later, and so on down
            // to 1秒. At 0 the label and enabled state come back, about 60 s after the send.
            if (count == 0) {
                mTvGetCode.setText("获取验证码");
                mTvGetCode.setEnabled(true);
            } else {
                mTvGetCode.setText(count-- + "秒");
                mHandler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Removes the pending tick so the countdown cannot touch views after the activity is
        // destroyed.
        mHandler.removeCallbacks(mCountDown);
        super.onDestroy();
    }
}
