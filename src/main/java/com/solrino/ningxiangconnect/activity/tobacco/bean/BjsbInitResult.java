/*
 * Reply to an init request: status code ret, message msg, and a data part carrying a projectGuid,
 * all read only through getters.
 */
package com.solrino.ningxiangconnect.activity.tobacco.bean;

public class BjsbInitResult {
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
        private String projectGuid;

        public String getProjectGuid() {
            return projectGuid;
        }
    }
}
