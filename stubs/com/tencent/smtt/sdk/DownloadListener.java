/*
 * Stand-in for Tencent X5 (TBS)'s DownloadListener (not served by any registry): told when a page link is a download.
 */
package com.tencent.smtt.sdk;

public interface DownloadListener {
    void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength);
}
