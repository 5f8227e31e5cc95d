/*
 * Plain holder for the licence service's reply: a top-level code and message, and a nested data
 * object carrying the app id and the licence, each reachable through a getter and setter pair.
 */
package com.pingan.ai.auth.model;

/**
 * The licence service's answer: its code ("0" when a licence is granted), message and, when granted, the data.
 */
public class AuthResponse {

    private String code;
    private String msg;
    private AuthResponseData data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public AuthResponseData getData() {
        return data;
    }

    public void setData(AuthResponseData data) {
        this.data = data;
    }

    /**
     * The app the licence is for and the encrypted licence itself.
     */
    public static class AuthResponseData {

        private String appId;
        /**
         * result carries the licence in encrypted form; it is not readable text until decrypted
         * with the matching key.
         */
        private String result;

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }
    }
}
