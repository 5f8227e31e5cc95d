/*
 * Wraps a status ret and a DataBean whose viewCount is kept as a String, so any numeric use needs
 * parsing first.
 */
package com.solrino.ningxiangconnect.bean;

public class GetViewCountBean {
    private int ret;
    private DataBean data;

    public int getRet() {
        return ret;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String viewCount;

        public String getViewCount() {
            return viewCount;
        }
    }
}
