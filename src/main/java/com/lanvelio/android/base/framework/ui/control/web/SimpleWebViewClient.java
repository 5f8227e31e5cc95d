/*
 * Base event listener that keeps an activity and a controller reference and ignores page-finished
 * events. It clears both references on destroy and leaves link and result handling to subclasses.
 */
package com.lanvelio.android.base.framework.ui.control.web;

import android.app.Activity;

import com.tencent.smtt.sdk.WebView;

public abstract class SimpleWebViewClient implements WebEventListener{
    protected Activity activity;
    protected WebController agentWeb;

    public SimpleWebViewClient(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView webView, String s) {

    }

    @Override
    public void onDestroy() {
        activity = null;
        agentWeb = null;
    }
}
