package com.solrino.ningxiangconnect.activity.scenicspot.bean;

import java.util.List;

public class EvaluateBean {
    private int ret;
    private DataBeanX data;
    private String msg;

    public int getRet() {
        return ret;
    }

    public DataBeanX getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBeanX {
        private List<LabelBean> label;
        private DataBean data;

        public List<LabelBean> getLabel() {
            return label;
        }

        public DataBean getData() {
            return data;
        }

        public static class DataBean {
            private List<ListBean> list;
            private int page_count;

            public List<ListBean> getList() {
                return list;
            }

            public int getPage_count() {
                return page_count;
            }

            public static class ListBean {
            }
        }

        public static class LabelBean {
            private int isSelected;

            public void setIsSelected(int isSelected) {
                this.isSelected = isSelected;
            }
        }
    }
}
