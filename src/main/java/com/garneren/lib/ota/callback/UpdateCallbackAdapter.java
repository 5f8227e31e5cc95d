/*
 * Supplies empty bodies for all four UpdateCallback methods, plus further no-op hooks such as
 * onStart, onEnd, onSuccess, onError, reset, showMessage and setDownloadOnly. A subclass overrides
 * only the events it needs.
 */
package com.garneren.lib.ota.callback;

public abstract class UpdateCallbackAdapter implements UpdateCallback {

    
    public void reset() {

    }
    
    public void setDownloadOnly(boolean downloadOnly) {

    }

    public void showMessage(String title, String content, boolean forceUpdate) {

    }

    
    public void onStart() {

    }
    
    @Override
    public void onProgress(int progress) {

    }
    
    public void onEnd() {

    }
    
    public void onSuccess() {

    }
    
    @Override
    public void onMessage(String message) {

    }
    
    public void onError(String error) {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onRetry() {

    }
}
