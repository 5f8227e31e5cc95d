/*
 * Lets a dialog accept a download listener and reveal its retry button.
 */
package com.garneren.lib.ota.dialog;

public interface DownloadAware {
    void setDownloadListener(DownloadListener2 downloadListener);
    void showRetryButton();
}
