/*
 * Payload of sendVerifyCode, echoing mobile and verificationType; the JSON key
 * verificationTenMinuteTimesKey maps to tenMinuteTimesKey.
 */
package com.garneren.business.user.net.result;

import com.google.gson.annotations.SerializedName;

public class VerifyCodeResult {

    @SerializedName("mobile")
    public String mobile;
    @SerializedName("verificationType")
    public String verificationType;
    @SerializedName("verificationTenMinuteTimesKey")
    public String tenMinuteTimesKey;
}
