/*
 * Gson body holding one field, written under the JSON name "token", so setToken("abc") serializes
 * as {"token":"abc"}.
 */
package com.garneren.lib.workspace.bean;

import com.google.gson.annotations.SerializedName;

/** A request that carries only the user's token. */
public class TokenRequest {
    @SerializedName("token")
    private String token;

    public void setToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
