/*
 * Checks the user's answer to the security question kept in Hawk under "safe_question" and
 * "safe_answer". The typed answer is trimmed and compared with String.equals, so case and inner
 * spaces must match exactly, and only a match opens the reset screen.
 */
package com.solrino.ningxiangconnect.activity.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity;
import com.orhanobut.hawk.Hawk;

/**
 * 安全问题找回密码: shows the stored security question; the right answer (the one stored with it by
 * PreGetPasswordActivity) leads to ResetPasswordActivity.
 */
public class GetPasswordBackByQuestionActivity extends BaseActivity {

    private EditText mEdAnswer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_password_back_by_question);
        ButterKnife.bind(this);
        mTvTitle.setText("安全问题找回");
        ((TextView) findViewById(R.id.tv_question)).setText(Hawk.get("safe_question", ""));
        mEdAnswer = (EditText) findViewById(R.id.ed_answer);
        findViewById(R.id.bt_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming means leading or trailing spaces never count against the user.
                String answer = mEdAnswer.getText().toString().trim();
                // Empty input is rejected with its own message before the stored answer is read.
                if (TextUtils.isEmpty(answer)) {
                    showToast("答案不能为空");
                } else if (!answer.equals(Hawk.get("safe_answer", ""))) {
                    showToast("答案错误");
                } else {
                    // This screen is not finished here, so Back from the reset screen returns to
                    // it.
                    startActivity(ResetPasswordActivity.newIntent(GetPasswordBackByQuestionActivity.this, ResetPasswordActivity.class));
                }
            }
        });
    }
}
