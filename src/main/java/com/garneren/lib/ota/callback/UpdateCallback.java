/*
 * Callback for progress values, text messages, cancellation and retry events.
 */
package com.garneren.lib.ota.callback;

public interface UpdateCallback {
 
    void onProgress(int progress);

    void onMessage(String message);

    void onCancel();

    void onRetry();
}
