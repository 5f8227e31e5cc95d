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
        }
    }
}
