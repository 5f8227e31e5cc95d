/*
 * Request body shared by the mobile legality, old-mobile verification and rebinding calls. Each
 * constructor fills a different set of fields and leaves the rest null. The public fields can also
 * be set directly, as verifyOldMobile does.
 */
package com.garneren.business.user.net.pamars;

import com.google.gson.annotations.SerializedName;

/**
 * 更改手机号
 */
public class MobileChangeParams {

    @SerializedName("verificationCode")
    public String verificationCode;

    @SerializedName("verificationType")
    public String verificationType;

    @SerializedName("newMobile")
    public String newMobile;

    @SerializedName("oldMobile")
    public String oldMobile;

    @SerializedName("credential")
    public String credential;

    public MobileChangeParams() {

    }

    public MobileChangeParams(String newMobile) {
        this.newMobile = newMobile;
    }

    /**
     * The argument order starts with newMobile, unlike the field order. All four are strings, so
     * swapped arguments still compile and send the wrong values.
     */
    public MobileChangeParams(String newMobile, String verificationCode, String verificationType, String oldMobile) {
        this.verificationCode = verificationCode;
        this.verificationType = verificationType;
        this.newMobile = newMobile;
        this.oldMobile = oldMobile;
    }

    /**
     * Same as the four-argument constructor, plus credential.
     */
    public MobileChangeParams(String newMobile, String verificationCode, String verificationType, String oldMobile, String credential) {
        this.verificationCode = verificationCode;
        this.verificationType = verificationType;
        this.newMobile = newMobile;
        this.oldMobile = oldMobile;
        this.credential = credential;
    }

}
