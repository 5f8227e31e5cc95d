/*
 * Holds one page of a listing response. The top level carries a ret status and a msg, plus a
 * DataBean with page_count and the list of ListBean entries for that page. Each entry carries a
 * title, publish time, introduce text, id, icon and link URLs, a type name, icon and id, and a
 * numeric view count. Only viewCount has a setter, so it is the one value callers can change after
 * the bean is filled.
 */
package com.solrino.ningxiangconnect.activity.home.bean;

import java.util.List;

public class ComprehensiveMessageBean {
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
         * page_count is a primitive int, so it reads 0 when never set rather than null.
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
            private String title;
            private String publishTime;
            /**
             * An int here, unlike the String viewCount in InfoBean.
             */
            private int viewCount;
            private String introduce;
            private int id;
            private String icoUrl;
            private String url;
            private String typeName;
            private String typeIcon;
            private int typeId;

            public String getTitle() {
                return title;
            }

            public String getPublishTime() {
                return publishTime;
            }

            public int getViewCount() {
                return viewCount;
            }

            /**
             * Lets callers overwrite the count held in this entry; every other field stays as
             * first filled.
             */
            public void setViewCount(int viewCount) {
                this.viewCount = viewCount;
            }

            public String getIntroduce() {
                return introduce;
            }

            public int getId() {
                return id;
            }

            public String getIcoUrl() {
                return icoUrl;
            }

            public String getUrl() {
                return url;
            }

            public String getTypeName() {
                return typeName;
            }

            public String getTypeIcon() {
                return typeIcon;
            }

            public int getTypeId() {
                return typeId;
            }
        }
    }
}
