/*
 * Gson request body with a single messageType field, which defaults to empty.
 */
package com.garneren.business.push.request;

import com.google.gson.annotations.SerializedName;

public class MessageTypeRequest {
    @SerializedName("messageType")
    public String messageType = "";
}
