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
    }
}
