/*
 * Screen where the user enters the certificate PIN to sign every string in
 * CaConstants.signInfo.needSignList. Confirm first passes through AuthFlowHelper.ensureCertified.
 * On success, each pending string is signed with InfosecSign.rawSign and paired with the value
 * from InfosecCert.W, and the list goes to the SignResultCallback held by CaManager. Leaving
 * through the exit dialog reports code -1 and a failed signature reports -4. The forgot-PIN dialog
 * sends the user, after the same auth check, to CaCertApplyActivity. It relies on
 * CaManager.startSign having filled signInfo and stored the callback before it opens.
 */
package com.pingan.smt.ca.sign;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.com.brivotia.mobile.android.cert.InfosecCert;
import cn.com.brivotia.mobile.android.sign.InfosecSign;

import com.garneren.business.user.UserProxy;
import com.garneren.lib.base.util.ToastUtils;
import com.garneren.lib.openplatform.InitJSSDKBehavior;
import com.garneren.lib.userbase.base.BaseStatusBarActivity;
import com.garneren.lib.widget.ClearEditText;
import com.garneren.lib.widget.RollCallback;
import com.garneren.lib.widget.dialog.OnCloseListener;
import com.garneren.lib.widget.dialog.OnConfirmListener;
import com.garneren.lib.widget.dialog.common.ConfirmDialogFragment;
import com.garneren.lib.widget.toolbar.PascToolbar;
import com.pingan.smt.R;
import com.pingan.smt.behavior.AuthFlowHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/***
 * 描述:证书签名
 */
public class CaCertSignActivity extends BaseStatusBarActivity {
    protected Context mContext;

    protected PascToolbar toolbar;

    protected TextView userNameValue;
    protected ClearEditText pinValue;
    protected TextView forgetPinView;

    protected TextView confirmButton;

    protected String pendingUserName;
    protected String pendingPinCode;
    /**
     * Latest PIN text from the field listener, used as the PIN argument to rawSign.
     */
    protected String pinCode;


    @Override
    protected int layoutResId() {
        return R.layout.activity_cacert_sign;
    }

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        super.onInit(savedInstanceState);

        mContext = this;

