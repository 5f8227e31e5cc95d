/*
 * Holds one parsed page of scenic spot questions: ret and msg wrap a list, total_count and
 * page_count. Each entry has an int id, the question, an answer text, an answer_count and a
 * create_time kept as a string.
 */
package com.solrino.ningxiangconnect.activity.scenicspot.bean;

import java.util.List;

public class ScenicQABean {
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
        private List<ListBean> list;
        /**
         * Both counts arrive from the server, so a caller need not derive one from the other with
         * a page size.
         */
        private int total_count;
        private int page_count;

        public List<ListBean> getList() {
            return list;
        }

        public int getTotal_count() {
            return total_count;
        }

        public int getPage_count() {
            return page_count;
        }

        public static class ListBean {
            private int answer_count;
            private String question;
            private int id;
            /**
             * One answer text sits beside answer_count.
             */
            private String answer;
            private String create_time;

            public int getAnswer_count() {
                return answer_count;
            }

            public String getQuestion() {
                return question;
            }

            public int getId() {
                return id;
            }

            public String getAnswer() {
                return answer;
            }

            public String getCreate_time() {
                return create_time;
            }
        }
    }
}
