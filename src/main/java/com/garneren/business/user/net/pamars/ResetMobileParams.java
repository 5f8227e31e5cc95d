/*
 * Request body for resetMobile.
 */
package com.garneren.business.user.net.pamars;

import com.google.gson.annotations.SerializedName;

public class ResetMobileParams {

    @SerializedName("newMobile")
    public String newMobile;
    @SerializedName("messageCode")
    public String messageCode;
    @SerializedName("credential")
    public String credential;

    /**
     * Takes newMobile, credential and messageCode in an order that differs from the fields; all
     * are strings, so a swap still compiles.
     */
    public ResetMobileParams(String newMobile, String credential, String messageCode) {
        this.newMobile = newMobile;
        this.messageCode = messageCode;
        this.credential = credential;
    }
}
