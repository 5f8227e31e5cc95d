/*
 * Reply to a person check: status code ret, message msg, and a data part whose isPass int reads 0
 * unless the reply sets it.
 */
package com.solrino.ningxiangconnect.activity.tobacco.bean;

public class PersonValidResult {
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
        private int isPass;

        public int getIsPass() {
            return isPass;
        }
    }
}
