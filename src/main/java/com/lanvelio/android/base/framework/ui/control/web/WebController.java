/*
 * Builds a Tencent SDK WebView with JavaScript and DOM storage on, adds it to a container, and
 * routes its events. Title and icon go to the ToolbarWebCallback, URL overrides and page-finished
 * to the WebEventListener, and file chooser requests to the WebPermissionHandler. Create it with
 * withActivity or withFragment, call attach before load, and forward the host's pause, resume,
 * back, activity-result and destroy calls. The client callbacks read the listener and handler
 * fields only when an event fires, so setters called after attach still take effect.
 */
package com.lanvelio.android.base.framework.ui.control.web;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;

import com.lanvelio.android.base.framework.ui.control.web.permission.WebPermissionHandler;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * 页面中的网页：建WebView放入容器，把标题/图标交给ToolbarWebCallback，链接跳转和加载完成交给WebEventListener
 */
public class WebController {

    private final Activity activity;
    private WebView webView;
    private ToolbarWebCallback callback;
    private WebEventListener eventListener;
    private WebPermissionHandler permissionHandler;

    private WebController(Activity activity) {
        this.activity = activity;
    }

    public static WebController withActivity(Activity activity) {
        return new WebController(activity);
    }

    public static WebController withFragment(Fragment fragment) {
        // The fragment's activity is read now, so the fragment should already be attached.
        return new WebController(fragment.getActivity());
    }

    public WebController attach(ViewGroup container, ViewGroup.LayoutParams layoutParams, ToolbarWebCallback callback) {
        // Index -1 appends the WebView after the container's existing children.
        return attachAt(container, layoutParams, -1, callback);
    }

    public WebController attachAt(ViewGroup container, ViewGroup.LayoutParams layoutParams, int index, ToolbarWebCallback callback) {
        this.callback = callback;
        // Each attach builds a new WebView, and the field keeps only the latest one.
        webView = new WebView(activity);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Without a listener this returns false, and the WebView loads the URL itself.
                return eventListener != null && eventListener.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (eventListener != null) {
                    eventListener.onPageFinished(view, url);
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (WebController.this.callback != null) {
                    WebController.this.callback.onReceivedTitle(view, title);
                }
            }

            @Override
            public void onReceivedIcon(WebView view, Bitmap icon) {
                if (WebController.this.callback != null) {
                    WebController.this.callback.onReceivedIcon(view, icon);
                }
            }

            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, FileChooserParams params) {
                // Returning false when no handler is set leaves the file request unhandled here.
                return permissionHandler != null && permissionHandler.onShowFileChooser(filePathCallback, params);
            }
        });
        container.addView(webView, index, layoutParams);
        return this;
    }

    public WebView getWebView() {
        return webView;
    }

    public void setPermissionHandler(WebPermissionHandler permissionHandler) {
        this.permissionHandler = permissionHandler;
    }

    public void setWebEventListener(WebEventListener eventListener) {
        this.eventListener = eventListener;
        // Gives a SimpleWebViewClient listener its agentWeb reference back to this controller.
        if (eventListener instanceof SimpleWebViewClient) {
            ((SimpleWebViewClient) eventListener).agentWeb = this;
        }
    }

    public void load(String url) {
        // Does nothing before attach, after onDestroy, or for a null URL.
        if (webView != null && url != null) {
            webView.loadUrl(url);
        }
    }

    /**
     * 网页可后退时后退并返回true
     */
    public boolean onBackPressed() {
        // Returns false when no page history is left, so the caller can handle back itself.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public void onPause() {
        if (webView != null) {
            webView.onPause();
        }
    }

    public void onResume() {
        if (webView != null) {
            webView.onResume();
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (permissionHandler != null) {
            // Both the handler and the listener get every result; the handler ignores request
            // codes other than its own.
            permissionHandler.onActivityResult(requestCode, resultCode, data);
        }
        if (eventListener != null) {
            eventListener.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void onDestroy() {
        if (eventListener != null) {
            // The listener is told before the WebView is destroyed.
            eventListener.onDestroy();
        }
        if (webView != null) {
            webView.destroy();
            // Clearing the field turns later load, back and lifecycle calls into no-ops.
            webView = null;
        }
    }
}
