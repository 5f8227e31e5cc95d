/*
 * Contract for a confirmation dialog: it sets the version text, title, content and force-update
 * flag, registers the download listener, and offers show, dismiss and cancel controls.
 */
package com.garneren.lib.ota.dialog;

public interface ConfirmDialogApi {
    void setVersionText(String text);
    void setTitle(String title);
    void setContent(String content);
    void setForceUpdate(boolean forceUpdate);
    void setDownloadListener(DownloadListener2 downloadListener);
    boolean isShowing();
    void setCancelable(boolean cancelable);
    void setCanceledOnTouchOutside(boolean canceled);
    void show();
    void dismiss();
}
