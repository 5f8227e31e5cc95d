/*
 * Holds a page of taken queue numbers: status ret, msg, page_count, and entries with id, q_no,
 * time, task type name, waiting count and handling window. Every entry value is a String, even the
 * counts, and only isSelected can change.
 */
package com.solrino.ningxiangconnect.bean;

import java.util.List;

public class MyTakeNumBean {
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
        private int page_count;
        private List<ListBean> list;

        public int getPage_count() {
            return page_count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            /**
             * isSelected is a public field outside the getter set and starts as false. Code that
             * holds the entry flips it directly.
             */
            public boolean isSelected;
            private String id;
            private String q_no;
            private String q_time;
            private String task_type_name;
            private String wait_num;
            private String handle_window_no;

            public String getId() {
                return id;
            }

            public String getQ_no() {
                return q_no;
            }

            public String getQ_time() {
                return q_time;
            }

            public String getTask_type_name() {
                return task_type_name;
            }

            public String getWait_num() {
                return wait_num;
            }

            public String getHandle_window_no() {
                return handle_window_no;
            }
        }
    }
}
