/*
 * Events a WebController delivers to the listener set with setWebEventListener. The screens here
 * return true from shouldOverrideUrlLoading after handling a URL themselves, and false to let the
 * page load.
 */
package com.lanvelio.android.base.framework.ui.control.web;

import android.content.Intent;

import com.tencent.smtt.sdk.WebView;

/**
 * Description: WebView 事件的回调接口.
 */
public interface WebEventListener {
    void onPageFinished(WebView webView, String s);
    void onDestroy();
    boolean shouldOverrideUrlLoading(WebView webView, String s);
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
