/*
 * Holds a response whose ReturnInfo and BusinessInfo each carry Code and Description strings, and
 * whose UserArea wraps a list of JsonQueueOuInfoBean entries, each an OuName and OuGuid pair.
 * Readers go from getUserArea() to getJsonQueueOuInfo() and then iterate. Every level can be null
 * because no field is initialised.
 */
package com.solrino.ningxiangconnect.bean;

import java.util.List;

public class QueueOuBean {

    private ReturnInfoBean ReturnInfo;
    private BusinessInfoBean BusinessInfo;
    /**
     * The only block holding the list; it is null until setUserArea runs.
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
         * Field name starts lower-case, unlike its capitalised siblings, so its accessors are
         * getJsonQueueOuInfo and setJsonQueueOuInfo.
         */
        private List<JsonQueueOuInfoBean> jsonQueueOuInfo;

        /**
         * Returns the stored list reference, so callers that sort or filter it also change this
         * bean's contents.
         */
        public List<JsonQueueOuInfoBean> getJsonQueueOuInfo() {
            return jsonQueueOuInfo;
        }

        public void setJsonQueueOuInfo(List<JsonQueueOuInfoBean> jsonQueueOuInfo) {
            this.jsonQueueOuInfo = jsonQueueOuInfo;
        }

        /**
         * Same two fields as TakeNumOuBean's JsonQNoOuInfoBean, but a distinct type, so instances
         * of one cannot be used where the other is expected.
         */
        public static class JsonQueueOuInfoBean {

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
