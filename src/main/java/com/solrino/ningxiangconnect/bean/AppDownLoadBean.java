package com.solrino.ningxiangconnect.bean;

import java.util.List;

public class AppDownLoadBean {
    private int pageCount;
    private List<ListBean> list;

    public int getPageCount() {
        return pageCount;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
    }
}
