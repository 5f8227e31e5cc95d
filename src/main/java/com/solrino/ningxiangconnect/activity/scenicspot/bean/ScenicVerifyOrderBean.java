/*
 * Read-only reply with a status code, ret, and a message, msg.
 */
package com.solrino.ningxiangconnect.activity.scenicspot.bean;

public class ScenicVerifyOrderBean {
    private int ret;
    private String msg;

    public int getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }
}
