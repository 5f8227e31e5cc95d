/*
 * Gson request body for the version check: the device type code and the installed version name,
 * sent under the keys deviceType and versionNo.
 */
package com.garneren.business.ota;

import com.google.gson.annotations.SerializedName;

public class VersionRequest {
    public VersionRequest(String deviceType, String versionNo) {
        this.deviceType = deviceType;
        this.versionNo = versionNo;
    }

    @SerializedName("deviceType")
    public String deviceType;
    @SerializedName("versionNo")
    public String versionNo;
}
