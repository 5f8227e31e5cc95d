package com.garneren.business.push.c;

import com.google.gson.a.c;

public class MessageTypeRequest {
    @c("messageType")
    public String messageType = "";
}
