package com.garneren.business.push.bean;

import com.google.gson.a.c;

/**
 * Every field is a String, including badge and isPopup, so numeric or flag values arrive as text.
 * PushHandler.handlePendingPush reads title and ex.id, ex.msgUrl, ex.msgType and ex.contentType.
 */
public class PushMessage {

    @c("id")
    public String id;
    @c("title")
    public String title;
    @c("content")
    public String content;
    @c("from")
    public String from;
    @c("sound")
    public String sound;
    @c("badge")
    public String badge;
    @c("dna")
    public String dna;
    @c("app")
    public String app;
    @c("category")
    public String category;
    @c("smode")
    public String smode;

    @c("action")
    public PushAction action;

    @c("ex")
    public PushExtra ex;

    /**
     * This is a non-static inner class, so each instance belongs to an enclosing PushMessage.
     */
    public class PushAction {

        @c("mode")
        public String mode;
        @c("val")
        public String value;
        @c("tp")
        public String type;

    }

    public class PushExtra {
        @c("contentType")
        public String contentType;
        @c("msgType")
        public String msgType;
        @c("msgUrl")
        public String msgUrl;
        @c("id")
        public String id;
        @c("isPopup")
        public String isPopup;
        @c("needToken")
        public String needToken;
        @c("msgTypeName")
        public String msgTypeName;
        @c("userId")
        public String userId;

    }

}
