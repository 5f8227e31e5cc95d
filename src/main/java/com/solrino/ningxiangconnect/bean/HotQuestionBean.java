/*
 * Holds a response made of three parts: ReturnInfo and BusinessInfo, each a pair of Code and
 * Description strings, and UserArea, which carries a TotalCount string and a list of
 * ConsultListBean entries, each wrapping one ConsultInfoBean record. Every field starts as null
 * and is set only through its setter. A reader therefore walks getUserArea(), then
 * getConsultList(), then getConsultInfo() on each entry, checking each step for null. No method
 * validates or converts anything, and the getters return exactly the references the setters
 * stored, including the list itself.
 */
package com.solrino.ningxiangconnect.bean;

import java.util.List;

/**
 * 热点问答列表
 */
public class HotQuestionBean {

    /**
     * Outer status block. Its Code is a String, so test it as text, for example
     * "1".equals(getReturnInfo().getCode()), not with an integer comparison.
     */
    private ReturnInfoBean ReturnInfo;
    /**
     * Second status block with the same Code and Description shape as ReturnInfo but a separate
     * type, so one cannot be assigned to the other.
     */
    private BusinessInfoBean BusinessInfo;
    /**
     * Payload block. It is null when never set, so guard it before reading TotalCount or
     * ConsultList.
     */
    private UserAreaBean UserArea;

    public ReturnInfoBean getReturnInfo() {
        return ReturnInfo;
    }

    public void setReturnInfo(ReturnInfoBean ReturnInfo) {
        this.ReturnInfo = ReturnInfo;
    }

    public BusinessInfoBean getBusinessInfo() {
        return BusinessInfo;
    }

    public void setBusinessInfo(BusinessInfoBean BusinessInfo) {
        this.BusinessInfo = BusinessInfo;
    }

    public UserAreaBean getUserArea() {
        return UserArea;
    }

    public void setUserArea(UserAreaBean UserArea) {
        this.UserArea = UserArea;
    }

    /**
     * Nested inside HotQuestionBean, so it is a different class from the ReturnInfoBean types
     * nested in the other response beans, even though the fields match.
     */
    public static class ReturnInfoBean {
        /**
         * Code : 1
         * Description : ok
         */

        private String Code;
        private String Description;

        public String getCode() {
            return Code;
        }

        public void setCode(String Code) {
            this.Code = Code;
        }

        public String getDescription() {
            return Description;
        }

        public void setDescription(String Description) {
            this.Description = Description;
        }
    }

    public static class BusinessInfoBean {
        /**
         * Code : 1
         * Description : ok
         */

        private String Code;
        private String Description;

        public String getCode() {
            return Code;
        }

        public void setCode(String Code) {
            this.Code = Code;
        }

        public String getDescription() {
            return Description;
        }

        public void setDescription(String Description) {
            this.Description = Description;
        }
    }

    public static class UserAreaBean {

        /**
         * Count kept as text: Integer.parseInt("12") gives 12, while a null or non-numeric value
         * makes parseInt throw. Nothing checks it against ConsultList.size(), so the two can
         * disagree.
         */
        private String TotalCount;
        private List<ConsultListBean> ConsultList;

