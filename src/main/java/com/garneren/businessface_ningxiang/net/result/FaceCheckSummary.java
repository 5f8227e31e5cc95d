/*
 * Gson payload of the face and ID comparisons: third-party result and allowed auth count, both
 * strings.
 */
package com.garneren.businessface_ningxiang.net.result;

import com.google.gson.annotations.SerializedName;

public class FaceCheckSummary {

    @SerializedName("thirdResult")
    public String thirdResult;

    @SerializedName("allowedAuthCount")
    public String allowedAuthCount;

}
