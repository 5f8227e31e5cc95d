/*
 * Web callbacks on the toolbar side: the page title from the web library's chrome client callback,
 * plus icon and height changes. Both web screens here pass themselves in when attaching.
 */
package com.lanvelio.android.base.framework.ui.control.web;

import android.graphics.Bitmap;

import com.just.agentwebX5.ChromeClientCallbackManager;
import com.tencent.smtt.sdk.WebView;

/**
 * Description: 使用WebView时回调的接口.
 */
public interface ToolbarWebCallback extends ChromeClientCallbackManager.ReceivedTitleCallback {
    void onReceivedIcon(WebView webView, Bitmap bitmap);

    void onResizeHeight(float newHeight);
}
