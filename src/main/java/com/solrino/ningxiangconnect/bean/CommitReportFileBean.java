/*
 * Holds the reply to a report file upload: status ret, message msg, and a DataBean with the file's
 * id, type and localPath.
 */
package com.solrino.ningxiangconnect.bean;

public class CommitReportFileBean {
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
        private int id;
        private String localPath;
        private int type;

        public int getId() {
            return id;
        }

        public String getLocalPath() {
            return localPath;
        }

        /**
         * localPath is the only field that can be set, so a local path can be attached to the
         * reply afterwards.
         */
        public void setLocalPath(String localPath) {
            this.localPath = localPath;
        }

        public int getType() {
            return type;
        }
    }
}
