/*
 * Adds one hook for the platform index the user picked.
 */
package com.garneren.lib.share.callback;

/** A ShareActionCallBack that also hears which platform the user picked in the dialog. */
public interface ShareActionListener extends ShareActionCallBack {

    void onPlatformClick(int platform);
}
