/*
 * Profile reply: the inherited ret status, a msg text and an icon URL as public fields, and the
 * customer's account record as a nested object reached through a getter and setter. Only the
 * nested record needs its own class, because the other values are flat.
 */
package com.solrino.ningxiangconnect.bean;

//获取个人资料 请求，返回单条实体类，因为有自定义对象，需要自定义Json类
public class CheckPersonInfoResult extends CommonResult {

    public String msg;
    public String icoUrl;

    /**
     * Null unless the record was set; check it before calling its getters.
     */
    private TbcustomerBean tbcustomer;

    public TbcustomerBean getTbcustomer() {
        return tbcustomer;
    }

    public void setTbcustomer(TbcustomerBean tbcustomer) {
        this.tbcustomer = tbcustomer;
    }

    public static class TbcustomerBean {
        /**
         * Kept as Object, like updateDate, so the value is held in whatever form it arrives; check
         * or cast its type before use.
         */
        private Object lastLogindate;
        private String email;
        private String safeQuestion;
        private Object updateDate;
        private String safeAnswer;
        private String mobile;

        public Object getLastLogindate() {
            return lastLogindate;
        }

        public void setLastLogindate(Object lastLogindate) {
            this.lastLogindate = lastLogindate;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getSafeQuestion() {
            return safeQuestion;
        }

        public void setSafeQuestion(String safeQuestion) {
            this.safeQuestion = safeQuestion;
        }

        public Object getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(Object updateDate) {
            this.updateDate = updateDate;
        }

        public String getSafeAnswer() {
            return safeAnswer;
        }

        public void setSafeAnswer(String safeAnswer) {
            this.safeAnswer = safeAnswer;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }
}
