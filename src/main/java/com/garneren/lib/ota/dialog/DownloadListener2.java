/*
 * Two actions a dialog can request: start the download, or cancel.
 */
package com.garneren.lib.ota.dialog;

public interface DownloadListener2 {
    void download();
    void cancel();
}
