/*
 * Holds a page of reports: ret, msg, page_count, and entries with id, title, creation time, int
 * status, status text and attached files. Its FilesBean has only preview_path and type, a subset
 * of ReportDetailBean's, so a list entry has no file path or size.
 */
package com.solrino.ningxiangconnect.bean;

import java.util.List;

public class ReportListBean {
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
        /**
         * page_count stays 0 if never filled, and the list, being a reference, stays null rather
         * than empty.
         */
        private int page_count;
        private List<ListBean> list;

        public int getPage_count() {
            return page_count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String title;
            private String create_time;
            private String status_text;
            private int status;
            private List<FilesBean> files;
            private int id;

            public String getTitle() {
                return title;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getStatus_text() {
                return status_text;
            }

            public int getStatus() {
                return status;
            }

            public List<FilesBean> getFiles() {
                return files;
            }

            public int getId() {
                return id;
            }

            public static class FilesBean {
                private String preview_path;
                private int type;

                public String getPreview_path() {
                    return preview_path;
                }

                public int getType() {
                    return type;
                }
            }
        }
    }
}
