/*
 * Wraps ret, msg and a DataBean with a single url, the only data this reply carries.
 */
package com.solrino.ningxiangconnect.bean;

public class TVPayBean {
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
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
