package com.garneren.business.push.c;

import com.google.gson.a.c;

public class AckRequest {
    @c("ackCode")
    public String ackCode = "";

}
