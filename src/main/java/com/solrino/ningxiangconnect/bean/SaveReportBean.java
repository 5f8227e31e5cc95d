/*
 * Exposes ret and msg through getters only; this class defines no setters.
 */
package com.solrino.ningxiangconnect.bean;

public class SaveReportBean {
    private int ret;
    private String msg;

    public int getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }
}
