package com.garneren.lib.ota.callback;

/**
 * Lets callers ask whether a download is currently running.
 */
public interface UpdateChecker {
 
    boolean isDownloading();
}
