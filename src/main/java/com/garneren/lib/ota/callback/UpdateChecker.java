package com.garneren.lib.ota.callback;

/**
 * Asked before the update is downloaded: true lets the download start now, false holds it back
 * (UpdateManager then asks for the storage permission and downloads once it is granted).
 */
public interface UpdateChecker {
 
    boolean canDownload();
}
