package com.garneren.lib.share.callback;

/** The outcome of a share; platform is the position of the platform in ShareManager's list. */
public interface ShareActionCallBack {

    /** The share went to the platform's app. */
    void onSuccess(int platform);

    /** The share could not be made (e.g. the platform's app is not installed). */
    void onFailed(int platform, String msg);

    /** The user closed the dialog (platform 0) without picking one. */
    void onCancel(int platform);
}
