/*
 * Request body for updating the account-cancellation state. One of two constructors fills it: the
 * three-argument one sets checkType, verificationCode and verificationType, and the two-argument
 * one sets checkType and credential. The fields a constructor does not set stay null.
 */
package com.garneren.business.user.net.pamars;

import com.google.gson.annotations.SerializedName;

/**
 * 更新账户注销状态
 */
public class AccountCheckParams {

    //短信验证码
    @SerializedName("TYPE_SMS_CODE")
    public final static String SMS_CHECK_TYPE = "1";
    //人脸核身
    @SerializedName("TYPE_FACE")
    public final static String FACE_CHECK_TYPE = "2";

    //1:  短信验证码       2：人脸核身
    @SerializedName("checkType")
    public String checkType;
    @SerializedName("verificationCode")
    public String verificationCode;
    @SerializedName("verificationType")
    public String verificationType;

    /**
     * Filled only by the two-argument constructor; UserRequests passes an openid here.
     */
    @SerializedName("credential")
    public String credential;

    public AccountCheckParams(String checkType, String verificationCode, String verificationType) {
        this.checkType = checkType;
        this.verificationCode = verificationCode;
        this.verificationType = verificationType;
    }

    public AccountCheckParams(String checkType, String credential) {
        this.checkType = checkType;
        this.credential = credential;
    }
}
