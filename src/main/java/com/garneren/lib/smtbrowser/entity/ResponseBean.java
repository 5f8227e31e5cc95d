/*
 * Gson maps these public fields to the JSON keys code, message and data; data is written according
 * to its runtime type.
 */
package com.garneren.lib.smtbrowser.entity;

import com.google.gson.annotations.SerializedName;

/** The answer a native ability gives the web page: code 0 when it succeeded, a message, the data. */
public class ResponseBean {
    @SerializedName("code")
    public int code;
    @SerializedName("message")
    public String message;
    @SerializedName("data")
    public Object data;
}
