/*
 * Screen where the signed-in user sets a PIN and applies for a certificate through the InfosecCert
 * library. It shows the user's name and ID card number. The confirm button stays disabled until
 * both PIN fields hold at least six characters. On confirm, the certificate calls run on a
 * background thread, and the result is posted back through the Handler created in onInit. That
 * callback closes the loading dialog and, on success, saves the PIN under "ca_pin_code" and opens
 * CaCertApplySuccessActivity; otherwise it shows an error toast. Back navigation always goes
 * through a confirm dialog instead of closing at once.
 */
package com.pingan.smt.ca.sign;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.com.brivotia.mobile.android.cert.InfosecCert;

import com.garneren.lib.base.AppProxy;
import com.garneren.lib.base.dialog.LoadingDialog;
import com.garneren.lib.base.util.SPUtils;
import com.garneren.lib.base.util.ToastUtils;
import com.garneren.lib.userbase.base.BaseStatusBarActivity;
import com.garneren.lib.userbase.user.manager.UserManagerImpl;
import com.garneren.lib.widget.ClearEditText;
import com.garneren.lib.widget.NetworkUtils;
import com.garneren.lib.widget.RollCallback;
import com.garneren.lib.widget.dialog.OnCloseListener;
import com.garneren.lib.widget.dialog.OnConfirmListener;
import com.garneren.lib.widget.dialog.common.ConfirmDialogFragment;
import com.garneren.lib.widget.toolbar.PascToolbar;
import com.pingan.smt.R;

/**
 * 描述:证书申请
 */
public class CaCertApplyActivity extends BaseStatusBarActivity {
    protected Context context;
    /**
     * Created on the main thread in onInit, so runnables the worker thread posts to it run on the
     * UI thread.
     */
    protected Handler handler;

    protected PascToolbar toolbar;

    protected TextView nameValue;
    protected TextView idCardValue;

    protected ClearEditText pinCodeValue;
    protected ClearEditText pinCodeSureValue;

    protected TextView confirmButton;

    protected String userName;
    protected String idCard;
    /**
     * Latest text of the two PIN fields, written by the change listeners and read by
     * updateConfirmState and the confirm handler; both stay null until their field first changes.
     */
    protected String pinCode;
    protected String pinCodeSure;

    @Override
    protected int layoutResId() {
        return R.layout.activity_cacert_apply;
    }

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        super.onInit(savedInstanceState);

        context = this;
        handler = new Handler();

