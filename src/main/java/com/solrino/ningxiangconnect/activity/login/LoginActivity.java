/*
 * Signs a user in with a phone number and either a password or an SMS code, both sent through the
 * injected AboutPersonPresenter. isSmsLogin decides how the second input box behaves and which
 * login type is sent; checkAccount validates the number and stores it for later steps. Replies
 * come back through the receive overrides: a code reply starts a countdown on the code button, and
 * a login reply saves the user, requests profile and user guid, posts on EventBus and closes the
 * screen, after starting the caller's next intent if one was passed.
 */
package com.solrino.ningxiangconnect.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrino.ningxiangconnect.activity.my.presenter.AboutPersonPresenter;
import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity;
import com.solrino.ningxiangconnect.base.NingApplication;
import com.solrino.ningxiangconnect.bean.LoginResult;
import com.solrino.ningxiangconnect.bean.MsgCodeResult;
import com.solrino.ningxiangconnect.bean.UserGuidResult;
import com.solrino.ningxiangconnect.bean.UserInfoResult;
import com.solrino.ningxiangconnect.di.DaggerNetComponent;
import com.solrino.ningxiangconnect.di.NetModule;
import com.solrino.ningxiangconnect.model.LoginStatusModel;
import com.solrino.ningxiangconnect.util.JPushUtil;
import com.solrino.ningxiangconnect.util.JudgeformatUtil;
import com.solrino.ningxiangconnect.util.PhoneNumUtils;
import com.solrino.ningxiangconnect.util.UserInfoUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.orhanobut.hawk.Hawk;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 登录: phone and password, or phone and SMS code. A successful login is saved by UserInfoUtil,
 * announced on EventBus and, when the caller passed one, followed by the caller's next intent.
 */
public class LoginActivity extends BaseActivity {

    /** authorize type and getCode type of the password and the SMS-code logins */
    private static final int TYPE_PASSWORD = 1;
    private static final int TYPE_SMS_CODE = 2;

    /**
     * View fields are not private because the ButterKnife binding assigns them directly by id when
     * ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.toolbar_right_text)
    TextView mToolbarRightText;
    @BindView(R.id.toolbar_right)
    FrameLayout mToolbarRight;
    @BindView(R.id.act_account)
    AutoCompleteTextView actAccount;
    @BindView(R.id.ll_account)
    LinearLayout mLlAccount;
    @BindView(R.id.ed_password)
    EditText mEdPassword;
    @BindView(R.id.ll_password)
    LinearLayout mLlPassword;
    @BindView(R.id.tv_forget_password)
    TextView mTvForgetPassword;
    @BindView(R.id.bt_login)
    Button mBtLogin;
    @BindView(R.id.ch_watch_password)
    CheckBox ch_watch_pwd;
    @BindView(R.id.btn_get_sms_code)
    TextView btn_get_sms_code;
    @BindView(R.id.tv_switch_login_type)
    TextView tv_switch_login_type;
    @BindView(R.id.img_pwd_icon)
    ImageView img_pwd_icon;
    @BindView(R.id.root)
    RelativeLayout root;
    @BindView(R.id.ll_input_box)
    LinearLayout ll_input_box;
    @BindView(R.id.iv_clear_account)
    ImageView img_clear_account;
    @BindView(R.id.srcollView)
    ScrollView mScrollView;

    /**
     * Set by LoginActivity_MembersInjector when the Dagger component's inject runs in onCreate;
     * every click and reply path below relies on it.
     */
    @Inject
    AboutPersonPresenter aboutPersonPresenter;

    private boolean isSmsLogin;
    /**
     * Seconds left on the code button, set to 60 on a successful send and counted down by
     * mCountDown.
     */
    private int count;
    /**
     * Written by checkAccount on each validated tap and read again in receiveLoginResult, so the
     * number saved is the one checked at tap time, even if the field was edited while waiting.
     */
    private String account;

    /**
     * @param account    pre-filled account ("" for none)
     * @param nextIntent started after a successful login (null for none)
     */
    public static void startAction(Context context, String account, Intent nextIntent) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("account", account);
        intent.putExtra("nextIntent", nextIntent);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        // Injection must finish before any click handler runs, because every request goes through
        // aboutPersonPresenter.
        DaggerNetComponent.builder().netModule(new NetModule(this, this, "", "", "", "")).build().inject(this);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mTvTitle.setText("登录");
        mToolbarRight.setVisibility(View.VISIBLE);
        mToolbarRightText.setText("注册");

