/*
 * Holds one report's full detail: ret and msg around a DataBean with title, creation time, hit
 * count, content, status as both an int and a display text, handling time and content, address,
 * and a list of attached files. Each FilesBean gives a preview path, a path, an int type and a
 * long size. All fields are read-only through getters.
 */
package com.solrino.ningxiangconnect.bean;

import java.util.List;

public class ReportDetailBean {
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
        private String title;
        private String create_time;
        private int hits;
        private String content;
        private String status_text;
        private String deal_time;
        private String deal_content;
        private String address;
        /**
         * The class keeps no link between status and status_text, so either can be read on its own
         * and nothing checks that they agree.
         */
        private int status;
        private List<FilesBean> files;

        public String getTitle() {
            return title;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getHits() {
            return hits;
        }

        public String getContent() {
            return content;
        }

        public String getStatus_text() {
            return status_text;
        }

        public String getDeal_time() {
            return deal_time;
        }

        public String getDeal_content() {
            return deal_content;
        }

        public String getAddress() {
            return address;
        }

        public int getStatus() {
            return status;
        }

        public List<FilesBean> getFiles() {
            return files;
        }

        public static class FilesBean {
            private String preview_path;
            private int type;
            private String path;
            /**
             * size is a long, so file sizes beyond the int range still fit.
             */
            private long size;

            public String getPreview_path() {
                return preview_path;
            }

            public int getType() {
                return type;
            }

            public String getPath() {
                return path;
            }

            public long getSize() {
                return size;
            }
        }
    }
}
