/*
 * Progress dialog contract: visibility and cancel controls, a progress setter, and the download
 * listener and retry button from DownloadAware.
 */
package com.garneren.lib.ota.dialog;

public interface ProgressDialogApi extends DownloadAware{
    boolean isShowing();
    void setCancelable(boolean cancelable);
    void setCanceledOnTouchOutside(boolean canceled);
    void setProgress(int progress);
    void show();
    void dismiss();
}
