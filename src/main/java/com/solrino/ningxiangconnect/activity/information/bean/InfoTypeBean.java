/*
 * Holds the list of information categories: ret, msg and one DataBean per category. Each category
 * has an id, a type name, a link URL and an isConfig flag, and isConfig is the only field with a
 * setter. NewsWebViewFragment is the screen that shows a category's linked page.
 */
package com.solrino.ningxiangconnect.activity.information.bean;

import java.util.List;

public class InfoTypeBean {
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
        private int isConfig;
        private String typeName;
        private String linkUrl;
        private int id;

        public int getIsConfig() {
            return isConfig;
        }

        public void setIsConfig(int isConfig) {
            this.isConfig = isConfig;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public int getId() {
            return id;
        }
    }
}
