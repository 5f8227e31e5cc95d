/*
 * Generic envelope shared by the reply classes here. ReturnInfo and BusinessInfo each carry a Code
 * and a Description, and UserArea holds the reply-specific payload of type T, either a bean or a
 * plain String. The subclasses in this package only fix T, so every reply is read through the same
 * three getters.
 */
package com.solrino.ningxiangconnect.activity.gov.netservicesresult;

public class CommonServicesResult<T> {

    protected ReturnInfoBean ReturnInfo;
    /**
     * BusinessInfoBean here resolves to the nested class below, which shadows the same-package
     * top-level BusinessInfoBean, so its Code is a String, not an int.
     */
    protected BusinessInfoBean BusinessInfo;
    protected T UserArea;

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

    public T getUserArea() {
        return UserArea;
    }

    public void setUserArea(T UserArea) {
        this.UserArea = UserArea;
    }

    public static class ReturnInfoBean {

        /**
         * Codes are Strings. Put the literal first, as in expected.equals(getCode()), so a null
         * code gives false rather than a NullPointerException.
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

}