        // Views must be looked up in initView before initListeners and initData touch them.
        initView();
        initListeners();
        initData();
    }

    protected void initView() {
        toolbar = findViewById(R.id.activity_cacert_apply_toolbar);

        nameValue = findViewById(R.id.activity_cacert_apply_name_value);
        idCardValue = findViewById(R.id.activity_cacert_apply_idcard_value);

        pinCodeValue = findViewById(R.id.activity_cacert_apply_pin_code_value);
        pinCodeSureValue = findViewById(R.id.activity_cacert_apply_pin_code_sure_value);

        confirmButton = findViewById(R.id.activity_cacert_apply_confirm);

        toolbar.getTitleView().setTypeface(Typeface.DEFAULT_BOLD);

        // Starts disabled; only updateConfirmState enables it, once both PINs are long enough.
        confirmButton.setEnabled(false);
    }

    protected void initListeners() {
        // The toolbar back icon opens the same exit dialog as the system back key.
        toolbar.setBackIconClickListener(new RollCallback() {
            @Override
            public void callBack() {
                showExitDialog();
            }
        });

        pinCodeValue.setEditTextChangeListener(new ClearEditText.EditTextChangeListener() {
            @Override
            public void afterChange(String pinCode) {
                CaCertApplyActivity.this.pinCode = pinCode;
                updateConfirmState();
            }
        });
        pinCodeSureValue.setEditTextChangeListener(new ClearEditText.EditTextChangeListener() {
            @Override
            public void afterChange(String pinCodeSure) {
                CaCertApplyActivity.this.pinCodeSure = pinCodeSure;
                updateConfirmState();
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is enabled only after both fields reach six characters, so equality
                // is the remaining check: "123456" against "123457" shows a toast and stops before
                // any dialog or thread starts.
                if (!pinCode.equals(pinCodeSure)) {
                    ToastUtils.showToast(R.string.pasc_pin_not_same);
                    return;
                }

                // Everything the worker needs is read here on the UI thread and captured as
                // finals, so the background thread never reads the activity's fields.
                final String appId = CaConstants.appId;
                final String appPassword = CaConstants.appPassword;
                final String userName = AppProxy.getInstance().getUserManager().getUser().getUserName();
                final String mobileNo = AppProxy.getInstance().getUserManager().getUser().getMobileNo();
                final String pinCode = CaCertApplyActivity.this.pinCode;

                final LoadingDialog loadingDialog = new LoadingDialog(context);
                // Not dismissible, so the user cannot act while the thread runs; only the posted
                // runnable closes it.
                loadingDialog.setDismissible(false);
                loadingDialog.show();

                new Thread() {
                    @Override
                    public void run() {
                        // ret starts true so the first step is not skipped; each later step runs
                        // only while ret stays true.
                        boolean ret = true;
                        String error = "";

                        final InfosecCert infosecCert = new InfosecCert();
                        // g runs only when Z returns true for the same uniqueId; when Z returns
                        // false, ret stays true and the flow goes straight to b.
                        if (ret && infosecCert.Z(CaConstants.uniqueId)) {
                            ret = infosecCert.g(appId, appPassword, CaConstants.uniqueId);
                        }
                        if (ret) {
                            // Passes the user name joined with the value from ai(context), the
                            // mobile number and the new PIN; a false result selects the
                            // pasc_downlaod_ca_failed text.
                            ret = infosecCert.b(appId, appPassword, CaConstants.uniqueId, userName + cn.com.brivotia.mobile.android.a.a.ai(context), mobileNo, pinCode);
                            if (!ret) {
                                error = getString(R.string.pasc_downlaod_ca_failed);
                            }
                        } else {
                            // Reached only when g returned false, so b is never called in that
                            // case.
                            error = getString(R.string.pasc_delete_ca_failed);
                        }

                        // Copied into finals so the anonymous Runnable can capture them.
                        final boolean succeeded = ret;
                        final String errorText = error;

                        // Dialogs, toasts and activity starts happen here because this runnable
                        // runs on the main thread.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                loadingDialog.dismiss();
                                // The PIN is stored before the success screen opens, and this
                                // screen then finishes so it cannot be returned to.
                                if (succeeded) {
                                    //将 pin 存下来
                                    SPUtils.getInstance().setParam("ca_pin_code", CaCertApplyActivity.this.pinCode);

                                    Intent intent = new Intent();
                                    intent.setClass(context, CaCertApplySuccessActivity.class);
                                    CaCertApplyActivity.this.startActivity(intent);

                                    finish();
                                } else if (NetworkUtils.isNetworkConnected(context)) {
                                    ToastUtils.toastMsg(errorText);
                                } else {
                                    ToastUtils.showToast(R.string.common_network_error_tips);
                                }
                            }
                        });
                    }
                }.start();
            }
        });
    }

    private void initData() {
        // Name and ID card are read once at start from two different user sources and are not
        // refreshed later.
        nameValue.setText(AppProxy.getInstance().getUserManager().getUser().getUserName());
        idCardValue.setText(UserManagerImpl.getInstance().getUser().getIdCard());
    }

    protected void updateConfirmState() {
        // Both values must be non-empty and at least six characters. For example, lengths 6 and 5
        // keep the button disabled at 30% alpha. Equality is checked only on click.
        if (!TextUtils.isEmpty(pinCode) && !TextUtils.isEmpty(pinCodeSure) && pinCode.length() >= 6 && pinCodeSure.length() >= 6) {
            confirmButton.setEnabled(true);
            confirmButton.setAlpha(1);
        } else {
            confirmButton.setEnabled(false);
            confirmButton.setAlpha(0.3f);
        }
    }

    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    /**
     * Only the close listener finishes the activity; the confirm listener just dismisses the
     * dialog and leaves the form as it is.
     */
    protected void showExitDialog() {
        // 放弃编辑弹窗
        new ConfirmDialogFragment.ConfirmBuilder()
                .setDesc(getString(R.string.pasc_is_abandom_edit))
                .setCancelText(getString(R.string.pasc_abandom))
                .setCancelTextColor(getResources().getColor(R.color.black_666666))
                .setConfirmText(getString(R.string.pasc_continue))
                .setConfirmTextColor(getResources().getColor(R.color.pasc_primary))
                .setConfirmListener(new OnConfirmListener<ConfirmDialogFragment>() {
                    @Override
                    public void onConfirm(ConfirmDialogFragment dialog) {
                        dialog.dismiss();
                    }
                })
                .setCloseListener(new OnCloseListener<ConfirmDialogFragment>() {
                    @Override
                    public void onClose(ConfirmDialogFragment dialog) {
                        dialog.dismiss();
                        CaCertApplyActivity.this.finish();
                    }
                })
                .build().show(getSupportFragmentManager(), "exitDialog");
    }
}
