/*
 * Holds a banner response: a ret status, a msg text and a list of DataBean entries. Each entry has
 * an icon URL, a title, a link URL and a picture URL, all read-only. data is null when the field
 * was never set.
 */
package com.solrino.ningxiangconnect.activity.information.bean;

import java.util.List;

public class InfoBannerBean {
    private int ret;
    private List<DataBean> data;
    private String msg;

    public int getRet() {
        return ret;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {
        private String icoUrl;
        private String infoTitle;
        private String url;
        private String picUrl;

        public String getIcoUrl() {
            return icoUrl;
        }

        public String getInfoTitle() {
            return infoTitle;
        }

        public String getUrl() {
            return url;
        }

        public String getPicUrl() {
            return picUrl;
        }
    }
}
