/*
 * Holds ret, msg and a DataBean whose int isExist this class does not interpret. isExist stays 0
 * when it is absent.
 */
package com.solrino.ningxiangconnect.bean;

public class PersonQueryBean {
    private int ret;
    private DataBean data;
    private String msg;

    public int getRet() {
        return ret;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {
        private int isExist;

        public int getIsExist() {
            return isExist;
        }
    }
}
