/*
 * Gson model of the initAuth data: JSON keys map onto the public fields named in @SerializedName,
 * and alipayCert stays null when the reply holds no such object.
 */
package com.garneren.business.face.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * The start of an authentication: status "1" or "2" when it needs nothing more, otherwise the Alipay
 * certification to open (its page and the token to ask for the result with).
 */
public class FaceInitResult {
    @SerializedName("status")
    public String status;
    @SerializedName("alipayCert")
    public AlipayCert alipayCert;

    public static class AlipayCert {
        @SerializedName("token")
        public String token;
        @SerializedName("url")
        public String url;
    }
}
