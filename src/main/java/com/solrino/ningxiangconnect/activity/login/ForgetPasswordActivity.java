/*
 * Implements the phone-based password recovery screen, which sends a code to the mobile number
 * stored under "customer_mobile" and confirms the code the user enters. The injected
 * AboutPersonPresenter makes the requests, and the results come back through the overridden
 * receive… callbacks and onFailed. A successful send starts a countdown on the main-thread Handler
 * that keeps the resend button disabled. An SmsObserver, registered once READ_SMS has been
 * requested, copies incoming SMS content into the code field. A successful verification records
 * the user and code and opens ResetPasswordActivity, and a successful reset shows a dialog that
 * closes this screen and GetPasswordBackActivity.
 */
package com.solrino.ningxiangconnect.activity.login;

import android.Manifest;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrino.core.utils.ScreenUtil;
import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.my.presenter.AboutPersonPresenter;
import com.solrino.ningxiangconnect.base.BaseActivity;
import com.solrino.ningxiangconnect.bean.MsgCodeResult;
import com.solrino.ningxiangconnect.bean.ResetPasswordResult;
import com.solrino.ningxiangconnect.bean.VerifyMobileAndCodeResult;
import com.solrino.ningxiangconnect.di.DaggerNetComponent;
import com.solrino.ningxiangconnect.di.NetModule;
import com.solrino.ningxiangconnect.util.AppManager;
import com.solrino.ningxiangconnect.util.sms.SmsObserver;
import com.solrino.ningxiangconnect.util.sms.SmsResponseCallback;
import com.orhanobut.hawk.Hawk;

import java.util.List;

import javax.inject.Inject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 手机找回密码
 */

public class ForgetPasswordActivity extends BaseActivity implements SmsResponseCallback, EasyPermissions.PermissionCallbacks {

