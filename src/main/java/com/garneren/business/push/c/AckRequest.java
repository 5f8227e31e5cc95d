package com.garneren.business.push.c;

import com.google.gson.annotations.SerializedName;

public class AckRequest {
    @SerializedName("ackCode")
    public String ackCode = "";

}
