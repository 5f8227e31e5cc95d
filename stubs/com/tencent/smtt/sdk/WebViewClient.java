/*
 * Stand-in for Tencent X5 (TBS)'s WebViewClient (not served by any registry): the page-loading callbacks of a
 * WebView, fed from the system WebView's client.
 */
package com.tencent.smtt.sdk;

import android.graphics.Bitmap;

import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;

/**
 * Unlike X5's class, this has no request interception, HTTP error or resource-load callbacks.
 */
public class WebViewClient {
    /** true: the app handles url itself and the WebView does not load it. */
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    public void onPageFinished(WebView view, String url) {
    }

    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    }

    /** By default the page with a certificate error is not loaded. */
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        handler.cancel();
    }
}
