/*
 * Stand-in for the iFlytek AIP speech SDK's error texts (a vendor SDK no registry serves; its own table of texts is
 * not here): the label put before an error code, and a description of each error type that names the type.
 */
package com.iflytek.aipsdk.resource;

public class ErrorStrings {

    public static String getCodeLabel(int index) {
        return "错误码";
    }

    public static String getErrorDescription(int errorType) {
        return "语音服务错误(类型" + errorType + ")";
    }
}
