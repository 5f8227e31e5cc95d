/*
 * Holds only ret and msg for a report deletion reply.
 */
package com.solrino.ningxiangconnect.bean;

public class DeleteReportBean {
    private int ret;
    private String msg;

    public int getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }
}
