/*
 * Holds one page of an information listing: ret, msg, and a DataBean with page_count and that
 * page's entries. Each entry has an id, an icon URL, a title, a link URL, a publish time and a
 * view count. viewCount is a String here, so any arithmetic on it needs parsing first.
 * setViewCount is the only setter and lets callers replace the count that is shown.
 */
package com.solrino.ningxiangconnect.activity.information.bean;

import java.util.List;

public class InfoBean {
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
        /**
         * A primitive int, so it reads 0 when never set.
         */
        private int page_count;
        private List<ListBean> list;

        public int getPage_count() {
            return page_count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private int id;
            private String icoUrl;
            private String infoTitle;
            private String url;
            private String publishTime;
            private String viewCount;

            public int getId() {
                return id;
            }

            public String getIcoUrl() {
                return icoUrl;
            }

            public String getInfoTitle() {
                return infoTitle;
            }

            public String getUrl() {
                return url;
            }

            public String getPublishTime() {
                return publishTime;
            }

            public String getViewCount() {
                return viewCount;
            }

            public void setViewCount(String viewCount) {
                this.viewCount = viewCount;
            }
        }
    }
}
