/*
 * Holds a response with the same ReturnInfo and BusinessInfo status pairs as HotQuestionBean, but
 * its UserArea is a single flat record of seven strings rather than a list, so one instance
 * describes one item. Fields default to null, and the accessors only store and return references.
 */
package com.solrino.ningxiangconnect.bean;

/**
 * 热点问答详情
 */
public class HotQuestionDetailBean {

    private ReturnInfoBean ReturnInfo;
    private BusinessInfoBean BusinessInfo;
    /**
     * A single object, not a list. It is null until set, so check it before reading ANSWER or the
     * other fields.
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
         * ISANSWER is a String, so compare it as text; this class never checks which values it
         * holds.
         */
        private String ISANSWER;
        /**
         * Unlike the Object-typed ANSWER in HotQuestionBean, this one is a String, so it can be
         * used as text without a cast.
         */
        private String ANSWER;
        private String Title;
        /**
         * ANSWERDATE and ASKDATE are kept as raw strings; any date parsing, and the format it
         * expects, is up to the caller.
         */
        private String ANSWERDATE;
        private String QUESTION;
        private String ASKDATE;
        /**
         * Accessors for this lower-case field are getOuname and setOuname.
         */
        private String ouname;

        public String getISANSWER() {
            return ISANSWER;
        }

        public void setISANSWER(String ISANSWER) {
            this.ISANSWER = ISANSWER;
        }

        public String getANSWER() {
            return ANSWER;
        }

        public void setANSWER(String ANSWER) {
            this.ANSWER = ANSWER;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getANSWERDATE() {
            return ANSWERDATE;
        }

        public void setANSWERDATE(String ANSWERDATE) {
            this.ANSWERDATE = ANSWERDATE;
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

        public String getOuname() {
            return ouname;
        }

        public void setOuname(String ouname) {
            this.ouname = ouname;
        }
    }
}