        initView();
        initListeners();
        initData();
    }

    protected void initView() {
        toolbar = findViewById(R.id.activity_cacert_sign_toolbar);

        userNameValue = findViewById(R.id.activity_cacert_sign_user_value);

        pinValue = findViewById(R.id.activity_cacert_sign_pin_value);
        forgetPinView = findViewById(R.id.activity_cacert_sign_pin_forget);

        confirmButton = findViewById(R.id.activity_cacert_sign_confirm);

        toolbar.getTitleView().setTypeface(Typeface.DEFAULT_BOLD);

        // Enabled by the PIN listener once six or more characters are entered.
        confirmButton.setEnabled(false);
    }

    protected void initListeners() {
        toolbar.setBackIconClickListener(new RollCallback() {
            @Override
            public void callBack() {
                showExitDialog();
            }
        });

        pinValue.setEditTextChangeListener(new ClearEditText.EditTextChangeListener() {
            @Override
            public void afterChange(String pinCode) {
                CaCertSignActivity.this.pinCode = pinCode;
                // Same six-character threshold as the apply screen: "12345" disables the button
                // and dims it to 30%, while "123456" enables it.
                if (CaCertSignActivity.this.pinCode.length() >= 6) {
                    confirmButton.setEnabled(true);
                    confirmButton.setAlpha(1);
                } else {
                    confirmButton.setEnabled(false);
                    confirmButton.setAlpha(0.3f);
                }
            }
        });

        forgetPinView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showForgetPinDialog();
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Signing runs only after ensureCertified reports success; on failure the reason
                // is toasted and the screen stays open.
                startBehavior(new AuthFlowHelper.AuthCallback() {
                    @Override
                    public void onSuccess(Map<String, String> data) {
                        // ret flips to false at the first empty signature and stops the loop, so
                        // resultList then holds only the entries signed before it.
                        boolean ret = true;

                        InfosecSign infosecSign = new InfosecSign();
                        InfosecCert infosecCert = new InfosecCert();

                        List<CaManager.CaSignResultInfo> resultList = new ArrayList<>();

                        for (String pending : CaConstants.signInfo.needSignList) {
                            CaManager.CaSignResultInfo info = new CaManager.CaSignResultInfo();
                            // caCert is taken from W(uniqueId) for every entry, so all results
                            // carry the value for the same uniqueId.
                            info.caCert = infosecCert.W(CaConstants.uniqueId);
                            // Each pending string is signed as its bytes in the platform default
                            // charset, with the PIN typed on this screen.
                            info.signedText = infosecSign.rawSign(pending.getBytes(), CaConstants.uniqueId, pinCode);
                            // An empty or null signature fails the whole batch.
                            if (TextUtils.isEmpty(info.signedText)) {
                                ret = false;
                                break;
                            }

                            // originalText is serialized under the JSON name "signText", not
                            // "originalText".
                            info.originalText = pending;
                            resultList.add(info);
                        }

                        // With no callback registered, nothing is reported and no toast is shown,
                        // but the screen still finishes.
                        if (CaManager.getInstance().getResultCallback() != null) {
                            if (ret) {
                                ToastUtils.showToast(R.string.pasc_signed_success);
                                CaManager.getInstance().getResultCallback().onSuccess(resultList);
                            } else {
                                // Code -4 marks a signing failure; the partial resultList is not
                                // passed on.
                                CaManager.getInstance().getResultCallback().onError(-4, "签名失败");
                            }
                        }

                        // Finishes after both success and failure, so a failed attempt ends this
                        // screen rather than letting the user re-enter the PIN.
                        CaCertSignActivity.this.finish();
                    }

                    @Override
                    public void onFailure(String reason) {
                        ToastUtils.toastMsg(reason);
                    }
                });
            }
        });
    }

    private void initData() {
        // The name comes from UserProxy's user info here, not from AppProxy as on the apply
        // screen.
        userNameValue.setText(UserProxy.getInstance().getUserInfo("userName"));
    }

    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    /**
     * Closing through this dialog reports code -1 to the result callback, when one is stored,
     * before finishing; continuing only dismisses the dialog.
     */
    protected void showExitDialog() {
        // 放弃弹窗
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

                        if (CaManager.getInstance().getResultCallback() != null) {
                            CaManager.getInstance().getResultCallback().onError(-1, "取消签名");
                        }
                        CaCertSignActivity.this.finish();
                    }
                })
                .build().show(getSupportFragmentManager(), "exitDialog");
    }

    /**
     * Re-applying needs the same auth check as signing. Only on its success is CaCertApplyActivity
     * opened and this screen finished, and the result callback is not notified on this path.
     */
    protected void showForgetPinDialog() {
        // 忘记 PIN 弹窗
        new ConfirmDialogFragment.ConfirmBuilder()
                .setTitle(getString(R.string.pasc_pin_code_forget))
                .setDesc(getString(R.string.pasc_pin_code_forget_remind))
                .setCancelText(getString(R.string.cancel))
                .setCancelTextColor(getResources().getColor(R.color.black_666666))
                .setConfirmText(getString(R.string.pasc_re_apply))
                .setConfirmTextColor(getResources().getColor(R.color.pasc_primary))
                .setConfirmListener(new OnConfirmListener<ConfirmDialogFragment>() {
                    @Override
                    public void onConfirm(ConfirmDialogFragment dialog) {
                        dialog.dismiss();

                        startBehavior(new AuthFlowHelper.AuthCallback() {
                            @Override
                            public void onSuccess(Map<String, String> data) {
                                Intent intent = new Intent();
                                intent.setClass(mContext, CaCertApplyActivity.class);
                                CaCertSignActivity.this.startActivity(intent);

                                CaCertSignActivity.this.finish();
                            }

                            @Override
                            public void onFailure(String reason) {
                                ToastUtils.toastMsg(reason);
                            }
                        });

                    }
                })
                .setCloseListener(new OnCloseListener<ConfirmDialogFragment>() {
                    @Override
                    public void onClose(ConfirmDialogFragment dialog) {
                        dialog.dismiss();
                    }
                })
                .build().show(getSupportFragmentManager(), "forgetPinDialog");
    }

    public static void startActivity(Context context, List<String> pendingList) {

    }

    /**
     * Shared by confirm and forgot-PIN. It asks AuthFlowHelper to ensure certification with the
     * JSSDK app id under "appid" and the fixed value 131, and passes the callback through
     * unchanged.
     */
    private void startBehavior(AuthFlowHelper.AuthCallback callback) {
        AuthFlowHelper authFlowHelper = new AuthFlowHelper();
        Map<String, String> params = new HashMap<>();
        params.put("appid", InitJSSDKBehavior.appId);
        authFlowHelper.ensureCertified(mContext, 131, params, callback);
    }
}
