/*
 * Holds a parsed response: a ret status, a msg text and a data block whose only value is an
 * integer expiryTime.
 */
package com.solrino.ningxiangconnect.activity.scenicspot.bean;

public class CheckOrderBean {
    private int ret;
    private DataBean data;
    private String msg;

    public int getRet() {
        return ret;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {
        private int expiryTime;

        public int getExpiryTime() {
            return expiryTime;
        }
    }
}
