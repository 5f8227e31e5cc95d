/*
 * String constants shared by push handling, nested in Keys: the names of the fields a push payload
 * carries, and route-like paths that all sit under /message.
 */
package com.garneren.business.push.constant;

public class PushConstants {
    public static class Keys {
        public static final String KEY_TITLE = "pushTitle";
        public static final String KEY_MESSAGE_TYPE = "messageType";
        public static final String KEY_MESSAGE_TYPE_DESC = "messageTypeDesc";
        public static final String KEY_MSG_URL = "msgUrl";
        /**
         * This holds the same string as KEY_MESSAGE_TYPE, so both constants name one key.
         */
        public static final String KEY_MSG_TYPE = "messageType";
        public static final String KEY_CONTENT_TYPE = "contentType";
        /**
         * The constants from here down are paths rather than field keys, and they split into
         * message center, transfer and interfaceService areas.
         */
        public static final String MESSAGE_CENTER_MAIN_PATH = "/message/center/main";
        public static final String MESSAGE_CENTER_DETAIL_PATH = "/message/center/detail";
        public static final String TRANSFER_MAIN_PATH = "/message/transfer/main";
        public static final String INTERFACE_NUMBER_PATH = "/message/interfaceService/number";
    }
}
