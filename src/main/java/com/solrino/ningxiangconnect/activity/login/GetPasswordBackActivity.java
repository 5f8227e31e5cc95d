/*
 * Implements the password recovery menu, offering recovery by phone, by mail or by security
 * question. The phone option always opens ForgetPasswordActivity. The mail and question options
 * open their screens only if an email or security question is stored in Hawk, and each passes a
 * different "mWhich" extra.
 */
package com.solrino.ningxiangconnect.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity;
import com.orhanobut.hawk.Hawk;

/**
 * 找回密码界面
 */

public class GetPasswordBackActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_password_back);
        ButterKnife.bind(this);
        // mTvTitle is not declared here, so it comes from BaseActivity and is bound before this
        // point by ButterKnife.bind.
        mTvTitle.setText("找回密码");
    }
    @OnClick({R.id.ll_phone, R.id.ll_mail, R.id.ll_question})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_question:
                // A missing entry reads as the "" default, so a question that was never saved and
                // an empty one both block this option.
                String question = Hawk.get("safe_question", "");
                if (question == null || question.equals("")) {
                    showToast("安全问题未设置，不能通过此方式找回密码");
                } else {
                    Intent intent = GetPasswordBackByQuestionActivity.newIntent(this, GetPasswordBackByQuestionActivity.class);
                    // The question screen receives "mWhich" 1, while the mail screen receives 0.
                    intent.putExtra("mWhich", 1);
                    startActivity(intent);
                }
                break;
            case R.id.ll_phone:
                Intent intent = ForgetPasswordActivity.newIntent(this, ForgetPasswordActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_mail:
                // The mail option follows the same rule as the question option, but checks the
                // stored customer_email.
                String email = Hawk.get("customer_email", "");
                if (email == null || email.equals("")) {
                    showToast("邮箱未设置，不能通过此方式找回密码");
                } else {
                    Intent intent1 = GetPasswordBackByMailActivity.newIntent(this, GetPasswordBackByMailActivity.class);
                    intent1.putExtra("mWhich", 0);
                    startActivity(intent1);
                }
                break;
        }
    }

}
