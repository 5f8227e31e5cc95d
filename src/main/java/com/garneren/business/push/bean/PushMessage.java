/*
 * Gson target for a push payload. The serialized names map JSON keys onto fields, and the nested
 * "action" and "ex" objects are parsed into the inner classes. Every value is kept as a String,
 * including flag-like ones such as badge and isPopup.
 */
package com.garneren.business.push.bean;

import com.google.gson.annotations.SerializedName;

public class PushMessage {

    @SerializedName("id")
    public String id;
    @SerializedName("title")
    public String title;
    @SerializedName("content")
    public String content;
    @SerializedName("from")
    public String from;
    @SerializedName("sound")
    public String sound;
    @SerializedName("badge")
    public String badge;
    @SerializedName("dna")
    public String dna;
    @SerializedName("app")
    public String app;
    @SerializedName("category")
    public String category;
    @SerializedName("smode")
    public String smode;

    @SerializedName("action")
    public PushAction action;

    @SerializedName("ex")
    public PushExtra ex;

    /**
     * This is a non-static inner class, so each instance is tied to an enclosing PushMessage.
     */
    public class PushAction {

        @SerializedName("mode")
        public String mode;
        /**
         * The short JSON keys "val" and "tp" map onto value and type.
         */
        @SerializedName("val")
        public String value;
        @SerializedName("tp")
        public String type;

    }

    /**
     * Holds the fields that PushHandler.handlePendingPush passes on: id, msgUrl, msgType and
     * contentType.
     */
    public class PushExtra {
        @SerializedName("contentType")
        public String contentType;
        @SerializedName("msgType")
        public String msgType;
        @SerializedName("msgUrl")
        public String msgUrl;
        @SerializedName("id")
        public String id;
        @SerializedName("isPopup")
        public String isPopup;
        @SerializedName("needToken")
        public String needToken;
        @SerializedName("msgTypeName")
        public String msgTypeName;
        @SerializedName("userId")
        public String userId;

    }

}
