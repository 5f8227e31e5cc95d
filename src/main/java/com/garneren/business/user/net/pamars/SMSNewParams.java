/*
 * Request body for sendCheckMessage, holding the new mobile and a credential. It is Serializable,
 * so Java serialization can also carry it.
 */
package com.garneren.business.user.net.pamars;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SMSNewParams implements Serializable {

    @SerializedName("newMobile")
    public String newMobile;
    @SerializedName("credential")
    public String credential;

    public SMSNewParams(String newMobile, String credential) {
        this.newMobile = newMobile;
        this.credential = credential;
    }
}
