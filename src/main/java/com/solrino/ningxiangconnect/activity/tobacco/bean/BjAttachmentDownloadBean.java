/*
 * Reply for an attachment download: a status code and a data part holding the attachment's URL,
 * read only through getters.
 */
package com.solrino.ningxiangconnect.activity.tobacco.bean;

public class BjAttachmentDownloadBean {
    private int ret;
    private DataBean data;

    public int getRet() {
        return ret;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String attachURL;

        public String getAttachURL() {
            return attachURL;
        }
    }
}
