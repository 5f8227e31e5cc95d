/*
 * Holds a response with ReturnInfo and BusinessInfo status pairs of Code and Description strings,
 * and a UserArea wrapping a list of JsonQNoOuInfoBean entries, each an OuName and OuGuid pair.
 * Callers go from getUserArea() to getJsonQNoOuInfo() and iterate. Check for null at each level,
 * since no field is initialised.
 */
package com.solrino.ningxiangconnect.bean;

import java.util.List;

public class TakeNumOuBean {

    /**
     * Code is a String, so compare it as text; "1".equals(getReturnInfo().getCode()) also copes
     * with a null Code.
     */
    private ReturnInfoBean ReturnInfo;
    private BusinessInfoBean BusinessInfo;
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
     * Nested per outer class, so TakeNumOuBean.ReturnInfoBean is a different type from
     * TakeNumBean.ReturnInfoBean and does not implement Serializable.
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
        private List<JsonQNoOuInfoBean> jsonQNoOuInfo;

        /**
         * Returns the stored list itself, so an empty list and a null list are distinct cases that
         * callers must both handle.
         */
        public List<JsonQNoOuInfoBean> getJsonQNoOuInfo() {
            return jsonQNoOuInfo;
        }

        public void setJsonQNoOuInfo(List<JsonQNoOuInfoBean> jsonQNoOuInfo) {
            this.jsonQNoOuInfo = jsonQNoOuInfo;
        }

        /**
         * Shape matches QueueOuBean's JsonQueueOuInfoBean, but the types are distinct and not
         * interchangeable.
         */
        public static class JsonQNoOuInfoBean {

            private String OuName;
            private String OuGuid;

            public String getOuName() {
                return OuName;
            }

            public void setOuName(String OuName) {
                this.OuName = OuName;
            }

            public String getOuGuid() {
                return OuGuid;
            }

            public void setOuGuid(String OuGuid) {
                this.OuGuid = OuGuid;
            }
        }
    }
}
