package com.garneren.lib.hybrid;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.garneren.lib.base.AppProxy;
import com.garneren.lib.hybrid.behavior.BehaviorHandler;
import com.garneren.lib.hybrid.callback.CallBackFunction;
import com.garneren.lib.smtbrowser.entity.ResponseBean;
import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * The web view with the bridge to native abilities. The page calls
 * window.PascBridge.call(name, data, callbackId); the ability registered under name answers through
 * window.PascBridge.onCallback(callbackId, result), for a page of the platform's own (on the H5 host or on
 * the host of the page the app loaded); any other page gets "unsupported". callHandler sends an event the other way:
 * window.PascBridge.handle(name, data), its value coming back to the CallBackFunction.
 */
public class BridgeWebView extends WebView {
    private String loadedUrl;

    public BridgeWebView(Context context) {
        this(context, null);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        setWebViewClient(new WebViewClient());
        addJavascriptInterface(this, "PascBridgeNative");
    }

    @Override
    public void loadUrl(String url) {
        loadedUrl = url;
        super.loadUrl(url);
    }

    /** Whether the page shown is on the H5 host or on the host of the page the app loaded (main thread). */
    private boolean isPlatformPage() {
        String host = getUrl() == null ? null : Uri.parse(getUrl()).getHost();
        return host != null && (host.equalsIgnoreCase(Uri.parse(AppProxy.getInstance().getH5Host()).getHost())
                || loadedUrl != null && host.equalsIgnoreCase(Uri.parse(loadedUrl).getHost()));
    }

    @JavascriptInterface
    public void call(final String name, final String data, final String callbackId) {
        post(() -> dispatch(name, data, callbackId));
    }

    void dispatch(String name, String data, final String callbackId) {
        BehaviorHandler behavior = PascHybrid.getInstance().getBehavior(name);
        CallBackFunction answer = result -> evaluateJavascript("window.PascBridge && window.PascBridge.onCallback("
                + JSONObject.quote(callbackId) + "," + JSONObject.quote(result) + ")", null);
        if (behavior == null || !isPlatformPage()) {
            ResponseBean response = new ResponseBean();
            response.code = -1;
            response.message = "unsupported: " + name;
            answer.onCallBack(new Gson().toJson(response));
            return;
        }
        behavior.handler(getContext(), data, answer, new ResponseBean());
    }

    public void callHandler(String name, String data, final CallBackFunction function) {
        evaluateJavascript("window.PascBridge && window.PascBridge.handle(" + JSONObject.quote(name) + ","
                + JSONObject.quote(data == null ? "" : data) + ")", value -> {
                    if (function != null) {
                        function.onCallBack(value);
                    }
                });
    }
}
