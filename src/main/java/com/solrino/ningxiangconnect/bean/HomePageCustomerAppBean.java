/*
 * Holds a home page app list: status ret and a DataBean list of entries. Each entry has
 * layoutType, id, image URL, text, url, isLogin, view and param. Every field except layoutType is
 * read-only, so an entry's layout can be switched later while the rest keeps the values it arrived
 * with.
 */
package com.solrino.ningxiangconnect.bean;

import java.util.List;

public class HomePageCustomerAppBean {
    private int ret;
    private DataBean data;

    public int getRet() {
        return ret;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private int layoutType;
            private int id;
            private String imgUrl;
            private String text;
            private String url;
            /**
             * isLogin is an int flag, not a boolean. This class gives its values no meaning, and
             * it stays 0 when never filled.
             */
            private int isLogin;
            private String view;
            private String param;

            public int getLayoutType() {
                return layoutType;
            }

            public void setLayoutType(int layoutType) {
                this.layoutType = layoutType;
            }

            public int getId() {
                return id;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public String getText() {
                return text;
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
}
