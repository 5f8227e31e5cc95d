/*
 * Handles phone-number registration. The user requests an SMS code through the injected presenter,
 * and a 60-second countdown on the code button blocks repeat requests; a validated form is then
 * sent as a register request. The presenter's results come back through receiveMsgCodeResult,
 * receiveRegisterResult, receiveLoginResult and onFailed. A successful registration starts a
 * three-second auto-login countdown in a dialog, driven by mHandler and mLoginRunnable, which then
 * logs in with the same phone and password. A successful login saves user info, posts EventBus
 * events and closes the screen, while an SMS observer fills the code field and EasyPermissions
 * asks for phone-state and SMS permissions.
 */
package com.solrino.ningxiangconnect.activity.login;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.my.presenter.AboutPersonPresenter;
import com.solrino.ningxiangconnect.base.BaseActivity;
import com.solrino.ningxiangconnect.bean.LoginResult;
import com.solrino.ningxiangconnect.bean.MsgCodeResult;
import com.solrino.ningxiangconnect.bean.RegisterResult;
import com.solrino.ningxiangconnect.di.DaggerNetComponent;
import com.solrino.ningxiangconnect.di.NetModule;
import com.solrino.ningxiangconnect.model.LoginStatusModel;
import com.solrino.ningxiangconnect.util.JPushUtil;
import com.solrino.ningxiangconnect.util.JudgeformatUtil;
import com.solrino.ningxiangconnect.util.PhoneNumUtils;
import com.solrino.ningxiangconnect.util.ToastUtil;
import com.solrino.ningxiangconnect.util.UserInfoUtil;
import com.solrino.ningxiangconnect.util.sms.SmsObserver;
import com.solrino.ningxiangconnect.util.sms.SmsResponseCallback;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import rx.Subscription;

public class RegisterActivity extends BaseActivity implements SmsResponseCallback, EasyPermissions.PermissionCallbacks {


