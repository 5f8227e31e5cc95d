/*
 * Gson payload of the second-check and account-retrieval comparisons: a pass flag, a credential, a
 * third-party result, and the remaining error count as text.
 */
package com.garneren.businessface_ningxiang.net.result;

import com.google.gson.annotations.SerializedName;

public class FaceCheckResult {

    @SerializedName("credential")
    public String credential;

    @SerializedName("thirdResult")
    public String thirdResult;

    @SerializedName("remainErrorTimes")
    public String remainErrorTimes;

    @SerializedName("passed")
    public boolean passed;

}
