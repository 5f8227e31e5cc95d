/*
 * Holds a response with ReturnInfo and BusinessInfo status pairs and a UserArea wrapping a list of
 * JsonQNoYewuInfoBean entries, each pairing a tasktypename with a taskguid string. It has the same
 * layout as TakeNumOuBean, with different list items. As there, every field starts null and the
 * accessors pass references through unchanged.
 */
package com.solrino.ningxiangconnect.bean;

import java.util.List;

public class TakeNumTaskBean {

    private ReturnInfoBean ReturnInfo;
    private BusinessInfoBean BusinessInfo;
    /**
     * Null until setUserArea runs, so getUserArea().getJsonQNoYewuInfo() throws
     * NullPointerException on an instance whose payload was never set.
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

    /**
     * Same fields as ReturnInfoBean but a separate type, so copying between them means setting
     * Code and Description one by one.
     */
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
         * Stored by reference: setJsonQNoYewuInfo keeps the caller's list, so later changes to
         * that list show through the getter.
         */
        private List<JsonQNoYewuInfoBean> jsonQNoYewuInfo;

        public List<JsonQNoYewuInfoBean> getJsonQNoYewuInfo() {
            return jsonQNoYewuInfo;
        }

        public void setJsonQNoYewuInfo(List<JsonQNoYewuInfoBean> jsonQNoYewuInfo) {
            this.jsonQNoYewuInfo = jsonQNoYewuInfo;
        }

        /**
         * Both fields are lower-case strings, so their accessors are getTasktypename,
         * setTasktypename, getTaskguid and setTaskguid.
         */
        public static class JsonQNoYewuInfoBean {

            private String tasktypename;
            private String taskguid;

            public String getTasktypename() {
                return tasktypename;
            }

            public void setTasktypename(String tasktypename) {
                this.tasktypename = tasktypename;
            }

            public String getTaskguid() {
                return taskguid;
            }

            public void setTaskguid(String taskguid) {
                this.taskguid = taskguid;
            }
        }
    }
}
