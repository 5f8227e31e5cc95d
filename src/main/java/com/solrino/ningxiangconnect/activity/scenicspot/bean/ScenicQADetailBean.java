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
        }

        public static class QuestionBean implements Serializable {
            private String question;
            private String id;

            public String getQuestion() {
                return question;
            }

            public void setQuestion(String question) {
                this.question = question;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }
}
