/*
 * Holds the parsed reply for one question and its answers: a status code in ret, and a data part
 * with the question and the list of answers given to it, each answer with its author name, time
 * and text. The outer classes expose only getters, so whatever builds them must fill the fields
 * directly; nothing here sets defaults, and lists or parts left out stay null.
 */
package com.solrino.ningxiangconnect.activity.scenicspot.bean;

import java.io.Serializable;
import java.util.List;

public class ScenicQADetailBean {
    private int ret;
    private DataBean data;

    public int getRet() {
        return ret;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<AnswerBean> answer;
        private QuestionBean question;

        public List<AnswerBean> getAnswer() {
            return answer;
        }

        public QuestionBean getQuestion() {
            return question;
        }

        public static class AnswerBean {
            private String customer_name;
            private String create_time;
            private String answer;

            public String getCustomer_name() {
                return customer_name;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getAnswer() {
                return answer;
            }
        }

        /**
         * The only part that is Serializable and has setters, so a question can be built or
         * changed and passed on by itself; an id never set reads as 0.
         */
        public static class QuestionBean implements Serializable {
            private String question;
            private int id;

            public String getQuestion() {
                return question;
            }

            public void setQuestion(String question) {
                this.question = question;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }
        }
    }
}
