/*
 * Holds a reply with status code ret, message msg and a DataBean. Its list carries entries with
 * question, answer and type, all read through getters. After creation, only an entry's type and
 * answer can be changed.
 */
package com.solrino.ningxiangconnect.bean;

import java.util.List;

public class AIServiceBean {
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

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private int type;
            private String answer;
            private String question;

            public int getType() {
                return type;
            }

            /**
             * Lets callers overwrite type on an entry that already exists; question has no setter,
             * so it keeps the value it arrived with.
             */
            public void setType(int type) {
                this.type = type;
            }

            public String getAnswer() {
                return answer;
            }

            public void setAnswer(String answer) {
                this.answer = answer;
            }

            public String getQuestion() {
                return question;
            }
        }
    }
}
