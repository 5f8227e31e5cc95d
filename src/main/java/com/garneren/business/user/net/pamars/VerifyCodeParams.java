/*
 * Request body for sendVerifyCode: the mobile that receives the code and the verificationType the
 * caller supplies.
 */
package com.garneren.business.user.net.pamars;

import com.google.gson.annotations.SerializedName;

/**
 * 发送短信验证码
 */
public class VerifyCodeParams {

    @SerializedName("mobile")
    public String mobile;

    @SerializedName("verificationType")
    public String verificationType;

    public VerifyCodeParams(String mobile, String verificationType) {
        this.mobile = mobile;
        this.verificationType = verificationType;
    }
}
