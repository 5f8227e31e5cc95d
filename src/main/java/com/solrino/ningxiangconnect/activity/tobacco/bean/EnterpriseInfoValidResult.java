/*
 * Reply to an enterprise check: a status code and a data part with the isExist flag plus the dom
 * and enttype strings, all read-only. isExist is an int, so a value never set reads as 0.
 */
package com.solrino.ningxiangconnect.activity.tobacco.bean;

public class EnterpriseInfoValidResult {
    private int ret;
    private DataBean data;

    public int getRet() {
        return ret;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int isExist;
        private String dom;
        private String enttype;

        public int getIsExist() {
            return isExist;
        }

        public String getDom() {
            return dom;
        }

        public String getEnttype() {
            return enttype;
        }
    }
}
