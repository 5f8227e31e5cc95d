/*
 * Gson request body with a single ackCode field, which defaults to empty.
 */
package com.garneren.business.push.request;

import com.google.gson.annotations.SerializedName;

public class AckRequest {
    @SerializedName("ackCode")
    public String ackCode = "";

}