        String[] accounts = PhoneNumUtils.getAllLoginedPhoneAccount();
        if (accounts.length > 0) {
            actAccount.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, accounts));
        }
        // Pre-fill order: the passed account, else PhoneNumUtils.getPhoneNum, else nothing;
        // startAction(context, "", null) therefore falls through to getPhoneNum.
        String given = getIntent().getStringExtra("account");
        if (TextUtils.isEmpty(given)) {
            given = PhoneNumUtils.getPhoneNum(this);
        }
        if (!TextUtils.isEmpty(given)) {
            actAccount.setText(given);
        }
        ch_watch_pwd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mEdPassword.setTransformationMethod(isChecked ? HideReturnsTransformationMethod.getInstance()
                        : PasswordTransformationMethod.getInstance());
                // Changing the transformation method moves the cursor, so it is put back at the
                // end of the text.
                mEdPassword.setSelection(mEdPassword.getText().length());
            }
        });
        showLoginType();
    }

    /** 密码登录 / 验证码登录 界面切换 */
    private void showLoginType() {
        // Clearing on every switch keeps a typed password from being sent as a code and the other
        // way round.
        mEdPassword.setText("");
        mEdPassword.setHint(isSmsLogin ? "请输入验证码" : "请输入密码");
        // Codes are always shown in clear; in password mode masking follows the checkbox, so its
        // state survives a round trip through SMS mode.
        mEdPassword.setTransformationMethod(isSmsLogin || ch_watch_pwd.isChecked() ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        btn_get_sms_code.setVisibility(isSmsLogin ? View.VISIBLE : View.GONE);
        ch_watch_pwd.setVisibility(isSmsLogin ? View.GONE : View.VISIBLE);
        tv_switch_login_type.setText(isSmsLogin ? "密码登录" : "验证码登录");
    }

    @OnClick({R.id.toolbar_left, R.id.toolbar_right, R.id.tv_forget_password, R.id.bt_login, R.id.btn_get_sms_code,
            R.id.tv_switch_login_type, R.id.iv_clear_account, R.id.tv_wx_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_left:
                finish();
                break;
            case R.id.toolbar_right:
                RegisterActivity.startAction(this);
                break;
            case R.id.tv_forget_password:
                startActivity(PreGetPasswordActivity.newIntent(this, PreGetPasswordActivity.class));
                break;
            case R.id.iv_clear_account:
                actAccount.setText("");
                break;
            case R.id.tv_switch_login_type:
                isSmsLogin = !isSmsLogin;
                showLoginType();
                break;
            case R.id.btn_get_sms_code:
                // The button stays disabled until a failed reply, the end of the countdown or
                // onFailed frees it, so repeated taps cannot queue several sends.
                if (checkAccount()) {
                    btn_get_sms_code.setEnabled(false);
                    aboutPersonPresenter.getMsgCode(TYPE_SMS_CODE, account);
                }
                break;
            case R.id.bt_login:
                if (!checkAccount()) {
                    return;
                }
                // Only the emptiness check uses the trimmed text; the password branch below sends
                // the field's raw text, while the code branch sends the trimmed value.
                String input = mEdPassword.getText().toString().trim();
                if (TextUtils.isEmpty(input)) {
                    showToast(isSmsLogin ? "验证码不能为空" : "密码不能为空");
                    return;
                }
                showDialog("正在登录...");
                loginSubscription = isSmsLogin
                        ? aboutPersonPresenter.login(TYPE_SMS_CODE, account, "", 0, "", input)
                        : aboutPersonPresenter.login(TYPE_PASSWORD, account, mEdPassword.getText().toString(), 0, "", "");
                break;
            case R.id.tv_wx_login:
                IWXAPI wxApi = NingApplication.instance.getmWxApi();
                if (wxApi == null || !wxApi.isWXAppInstalled()) {
                    showToast("您还没有安装微信");
                } else {
                    // The scope asks WeChat for user-info authorization, and state comes back
                    // unchanged in the response so that reply can be recognised as a login.
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "login";
                    wxApi.sendReq(req);
                }
                break;
        }
    }

    /**
     * Returns true only for a non-empty number that JudgeformatUtil accepts, and overwrites
     * account with the trimmed text even when validation fails.
     */
    private boolean checkAccount() {
        account = actAccount.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            showToast("手机号不能为空");
            return false;
        } else if (!JudgeformatUtil.judgePhoneNumber(account)) {
            showToast("手机号格式不正确");
            return false;
        }
        return true;
    }

    @Override
    public void receiveMsgCodeResult(MsgCodeResult result) {
        // On success the countdown starts and the button remains disabled until it ends; on
        // failure the button is freed at once and the server's message is shown.
        if (result.ret == 1) {
            showToast("发送成功");
            count = 60;
            mHandler.post(mCountDown);
        } else {
            btn_get_sms_code.setEnabled(true);
            showToast(result.msg);
        }
    }

    /**
     * Runs on mHandler once a second. From count = 60 the first run shows "60秒" and leaves 59, the
     * sixtieth shows "1秒" and leaves 0, and the next run, about 60 seconds after the start,
     * restores the label and enables the button.
     */
    private Runnable mCountDown = new Runnable() {
        @Override
        public void run() {
            if (count == 0) {
                btn_get_sms_code.setText("获取验证码");
                btn_get_sms_code.setEnabled(true);
            } else {
                btn_get_sms_code.setText(count-- + "秒");
                mHandler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    public void receiveLoginResult(LoginResult result) {
        dismissDialog();
        if (result.ret == 1) {
            showToast("登录成功");
            PhoneNumUtils.saveLoginedPhoneAccount(account);
            UserInfoUtil.saveUserInfo(result);
            // the profile and the government-hall user id arrive after the screen has closed
            aboutPersonPresenter.getUserInfo(result.id, result.token);
            // Both replies only write Hawk keys and touch no views, which is why they can arrive
            // after finish.
            aboutPersonPresenter.getUserguid(result.id, result.token);
            JPushUtil.setAliasAndTag(this);
            // Delivered to every LoginStatusModel subscriber, including this activity's own
            // onEvent, which calls finish, and MyFragment, which refreshes.
            LoginStatusModel model = new LoginStatusModel();
            model.isLogin = true;
            model.mLoginBean = result;
            EventBus.getDefault().post(model);
            //通知重新加载新闻
            EventBus.getDefault().post("event_reload_news");
            // The next screen is started before finish, so the user lands on the requested screen
            // rather than the one that opened the login.
            Intent nextIntent = getIntent().getParcelableExtra("nextIntent");
            if (nextIntent != null) {
                startActivity(nextIntent);
            }
            finish();
        } else {
            showToast(result.msg);
        }
    }

    @Override
    public void receiveUserInfoResult(UserInfoResult result) {
        // These are the keys MyFragment.refresh reads for name, avatar and real-name state;
        // nothing is written when ret is not 1, so earlier values stay.
        if (result.ret == 1) {
            Hawk.put("customer_mobile", result.customerMobile);
            Hawk.put("nick_name", result.customerNickname);
            Hawk.put("customer_sex", result.customerSex);
            Hawk.put("icon_url", result.icoUrl);
            Hawk.put("is_authentication", result.isAuthentication);
        }
    }

    @Override
    public void receiveUserGuidResult(UserGuidResult result) {
        if (result.ret == 1) {
            Hawk.put("user_guid", result.userguid);
        }
    }

    @Override
    public void onFailed(Throwable e) {
        super.onFailed(e);
        // Any failed request frees the code button, including a failed login, where it was never
        // disabled.
        btn_get_sms_code.setEnabled(true);
    }

    /** 注册页登录成功后关闭登录页 */
    @Subscribe
    public void onEvent(LoginStatusModel model) {
        // Because this activity posts LoginStatusModel itself in receiveLoginResult, this also
        // runs during its own successful login, before the next intent starts.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Removing the pending countdown stops it from touching the button after destruction;
        // unregistering pairs with the registration in onCreate.
        mHandler.removeCallbacks(mCountDown);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
