/*
 * Supplies the text the confirm dialog shows, the address the package comes from, the version name
 * used in the file name, and the update type.
 */
package com.garneren.lib.ota;

/** A newer version of the app offered by the server. */
public interface UpdateInfo {
    String getTitle();

    String getVersionName();

    String getVersionNameString();

    String getDescription();

    String getDownloadUrl();

    UpdateType getUpdateType();
}
