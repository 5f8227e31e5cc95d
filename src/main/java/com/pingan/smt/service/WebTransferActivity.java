/*
 * Works as a pass-through screen with no layout. onCreate either calls open at once or only after
 * AuthFlowHelper reports a successful sign-in. open reads the address from the intent, puts in the
 * user's token, starts the hybrid web page through a WebStrategy and then finishes this activity.
 */
package com.pingan.smt.service;

import android.app.Activity;
import android.os.Bundle;

import com.garneren.lib.base.AppProxy;
import com.garneren.lib.hybrid.PascHybrid;
import com.garneren.lib.hybrid.nativeability.WebStrategy;
import com.pingan.smt.behavior.AuthFlowHelper;

import java.util.Map;

/**
 * The web route's target (WebConstants.WebTransferConstants.transferPath): logs in where needLogin
 * is set, then opens key_url in the platform's web page screen, with the signed-in user's token in
 * place of "{token}", and closes.
 */
public class WebTransferActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Login is asked for only when the extra is exactly the string "true". With no extra, or
        // with a value such as "TRUE" or "1", the page opens straight away.
        if (!"true".equals(getIntent().getStringExtra("needLogin"))) {
            open();
            return;
        }
        new AuthFlowHelper().ensureLoggedIn(new AuthFlowHelper.AuthCallback() {
            @Override
            public void onSuccess(Map<String, String> params) {
                open();
            }

            @Override
            public void onFailure(String errMsg) {
                // If sign-in fails, nothing opens and the screen just closes.
                finish();
            }
        });
    }

    private void open() {
        WebStrategy strategy = new WebStrategy();
        String url = getIntent().getStringExtra(WebConstants.WebTransferConstants.keyUrl);
        // With no url extra the replacement is skipped and a null address is handed on.
        // String.replace changes every "{token}" in the address, not only the first.
        if (url != null && url.contains(WebConstants.WebPageArgs.tokenPlaceholder)) {
            url = url.replace(WebConstants.WebPageArgs.tokenPlaceholder, AppProxy.getInstance().getUserManager().getToken());
        }
        strategy.url = url;
        PascHybrid.getInstance().start(this, strategy);
        // Finishing right after start keeps this empty screen out of the back stack, so Back from
        // the web page does not land here.
        finish();
    }
}
