/*
 * Holds a page of downloadable app entries, each with a name, introduce text, icon URL and target
 * URL, plus pageCount for paging. All of these fields are read-only through getters.
 */
package com.solrino.ningxiangconnect.bean;

import java.util.List;

public class AppDownLoadBean {
    /**
     * Nothing in this class sets pageCount, so it stays 0 unless filled from outside.
     */
    private int pageCount;
    private List<ListBean> list;

    public int getPageCount() {
        return pageCount;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String name;
        private String introduce;
        private String icoUrl;
        private String url;

        public String getName() {
            return name;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getIcoUrl() {
            return icoUrl;
        }

        public String getUrl() {
            return url;
        }
    }
}
