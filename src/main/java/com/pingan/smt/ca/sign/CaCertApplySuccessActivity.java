/*
 * Final screen of a successful application. It hides the toolbar's navigation view and ignores the
 * back key, so the confirm button is the only way out. Pressing it posts a SignatureDefaults event
 * on the default EventBus, which NoCaCertActivity listens for to finish itself, and then closes
 * this screen.
 */
package com.pingan.smt.ca.sign;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.garneren.lib.userbase.base.BaseStatusBarActivity;
import com.garneren.lib.widget.toolbar.PascToolbar;
import com.pingan.smt.R;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述:证书申请成功页面
 */
public class CaCertApplySuccessActivity extends BaseStatusBarActivity {

    protected Context context;

    protected PascToolbar toolbar;
    protected TextView confirmButton;

    @Override
    protected int layoutResId() {
        return R.layout.activity_cacert_apply_success;
    }

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        super.onInit(savedInstanceState);

        context = this;

        toolbar = findViewById(R.id.activity_cacert_apply_success_toolbar);
        confirmButton = findViewById(R.id.activity_cacert_apply_success_confirm);

        toolbar.setNavViewVisible(false);
        toolbar.getTitleView().setTypeface(Typeface.DEFAULT_BOLD);

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new SignatureDefaults());
                CaCertApplySuccessActivity.this.finish();
            }
        });
    }

    /**
     * Left empty so back never closes this screen; the user must press confirm, which posts the
     * event.
     */
    @Override
    public void onBackPressed() {
        // do nothing
    }
}
