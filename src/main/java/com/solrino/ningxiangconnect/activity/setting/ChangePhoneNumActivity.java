/*
 * Lets a logged-in user move the account to a new mobile: the new number is checked, an SMS code
 * is requested for it, and the old number, new number, code, password and stored token go to the
 * presenter. Results come back through the receive callbacks; a sent code starts a 60-second
 * countdown on the code button driven by mHandler, and a successful change stores the new number
 * locally before the screen closes. newMobile is the state shared by the code request, the commit
 * and the success handler.
 */
package com.solrino.ningxiangconnect.activity.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.my.presenter.AboutPersonPresenter;
import com.solrino.ningxiangconnect.base.BaseActivity;
import com.solrino.ningxiangconnect.bean.ChangeBindPhoneResult;
import com.solrino.ningxiangconnect.bean.MsgCodeResult;
import com.solrino.ningxiangconnect.di.DaggerNetComponent;
import com.solrino.ningxiangconnect.di.NetModule;
import com.solrino.ningxiangconnect.util.JudgeformatUtil;
import com.solrino.ningxiangconnect.util.LoginUtil;
import com.solrino.ningxiangconnect.util.PhoneNumUtils;
import com.orhanobut.hawk.Hawk;

import javax.inject.Inject;

/**
 * 更换手机号: binds a new mobile to the logged-in account with an SMS code sent to the new number
 * and the account password.
 */
public class ChangePhoneNumActivity extends BaseActivity {

    /** getCode type of the change-mobile code */
    private static final int CODE_TYPE_CHANGE_MOBILE = 3;

    @Inject
    AboutPersonPresenter aboutPersonPresenter;

    private EditText mEdPhoneNum;
    private EditText mEdRegCode;
    private EditText mEdPassword;
    private TextView mTvGetRegCode;
    private String newMobile;
    private int count;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_phone_num);
        ButterKnife.bind(this);
        // The presenter must be injected here, before either click listener below can use it.
        DaggerNetComponent.builder().netModule(new NetModule(this, this, "", "", "", "")).build().inject(this);
        mTvTitle.setText("更换手机号");
        ((TextView) findViewById(R.id.tv_phone_num)).setText(Hawk.get("customer_mobile", ""));
        mEdPhoneNum = (EditText) findViewById(R.id.ed_phone_num);
        mEdRegCode = (EditText) findViewById(R.id.ed_reg_code);
        mEdPassword = (EditText) findViewById(R.id.ed_password);
        mTvGetRegCode = (TextView) findViewById(R.id.tv_get_reg_code);
        mTvGetRegCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkPhone()) {
                    // Disabled while the request is in flight so repeated taps send one code; it
                    // is enabled again on a failed reply, in onFailed, or when the countdown ends.
                    mTvGetRegCode.setEnabled(false);
                    aboutPersonPresenter.getMsgCode(CODE_TYPE_CHANGE_MOBILE, newMobile);
                }
            }
        });
        findViewById(R.id.bt_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commit();
            }
        });
    }

    /**
     * Reads, trims and stores the typed number in newMobile even when the check fails, so the
     * field always holds the latest attempt; returns false after a toast for an empty or badly
     * formatted number.
     */
    private boolean checkPhone() {
        newMobile = mEdPhoneNum.getText().toString().trim();
        if (TextUtils.isEmpty(newMobile)) {
            showToast("手机号不能为空");
            return false;
        } else if (!JudgeformatUtil.judgePhoneNumber(newMobile)) {
            showToast("手机号格式不正确");
            return false;
        }
        return true;
    }

    /**
     * Checks stop at the first problem, in the order number, code, password, login flag; only a
     * logged-in user with all three fields filled reaches the request.
     */
    private void commit() {
        if (!checkPhone()) {
            return;
        }
        if (TextUtils.isEmpty(mEdRegCode.getText().toString().trim())) {
            showToast("验证码不能为空");
        } else if (TextUtils.isEmpty(mEdPassword.getText().toString().trim())) {
            showToast("密码不能为空");
        } else if (!Hawk.get("isLogin", false)) {
            LoginUtil.showLoginDialog(this);
        } else {
            // The dialog stays up until receiveChangePhoneNumResult; the password is checked
            // trimmed but sent as typed, so surrounding spaces are kept.
            showDialog();
            // resetMobile(user, mobile, code, pass, token)
            aboutPersonPresenter.changeBindPhonenum(Hawk.get("customer_mobile", ""), newMobile,
                    mEdRegCode.getText().toString().trim(), mEdPassword.getText().toString(), Hawk.get("token", ""));
        }
    }

    @Override
    public void receiveMsgCodeResult(MsgCodeResult result) {
        // ret 1 means the code was sent; any other value shows the server's msg and enables the
        // button again so the user can retry.
        if (result.ret == 1) {
            showToast("发送成功");
            // Starting at 60 the button reads 60秒, 59秒 and so on down to 1秒, one second apart, and
            // returns to its label on the run after count reaches 0.
            count = 60;
            mHandler.post(mCountDown);
        } else {
            mTvGetRegCode.setEnabled(true);
            showToast(result.msg);
        }
    }

    /**
     * Each run either ends the countdown or shows the current count and posts itself again after
     * 1000 ms; the post-decrement shows the value before it is lowered.
     */
    private Runnable mCountDown = new Runnable() {
        @Override
        public void run() {
            if (count == 0) {
                mTvGetRegCode.setText("获取验证码");
                mTvGetRegCode.setEnabled(true);
            } else {
                mTvGetRegCode.setText(count-- + "秒");
                mHandler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    public void receiveChangePhoneNumResult(ChangeBindPhoneResult result) {
        dismissDialog();
        // On success the new number replaces customer_mobile in Hawk and is saved as the logged-in
        // phone account before the screen closes; ret -10 asks for a new login, any other value
        // shows msg.
        if (result.ret == 1) {
            Hawk.put("customer_mobile", newMobile);
            PhoneNumUtils.saveLoginedPhoneAccount(newMobile);
            showToast("更换成功");
            finish();
        } else if (result.ret == -10) {
            LoginUtil.showLoginDialog(this);
        } else {
            showToast(result.msg);
        }
    }

    @Override
    public void onFailed(Throwable e) {
        super.onFailed(e);
        // Whichever request failed, the code button is enabled again so the user is never left
        // without a way to ask for a code.
        mTvGetRegCode.setEnabled(true);
    }

    @Override
    protected void onDestroy() {
        // Removing pending runs stops the countdown from touching the button after the activity is
        // gone.
        mHandler.removeCallbacks(mCountDown);
        super.onDestroy();
    }
}
