/*
 * Queue-status reply: the usual Code/Description status blocks plus a UserArea that holds a list
 * of queue rows. Each JsonQueueInfoBean row pairs OuName and TaskTypeName with two int counters,
 * WaitNum and BanliNum. Read it by checking the status codes, then walking
 * getUserArea().getJsonQueueInfo(), guarding each step against null.
 */
package com.solrino.ningxiangconnect.bean;

import java.util.List;

public class HallQueueBean {

    private ReturnInfoBean ReturnInfo;
    private BusinessInfoBean BusinessInfo;
    /**
     * Null until set; check it before reaching the list inside.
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
     * Same Code/Description shape as BusinessInfoBean below, but a separate type.
     */
    public static class ReturnInfoBean {
        /**
         * Code : 000000
         * Description :
         */

        private String Code;
        private String Description;

        /**
         * Returns the code string unchanged, for example "000000" with its leading zeros.
         */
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
     * Second status block; its sample code "AD00038" starts with letters, so codes are not
     * numeric.
     */
    public static class BusinessInfoBean {
        /**
         * Code : AD00038
         * Description :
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
         * Null or empty when there are no rows; both cases need handling before indexing.
         */
        private List<JsonQueueInfoBean> jsonQueueInfo;

        public List<JsonQueueInfoBean> getJsonQueueInfo() {
            return jsonQueueInfo;
        }

        public void setJsonQueueInfo(List<JsonQueueInfoBean> jsonQueueInfo) {
            this.jsonQueueInfo = jsonQueueInfo;
        }

        /**
         * One row per queue; the counters are primitive ints, so they are never null, and a count
         * that was never set reads as 0.
         */
        public static class JsonQueueInfoBean {
            private String OuName;
            private String TaskTypeName;
            private int WaitNum;
            private int BanliNum;

            public int getWaitNum() {
                return WaitNum;
            }

            public void setWaitNum(int WaitNum) {
                this.WaitNum = WaitNum;
            }

            public String getOuName() {
                return OuName;
            }

            public void setOuName(String OuName) {
                this.OuName = OuName;
            }

            public String getTaskTypeName() {
                return TaskTypeName;
            }

            public void setTaskTypeName(String TaskTypeName) {
                this.TaskTypeName = TaskTypeName;
            }

            public int getBanliNum() {
                return BanliNum;
            }

            public void setBanliNum(int BanliNum) {
                this.BanliNum = BanliNum;
            }
        }
    }
}
