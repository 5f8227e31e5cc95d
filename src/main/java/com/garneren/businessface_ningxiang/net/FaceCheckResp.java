/*
 * Gson model of a response envelope with code, message and a payload holding the ID pass flag,
 * remaining error count and allowed auth count.
 */
package com.garneren.businessface_ningxiang.net;

import com.google.gson.annotations.SerializedName;

public class FaceCheckResp {

    @SerializedName("data")
    public FaceCheckData data;

    @SerializedName("msg")
    public String msg;

    @SerializedName("code")
    public String code;

    public static class FaceCheckData {
        @SerializedName("idPassed")
        public int idPassed;

        @SerializedName("remainErrorTimes")
        public int remainErrorTimes;//剩余失败次数

        @SerializedName("allowedAuthCount")
        public String allowedAuthCount;
    }

}
