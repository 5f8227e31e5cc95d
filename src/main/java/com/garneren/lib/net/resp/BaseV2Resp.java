/*
 * Gson target of the newer replies; RespV2Transformer unwraps it and reports failures.
 */
package com.garneren.lib.net.resp;

import com.google.gson.annotations.SerializedName;

/**
 * The platform servers' reply: a code ("200" when the call succeeded), a message and the data.
 */
public class BaseV2Resp<T> {
    @SerializedName("code")
    public String code;
    @SerializedName("msg")
    public String msg;
    @SerializedName("data")
    public T data;
}
