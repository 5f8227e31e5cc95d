/*
 * Payload of sendCheckMessage, holding the credential string the server returns.
 */
package com.garneren.business.user.net.result;

import com.google.gson.annotations.SerializedName;

public class CredentialResult {
    @SerializedName("credential")
    public String credential;
}
