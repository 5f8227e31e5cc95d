/*
 * Gson sends it as the request body {"idCard": ...} for UserUrlConfig's queryAuthCount path.
 */
package com.garneren.lib.userbase.user.certification.net.param;

import com.google.gson.annotations.SerializedName;

/** Asks how many face checks the ID number has left today. */
public class AuthCountParam {
    @SerializedName("idCard")
    public String idCard;

    public AuthCountParam(String idCard) {
        this.idCard = idCard;
    }
}
