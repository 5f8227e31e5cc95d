/*
 * Holds service buttons grouped by name: ret, msg, and a list of DataBeanX groups. Each group has
 * a label and DataBean buttons carrying ids, is_home, image URL, text, url, isLogin, view and
 * param. Unlike the other beans here, data and ret have public setters, so the list can be swapped
 * or the status overwritten in place.
 */
package com.solrino.ningxiangconnect.bean;

import java.io.Serializable;
import java.util.List;

public class ServiceButtonBean {
    private List<DataBeanX> data;
    private int ret;
    private String msg;

    public List<DataBeanX> getData() {
        return data;
    }

    public void setData(List<DataBeanX> data) {
        this.data = data;
    }

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Groups and buttons both implement Serializable, so a group can be passed on together with
     * all its buttons.
     */
    public static class DataBeanX implements Serializable {
        private List<DataBean> data;
        private String group;

        public List<DataBean> getData() {
            return data;
        }

        public String getGroup() {
            return group;
        }

        public static class DataBean implements Serializable {
            private int group_id;
            private int id;
            private int is_home;
            private String imgUrl;
            private String text;
            private String url;
            private int isLogin;
            private String view;
            private String param;

            public int getGroup_id() {
                return group_id;
            }

            public int getId() {
                return id;
            }

            public int getIs_home() {
                return is_home;
            }

            /**
             * is_home is the only writable button field, so a button's home flag can be toggled
             * after loading. This class does not interpret the int value.
             */
            public void setIs_home(int is_home) {
                this.is_home = is_home;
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
