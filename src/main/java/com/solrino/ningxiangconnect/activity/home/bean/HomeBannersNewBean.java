/*
 * Holds a list of banner entries, each with an icon URL, a title and a link URL. It has no ret or
 * msg fields, and list is null until something fills it.
 */
package com.solrino.ningxiangconnect.activity.home.bean;

import java.util.List;

public class HomeBannersNewBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String icoUrl;
        private String title;
        private String url;

        public String getIcoUrl() {
            return icoUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }
}