    public static final int All_PERMISSION = 1;   //权限请求码
    @BindView(R.id.act_phone_num)
    AutoCompleteTextView actPhoneNum;
    @BindView(R.id.ed_reg_code)
    EditText mEdRegCode;
    @BindView(R.id.tv_get_reg_code)
    TextView mTvGetRegCode;
    @BindView(R.id.ed_password)
    EditText mEdPassword;
    @BindView(R.id.ed_password_again)
    EditText mEdPasswordAgain;
    @BindView(R.id.bt_login)
    Button mBtLogin;
    /**
     * Filled by the Dagger component in onCreate; all code, register and login requests on this
     * screen go through this presenter.
     */
    @Inject
    AboutPersonPresenter aboutPersonPresenter;
    @BindView(R.id.toolbar_left)
    FrameLayout mToolbarLeft;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.toolbar_right_text)
    TextView mToolbarRightText;
    @BindView(R.id.toolbar_right)
    FrameLayout mToolbarRight;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    String account;
    String password;
    boolean isRegCodeLegally;
    /**
     * Main-thread handler shared by the code countdown and the auto-login countdown; onDestroy
     * clears all of its pending callbacks at once.
     */
    private Handler mHandler = new Handler();
    /**
     * Ticks elapsed in the current code countdown, from 0 to 59; CountDownRunable resets it to 0
     * when the countdown ends, so the next countdown starts fresh.
     */
    private int count;
    private SmsObserver smsObserver; // 短信监听
    /**
     * Kept so cancelDialog can unsubscribe an in-flight register request; mLoginSubscription below
     * plays the same role for login.
     */
    private Subscription mRegisterSubscription;
    private Subscription mLoginSubscription;

    /**
     * Starts this screen with a plain intent that carries no extras.
     */
    public static void startAction(Context context) {
        Intent intent = new Intent(context, RegisterActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Views must be bound before the title and toolbar texts below are set on them.
        ButterKnife.bind(this);

        // Injection must run before any click can reach aboutPersonPresenter.
        DaggerNetComponent.builder().netModule(new NetModule(this, this, "", "", "", "")).build().inject(this);
        mTvTitle.setText("注册");
        mToolbarRight.setVisibility(View.VISIBLE);
        mToolbarRightText.setText("登录");
        // Only starts the permission request; the steps below run at once without waiting for the
        // user's answer.
        checkPermission();

        // Registered here and unregistered in onDestroy; messages it reports arrive in
        // onCallbackSmsContent.
        smsObserver = new SmsObserver(this, this);
        smsObserver.registerSMSObserver();

        // The history suggestions are attached first, then the detected number, if any, is written
        // into the same field.
        initData();
        fillPhoneNum();
    }

    /** 给AutoCompleteTextView赋予历史登录的手机号码 */
    private void initData() {
        String[] allLoginedPhoneAccount = PhoneNumUtils.getAllLoginedPhoneAccount();
        // A null or empty history leaves the field with no suggestion adapter.
        if (allLoginedPhoneAccount != null && allLoginedPhoneAccount.length > 0) {
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1,allLoginedPhoneAccount);
            actPhoneNum.setAdapter(adapter);
        }
    }

    /** 如果获取到手机号码，自动填充 */
    private void fillPhoneNum() {
        String phoneNum = PhoneNumUtils.getPhoneNum(this);
        if (phoneNum != null) {
            actPhoneNum.setText(phoneNum);
        }
    }


    /**
     * 检查权限
     */
    @AfterPermissionGranted(All_PERMISSION)
    private void checkPermission() {
        String[] perms = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_SMS};
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this, "需要获取应用的相关权限", All_PERMISSION, perms);
        }
    }

    /**
     * One handler for the four bound clickable views; the toolbar-right case applies only until a
     * successful registration replaces that view's listener.
     */
    @OnClick({R.id.toolbar_left, R.id.tv_get_reg_code, R.id.bt_login, R.id.toolbar_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_left:
                finish();
                break;
            case R.id.tv_get_reg_code:
                //发送验证码Code
                if (TextUtils.isEmpty(actPhoneNum.getText().toString().trim())) {
                    showToast("手机号不能为空");
                    return;
                } else {
                    // Disabled before the request so a second code cannot be asked for meanwhile;
                    // onFailed or a non-success result enables it again, and a success starts the
                    // countdown.
                    mTvGetRegCode.setEnabled(false);
                    aboutPersonPresenter.getMsgCode(1, actPhoneNum.getText().toString());
                }
                break;
            case R.id.bt_login:
                //注册前各个输入框判空
                if (TextUtils.isEmpty(actPhoneNum.getText().toString().trim())) {
                    showToast("手机号不能为空");
                    return;
                } else if (TextUtils.isEmpty(mEdRegCode.getText().toString().trim())) {
                    showToast("验证码不能为空");
                    return;
                } else if (TextUtils.isEmpty(mEdPassword.getText().toString().trim())) {
                    showToast("密码不能为空");
                    return;
                } else if (TextUtils.isEmpty(mEdPasswordAgain.getText().toString().trim())) {
                    showToast("密码不能为空");
                    return;
                } else if (!mEdPassword.getText().toString().equals(mEdPasswordAgain.getText().toString())) {
                    showToast("两次输入密码不一致");
                    return;
                } else if(!JudgeformatUtil.checkPassword(mEdPassword.getText().toString().trim())){
                    showToast("请输入6-16位数的数字和字母的组合");
                    return;
                }
                //注册
                showDialog();
                // The progress dialog opened above is closed by receiveRegisterResult or onFailed;
                // the subscription is kept so cancelDialog can stop the request.
                mRegisterSubscription = aboutPersonPresenter.register(actPhoneNum.getText().toString(), mEdPassword.getText().toString(), mEdRegCode.getText().toString());
                break;
            case R.id.toolbar_right:
                // Opens the login screen, then finishes this one so it does not stay on the back
                // stack.
                LoginActivity.startAction(this, "", null);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void cancelDialog() {
        if(mRegisterSubscription!=null)mRegisterSubscription.unsubscribe();
        if(mLoginSubscription!=null)mLoginSubscription.unsubscribe();
    }

    @Override
    public void onFailed(Throwable e) {
        // Any failed request closes the progress dialog and enables the code button again,
        // including failed register and login requests.
        super.onFailed(e);
        dismissDialog();
        mTvGetRegCode.setEnabled(true);
    }

    @Override
    public void receiveMsgCodeResult(MsgCodeResult result) {
        // ret 1 means the code was sent; the first countdown tick is posted one second later and
        // continues as traced in CountDownRunable.
        if (result.ret == 1) {
            mTvGetRegCode.setEnabled(false);
            mTvGetRegCode.setText("60秒");
            mHandler.postDelayed(new CountDownRunable(), 1000);
            showToast("发送成功");
            isRegCodeLegally = true;
        } else {
            mTvGetRegCode.setEnabled(true);
            showToast(result.msg);
        }
    }

    @Override
    public void receiveRegisterResult(RegisterResult result) {
        dismissDialog();
        if (result.ret == 1) {
            showToast("注册成功");
            PhoneNumUtils.saveLoginedPhoneAccount(actPhoneNum.getText().toString().trim());
            password = mEdPassword.getText().toString();
            account = actPhoneNum.getText().toString();
            // Replaces the listener ButterKnife attached, so from now on this view logs in with
            // the current field values instead of opening LoginActivity.
            mToolbarRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDialog();
                    mLoginSubscription = aboutPersonPresenter.login(1, actPhoneNum.getText().toString(), mEdPassword.getText().toString(), 0, "", "");
                }
            });
            // Set before showLoginDialog so the dialog shows 3; left at its default of 0, it would
            // take the zero branch and log in at once.
            loginSecondsLeft = 3;
            showLoginDialog();
            mHandler.postDelayed(mLoginRunnable, 1000);
        } else {
            ToastUtil.showToast(result.msg);
        }

    }
    /**
     * Created on first use and reused by every countdown tick; onDestroy dismisses it if it is
     * still showing.
     */
    AlertDialog dialog;
    /**
     * While loginSecondsLeft is above zero it shows the remaining seconds; at zero it closes the
     * countdown dialog, opens the progress dialog and sends the login request with the typed phone
     * and password.
     */
    private void showLoginDialog() {
        if (dialog == null) {
            dialog = new AlertDialog.Builder(this).setTitle("登录").setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Stops further ticks; the negative button also closes the dialog, so the
                    // countdown never reaches zero and no login is sent.
                    mHandler.removeCallbacks(mLoginRunnable);
                }
            }).create();
        }
        // loginSecondsLeft reaches 0 only through mLoginRunnable.
        if (loginSecondsLeft == 0) {
            dialog.dismiss();
            showDialog();
            mLoginSubscription = aboutPersonPresenter.login(1, actPhoneNum.getText().toString(), mEdPassword.getText().toString(), 0, "", "");
        } else {
            dialog.setMessage(loginSecondsLeft + "秒后自动登录");
            dialog.show();
        }
    }


    @Override
    public void receiveLoginResult(LoginResult mLoginBean) {
        dismissDialog();
        if (mLoginBean.ret == 1) {
            showToast("登录成功");
            UserInfoUtil.saveUserInfo(mLoginBean);
            JPushUtil.setAliasAndTag(this);
            //将登录信息转为eventbus消息
            LoginStatusModel model = new LoginStatusModel();
            model.isLogin = true;
            model.mLoginBean = mLoginBean;
            // Subscribers elsewhere receive the new login state as a LoginStatusModel.
            EventBus.getDefault().post(model);
            //通知重新加载新闻
            EventBus.getDefault().post("event_reload_news");
            finish();
        } else {
            showToast(mLoginBean.msg);
        }
    }

    @Override
    protected void onDestroy() {
        if (smsObserver != null) {
            smsObserver.unregisterSMSObserver();
        }
        mHandler.removeCallbacksAndMessages(null);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onCallbackSmsContent(String content) {
        mEdRegCode.setText(content);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only a permanent denial leads to the settings prompt; an ordinary denial is ignored.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).setTitle("需要权限")
                    .setRationale("某些权限没有授予,可能导致部分功能无法使用,是否要去设置?")
                    .build().show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode,permissions,grantResults);
        // Forwards the result so EasyPermissions can call onPermissionsGranted,
        // onPermissionsDenied and the annotated method.
        EasyPermissions.onRequestPermissionsResult(requestCode,permissions,grantResults,this);
    }

    /**
     * Each run is one second of the 60-second code cooldown. Trace: after the initial 60 label,
     * run 1 makes count 1 and shows 59, run 59 makes count 59 and shows 1, and run 60 sees count
     * 59, enables the button again, resets count and posts nothing more.
     */
    private class CountDownRunable implements Runnable {

        @Override
        public void run() {
            if (count == 59) {
                mTvGetRegCode.setText("获取验证码");
                mTvGetRegCode.setEnabled(true);
                count = 0;
            } else {
                mHandler.postDelayed(this, 1000);
                count++;
                mTvGetRegCode.setEnabled(false);
                mTvGetRegCode.setText(60 - count + "秒");
            }
        }
    }

    /**
     * Seconds left before auto-login; it stays 0 until a successful registration sets it to 3.
     */
    int loginSecondsLeft;
    /**
     * Ticks once a second from 3: it shows 2, then 1, and at 0 showLoginDialog logs in and no
     * further tick is posted.
     */
    private Runnable mLoginRunnable = new Runnable() {
        @Override
        public void run() {
            loginSecondsLeft--;
            showLoginDialog();
            if (loginSecondsLeft == 0) return;
            mHandler.postDelayed(this, 1000);
        }
    };

}
