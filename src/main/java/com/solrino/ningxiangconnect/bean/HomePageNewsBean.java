/*
 * Holds a page of news entries, each with an icon URL, title, publish time, view count, introduce
 * text and url, plus page_count for paging. Unlike most replies here it has no ret or msg field,
 * so nothing in it reports a status.
 */
package com.solrino.ningxiangconnect.bean;

import java.util.List;

public class HomePageNewsBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int page_count;
        private List<ListBean> list;

        public int getPage_count() {
            return page_count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String icoUrl;
            private String title;
            /**
             * publishTime and viewCount are Strings, so any date or number handling has to be done
             * by the caller.
             */
            private String publishTime;
            private String viewCount;
            private String introduce;
            private String url;

            public String getIcoUrl() {
                return icoUrl;
            }

            public String getTitle() {
                return title;
            }

            public String getPublishTime() {
                return publishTime;
            }

            public String getViewCount() {
                return viewCount;
            }

            public String getIntroduce() {
                return introduce;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
