/*
 * Holds the parsed notification body, with the fields sitting one level down under data.
 */
package com.solrino.ningconnect;

/**
 * The JSON body of a Umeng notification that UMPushActivity opens: {"data": {"msgTitle", "msgType",
 * "contentType", "msgUrl"}}.
 */
public class PushMessageBody {

    /**
     * Set only by the JSON parser. It stays null when the body has no "data" object.
     */
    private PushPayload data;

    public PushPayload getData() {
        return data;
    }

    public static class PushPayload {
        public String msgTitle;
        public String msgType;
        public String contentType;
        public String msgUrl;
    }
}
