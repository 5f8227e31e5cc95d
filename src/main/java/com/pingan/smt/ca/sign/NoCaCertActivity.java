/*
 * Screen that CaManager.startSign opens when InfosecCert.Z returns false; it offers a way to
 * apply. The apply button runs AuthFlowHelper.ensureCertified and, on success, opens
 * CaCertApplyActivity while this screen stays in the back stack. It registers on the default
 * EventBus, so a SignatureDefaults event posted by CaCertApplySuccessActivity closes it; a
 * "finishActivity" extra on a new intent closes it too. Back and both toolbar icons report code -1
 * to CaManager's result callback before finishing.
 */
package com.pingan.smt.ca.sign;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.garneren.lib.base.util.ToastUtils;
import com.garneren.lib.openplatform.InitJSSDKBehavior;
import com.garneren.lib.userbase.base.BaseStatusBarActivity;
import com.garneren.lib.widget.RollCallback;
import com.garneren.lib.widget.toolbar.PascToolbar;
import com.pingan.smt.R;
import com.pingan.smt.behavior.AuthFlowHelper;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述:未申请 CA 证书
 */
public class NoCaCertActivity extends BaseStatusBarActivity {

    protected Context context;

    protected PascToolbar toolbar;

    protected TextView applyButton;

    @Override
    protected int layoutResId() {
        return R.layout.activity_no_cacert;
    }

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        super.onInit(savedInstanceState);

        context = this;

        toolbar = findViewById(R.id.activity_no_cacert_toolbar);
        applyButton = findViewById(R.id.activity_no_cacert_to_apply);

        toolbar.getTitleView().setTypeface(Typeface.DEFAULT_BOLD);

        toolbar.setBackIconClickListener(new RollCallback() {
            @Override
            public void callBack() {
                // Back and close icons share onBackPressed so every manual exit reports the
                // cancel.
                onBackPressed();
            }
        });
        toolbar.setCloseIconClickListener(new RollCallback() {
            @Override
            public void callBack() {
                onBackPressed();
            }
        });

        applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startBehavior(new AuthFlowHelper.AuthCallback() {
                    @Override
                    public void onSuccess(Map<String, String> data) {
                        Intent intent = new Intent();
                        intent.setClass(context, CaCertApplyActivity.class);
                        // This screen is not finished here; it stays beneath the apply flow until
                        // the success event arrives.
                        NoCaCertActivity.this.startActivity(intent);
                    }

                    @Override
                    public void onFailure(String reason) {
                        ToastUtils.toastMsg(reason);
                    }
                });
            }
        });

        // Registered at the end of onInit and unregistered in onDestroy, so the subscription lasts
        // the activity's lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onBackPressed() {
        // Same cancel code -1 the sign screen uses; without a stored callback the screen just
        // finishes.
        if (CaManager.getInstance().getResultCallback() != null) {
            CaManager.getInstance().getResultCallback().onError(-1, "取消签名");
        }
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCaSiginSucessEvent(SignatureDefaults event){
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The extra defaults to false, so a new intent without it leaves the screen open.
        if(intent.getBooleanExtra("finishActivity", false)){
            finish();
        }
    }

    /**
     * Same auth request as the sign screen: the JSSDK app id under "appid" and the fixed value
     * 131.
     */
    private void startBehavior(AuthFlowHelper.AuthCallback callback) {
        AuthFlowHelper authFlowHelper = new AuthFlowHelper();
        Map<String, String> params = new HashMap<>();
        params.put("appid", InitJSSDKBehavior.appId);
        authFlowHelper.ensureCertified(context, 131, params, callback);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
