/*
 * Stand-in for Tencent X5 (TBS)'s ValueCallback (not served by any registry): the system WebView's ValueCallback.
 */
package com.tencent.smtt.sdk;

public interface ValueCallback<T> extends android.webkit.ValueCallback<T> {
}
