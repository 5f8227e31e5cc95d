/*
 * Carries only a status code ret and a message msg, both read-only.
 */
package com.solrino.ningxiangconnect.bean;

public class CommonBean {
    private int ret;
    private String msg;

    public int getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }
}