        public String getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(String TotalCount) {
            this.TotalCount = TotalCount;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made by the caller show up in
         * this bean. It is null until setConsultList runs.
         */
        public List<ConsultListBean> getConsultList() {
            return ConsultList;
        }

        public void setConsultList(List<ConsultListBean> ConsultList) {
            this.ConsultList = ConsultList;
        }

        /**
         * One list element that adds a single level of nesting, so each item's data is reached
         * through getConsultInfo().
         */
        public static class ConsultListBean {

            private ConsultInfoBean ConsultInfo;

            public ConsultInfoBean getConsultInfo() {
                return ConsultInfo;
            }

            public void setConsultInfo(ConsultInfoBean ConsultInfo) {
                this.ConsultInfo = ConsultInfo;
            }

            public static class ConsultInfoBean {

                private String RowGuid;
                /**
                 * Typed Object, like the other Object fields here, so it can hold any value,
                 * including null; check the runtime type before casting.
                 */
                private Object Soruce;
                private Object AskDate;
                private Object AskerLoginID;
                private Object AskerUserGuid;
                private Object AskerUserName;
                private Object ConsultType;
                /**
                 * Question and QUESTION are separate fields because Java names are case-sensitive.
                 * This one is Object while QUESTION is String, and setting one leaves the other
                 * unchanged.
                 */
                private Object Question;
                private Object Answer;
                private Object AnswerUserGuid;
                private Object AnswerUserName;
                private Object HandleDate;
                /**
                 * Is_Answer (Object) and ISANSWER (String) are likewise separate; neither setter
                 * touches the other.
                 */
                private Object Is_Answer;
                private String QUESTION;
                private String ASKDATE;
                private String ISANSWER;
                /**
                 * ANSWER is Object here, while HotQuestionDetailBean's ANSWER is a String, so
                 * same-named fields differ in type between the two classes.
                 */
                private Object ANSWER;
                private Object ANSWERUserGuid;
                /**
                 * Lower-case field name, so its accessors are getOuname and setOuname.
                 */
                private String ouname;
                private String Title;

                public String getRowGuid() {
                    return RowGuid;
                }

                public void setRowGuid(String RowGuid) {
                    this.RowGuid = RowGuid;
                }

                public Object getSoruce() {
                    return Soruce;
                }

                public void setSoruce(Object Soruce) {
                    this.Soruce = Soruce;
                }

                public Object getAskDate() {
                    return AskDate;
                }

                public void setAskDate(Object AskDate) {
                    this.AskDate = AskDate;
                }

                public Object getAskerLoginID() {
                    return AskerLoginID;
                }

                public void setAskerLoginID(Object AskerLoginID) {
                    this.AskerLoginID = AskerLoginID;
                }

                public Object getAskerUserGuid() {
                    return AskerUserGuid;
                }

                public void setAskerUserGuid(Object AskerUserGuid) {
                    this.AskerUserGuid = AskerUserGuid;
                }

                public Object getAskerUserName() {
                    return AskerUserName;
                }

                public void setAskerUserName(Object AskerUserName) {
                    this.AskerUserName = AskerUserName;
                }

                public Object getConsultType() {
                    return ConsultType;
                }

                public void setConsultType(Object ConsultType) {
                    this.ConsultType = ConsultType;
                }

                public Object getQuestion() {
                    return Question;
                }

                public void setQuestion(Object Question) {
                    this.Question = Question;
                }

                public Object getAnswer() {
                    return Answer;
                }

                public void setAnswer(Object Answer) {
                    this.Answer = Answer;
                }

                public Object getAnswerUserGuid() {
                    return AnswerUserGuid;
                }

                public void setAnswerUserGuid(Object AnswerUserGuid) {
                    this.AnswerUserGuid = AnswerUserGuid;
                }

                public Object getAnswerUserName() {
                    return AnswerUserName;
                }

                public void setAnswerUserName(Object AnswerUserName) {
                    this.AnswerUserName = AnswerUserName;
                }

                public Object getHandleDate() {
                    return HandleDate;
                }

                public void setHandleDate(Object HandleDate) {
                    this.HandleDate = HandleDate;
                }

                public Object getIs_Answer() {
                    return Is_Answer;
                }

                public void setIs_Answer(Object Is_Answer) {
                    this.Is_Answer = Is_Answer;
                }

                public String getQUESTION() {
                    return QUESTION;
                }

                public void setQUESTION(String QUESTION) {
                    this.QUESTION = QUESTION;
                }

                public String getASKDATE() {
                    return ASKDATE;
                }

                public void setASKDATE(String ASKDATE) {
                    this.ASKDATE = ASKDATE;
                }

                public String getISANSWER() {
                    return ISANSWER;
                }

                public void setISANSWER(String ISANSWER) {
                    this.ISANSWER = ISANSWER;
                }

                public Object getANSWER() {
                    return ANSWER;
                }

                public void setANSWER(Object ANSWER) {
                    this.ANSWER = ANSWER;
                }

                public Object getANSWERUserGuid() {
                    return ANSWERUserGuid;
                }

                public void setANSWERUserGuid(Object ANSWERUserGuid) {
                    this.ANSWERUserGuid = ANSWERUserGuid;
                }

                public String getOuname() {
                    return ouname;
                }

                public void setOuname(String ouname) {
                    this.ouname = ouname;
                }

                public String getTitle() {
                    return Title;
                }

                public void setTitle(String Title) {
                    this.Title = Title;
                }
            }
        }
    }
}