    public static final int All_PERMISSION = 1;
    @BindView(R.id.ed_phone_num)
    EditText mEdPhoneNum;
    @BindView(R.id.ed_reg_code)
    EditText mEdRegCode;
    @BindView(R.id.tv_get_reg_code)
    TextView mTvGetRegCode;
    @BindView(R.id.bt_login)
    Button mBtLogin;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.toolbar_right_text)
    TextView mToolbarRightText;
    @BindView(R.id.toolbar_right)
    FrameLayout mToolbarRight;
    /**
     * Number of one-second ticks the countdown has shown; CountDownRunable stops and resets it to
     * 0 when it reaches 60.
     */
    private int count;
    /**
     * Taken from storage in onCreate rather than from any input field, and used for the send,
     * verify and reset requests.
     */
    private String phoneNumber = "";
    @BindView(R.id.tv_phone_num)
    TextView tv_phone_num;
    boolean isRegCodeLegally;
    private String pass;
    /**
     * Chooses which branch the confirm button runs: false verifies the SMS code, true submits the
     * reset.
     */
    private boolean secondPace;
    AlertDialog alertDialog;
    @Inject
    AboutPersonPresenter aboutPersonPresenter;
    private SmsObserver smsObserver;

    /**
     * user and code are filled only by a successful verification, then passed to resetPassWord,
     * and user is saved back to storage after a successful reset.
     */
    private String user;
    private String code;
    private Handler mHandler = new Handler();
    /**
     * Replaced by a fresh instance on each successful send; onDestroy removes whichever instance
     * is current.
     */
    private CountDownRunable r = new CountDownRunable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        ButterKnife.bind(this);
        // Fills aboutPersonPresenter; this has to happen before any click handler or callback uses
        // the presenter.
        DaggerNetComponent.builder().netModule(new NetModule(this,this,"","","","")).build().inject(this);
        mTvTitle.setText("忘记密码");
        phoneNumber = Hawk.get("customer_mobile", "");
        //将手机号进行处理
        if (phoneNumber.length() >= 7) {
            String subNum1 = phoneNumber.substring(0, 3);
            String subNum2 = phoneNumber.substring(7, phoneNumber.length());
            tv_phone_num.setText(subNum1 + "****" + subNum2);
        }
        // Asks for READ_SMS if it is missing; the observer is registered either way, and it can
        // only read messages once the permission is granted.
        checkPermission();
        smsObserver = new SmsObserver(this, this);
        smsObserver.registerSMSObserver();
    }

    @AfterPermissionGranted(All_PERMISSION)
    private void checkPermission() {
        String[] perms = { Manifest.permission.READ_SMS };
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this, "需要获取应用的相关权限", All_PERMISSION, perms);
        }
    }

    @OnClick({R.id.toolbar_left, R.id.tv_get_reg_code, R.id.bt_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_left:
                finish();
                break;
            case R.id.tv_get_reg_code:
                if (TextUtils.isEmpty(phoneNumber)) {
                    showToast("手机号不能为空");
                    return;
                }
                // The button stays disabled until a result arrives, so repeated taps cannot send
                // duplicate requests; a failed send or onFailed enables it again.
                aboutPersonPresenter.getMsgCode(6, phoneNumber);
                mTvGetRegCode.setEnabled(false);

                break;

            case R.id.bt_login:

                if (!secondPace) {
                    // Verification uses the trimmed input and shows the progress dialog, which
                    // every result callback dismisses.
                    if (TextUtils.isEmpty(mEdRegCode.getText().toString().trim())) {
                        showToast("验证码不能为空");
                    } else {
                        showDialog();
                        aboutPersonPresenter.verifyMobileAndCode(phoneNumber, mEdRegCode.getText().toString().trim());
                    }
                } else {
                    // Both fields must be non-empty and equal before the stored user, phoneNumber
                    // and code are sent to resetPassWord.
                    if (TextUtils.isEmpty(mEdPhoneNum.getText().toString().trim()) || TextUtils.isEmpty(mEdRegCode.getText().toString().trim())) {
                        showToast("请先输入完毕");
                    } else {
                        if (!mEdPhoneNum.getText().toString().trim().equals(mEdRegCode.getText().toString().trim())) {
                            showToast("两次输入不一致");
                            return;
                        }
                        showDialog();
                        aboutPersonPresenter.resetPassWord(user, phoneNumber, code);
                    }
                }
                break;
        }

    }



    /**
     * ret == 1 means the code was sent: the button turns grey, shows "60秒", and the first
     * countdown tick is scheduled one second later.
     */
    @Override
    public void receiveMsgCodeResult(MsgCodeResult msgCodeResult) {
        if (msgCodeResult.ret == 1) {
            mTvGetRegCode.setEnabled(false);
            mTvGetRegCode.setBackgroundResource(R.drawable.shape_cccccc_3_corner);
            mTvGetRegCode.setText("60秒");
            r = new CountDownRunable();
            mHandler.postDelayed(r, 1000);
            showToast("发送成功");
            isRegCodeLegally = true;
        } else {
            mTvGetRegCode.setEnabled(true);
            isRegCodeLegally = false;
            showToast(msgCodeResult.msg);

        }

    }

    /**
     * Runs for a failed request of any kind, so it both hides the progress dialog and restores the
     * resend button.
     */
    @Override
    public void onFailed(Throwable throwable) {
        dismissDialog();
        mTvGetRegCode.setEnabled(true);
        mTvGetRegCode.setBackgroundResource(R.drawable.selector_btn_normal);
    }

    public void regCodeVerifySuccess() {
        startActivity(ResetPasswordActivity.newIntent(this, ResetPasswordActivity.class));
    }


    @Override
    public void receiveResetPasswordResult(ResetPasswordResult resetPasswordResult) {
        dismissDialog();
        if (resetPasswordResult.ret == 1) {
            Hawk.put("customer_mobile", user);
            showMyDialog();
        } else {
            showCenterToast("修改失败");
        }
    }

    @Override
    public void receiveVerifyMobileAndCodeResult(VerifyMobileAndCodeResult verifyMobileAndCodeResult) {
        dismissDialog();
        if (verifyMobileAndCodeResult.ret == 1) {
            user = phoneNumber;
            code = mEdRegCode.getText().toString();
            regCodeVerifySuccess();
        } else {
            showToast(verifyMobileAndCodeResult.msg);
        }
    }


    //显示自己的dialog
    private void showMyDialog() {
        View dialogView = View.inflate(this, R.layout.dialog_reset_password_success, null);
        TextView tvContent = (TextView) dialogView.findViewById(R.id.tv_content);
        TextView tv_ok = (TextView) dialogView.findViewById(R.id.tv_ok);
        tvContent.setText("修改成功");
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                AppManager.finishActivity(GetPasswordBackActivity.class);
                finish();
            }
        });
        alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setCancelable(true);
        alertDialog.setCanceledOnTouchOutside(false);
        // The width is the screen width minus twice the oneleftpadding dimension, which leaves an
        // equal margin on each side, and the height is fixed by a_height.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int)(ScreenUtil.getScreenWidth(this)-2*getResources().getDimension(R.dimen.oneleftpadding)), (int)getResources().getDimension(R.dimen.a_height), Gravity.CENTER);
        // The dialog must be shown before the window's content view is replaced, so the custom
        // view and transparent background are applied to a window that already exists.
        alertDialog.show();
        alertDialog.getWindow().setContentView(dialogView, layoutParams);
        alertDialog.getWindow().setBackgroundDrawableResource(R.drawable.transparent);
    }

    /**
     * Each tick reschedules itself one second later, adds one to count and shows 60 - count
     * seconds: the first tick shows "59秒" and the sixtieth shows "0秒". The next tick sees count ==
     * 60, restores the "获取验证码" button and resets count to 0.
     */
    private class CountDownRunable implements Runnable {
        @Override
        public void run() {
            if (count == 60) {
                mTvGetRegCode.setText("获取验证码");
                mTvGetRegCode.setEnabled(true);
                mTvGetRegCode.setBackgroundResource(R.drawable.selector_btn_normal);
                //重置count
                count = 0;
            } else {
                mTvGetRegCode.setBackgroundResource(R.drawable.shape_cccccc_3_corner);
                mHandler.postDelayed(this, 1000);
                count++;
                mTvGetRegCode.setEnabled(false);
                mTvGetRegCode.setText((60 - count) + "秒");
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters the SMS observer and removes any pending countdown tick, so nothing touches
        // this activity's views after it is destroyed.
        if (smsObserver != null) {
            smsObserver.unregisterSMSObserver();
        }
        //释放监听的资源
        mHandler.removeCallbacks(r);
        super.onDestroy();
    }

    @Override
    public void onCallbackSmsContent(String smsContent) {
        // 把内容显示出来
        mEdRegCode.setText(smsContent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).setTitle("需要权限").setRationale("某些权限没有授予,可能导致部分功能无法使用,是否要去设置?").build().show();
        }
    }
}
