/*
 * Holds a three-part response: ReturnInfo and BusinessInfo each hold Code and Description strings,
 * and UserArea holds WaitNum, QNO and Handlewindowno strings. Fields start null and the accessors
 * just store and return references. A caller therefore reads getUserArea() and then each string,
 * with a null check at each step.
 */
package com.solrino.ningxiangconnect.bean;

import java.io.Serializable;

/**
 * 检查是否重复取号
 */
public class TakeNumBean implements Serializable {


    /**
     * ReturnInfo : {"Code":"1","Description":"ok"}
     * BusinessInfo : {"Code":"1","Description":"ok"}
     * UserArea : {"WaitNum":"0","QNO":"","Handlewindowno":""}
     */

    private ReturnInfoBean ReturnInfo;
    private BusinessInfoBean BusinessInfo;
    /**
     * Each field type must itself be Serializable. A new field of a non-Serializable type would
     * make Java serialization of the whole bean throw NotSerializableException.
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
     * Declares no serialVersionUID, so the JVM computes one from the class shape. Adding or
     * changing fields alters that value, and data serialized with the old shape will then fail to
     * deserialize.
     */
    public static class ReturnInfoBean implements Serializable {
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

    public static class BusinessInfoBean implements Serializable {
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

    /**
     * Implements Serializable so it can be passed between components; the outer bean and
     * its ReturnInfo and BusinessInfo nested types are Serializable too.
     */
    public static class UserAreaBean implements Serializable {
        /**
         * WaitNum : 0
         * QNO :
         * Handlewindowno :
         */

        private String WaitNum;
        private String QNO;
        private String Handlewindowno;

        /**
         * WaitNum is text: Integer.parseInt("0") yields 0, but parseInt throws on null or
         * non-numeric text, so guard it before doing arithmetic.
         */
        public String getWaitNum() {
            return WaitNum;
        }

        public void setWaitNum(String WaitNum) {
            this.WaitNum = WaitNum;
        }

        /**
         * Returned as stored. This class does no trimming or blank checks, so callers decide how
         * to treat blank values.
         */
        public String getQNO() {
            return QNO;
        }

        public void setQNO(String QNO) {
            this.QNO = QNO;
        }

        public String getHandlewindowno() {
            return Handlewindowno;
        }

        public void setHandlewindowno(String Handlewindowno) {
            this.Handlewindowno = Handlewindowno;
        }
    }
}
