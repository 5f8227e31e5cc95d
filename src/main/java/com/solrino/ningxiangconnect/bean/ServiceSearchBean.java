/*
 * Holds search results as ret, msg and a flat list of service entries with text, image URL, url,
 * isLogin, view and param. These fields match HomePageFixAppBean's list entries, but here the list
 * sits directly in data with no DataBean wrapper.
 */
package com.solrino.ningxiangconnect.bean;

import java.util.List;

public class ServiceSearchBean {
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
        private String text;
        private String imgUrl;
        private String url;
        private int isLogin;
        private String view;
        private String param;

        public String getText() {
            return text;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getUrl() {
            return url;
        }

        public int getIsLogin() {
            return isLogin;
        }

        public String getView() {
            return view;
        }

        public String getParam() {
            return param;
        }
    }
}
