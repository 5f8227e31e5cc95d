/*
 * Generic government-service reply with two status blocks, each a Code and Description string, and
 * a UserArea kept as a raw String, which is null in the sample above. The nested types mirror
 * those in DoWorkGuidanceBean and HallQueueBean but are separate classes, so instances cannot be
 * shared between them.
 */
package com.solrino.ningxiangconnect.bean;

public class GovCommonResponse {

    /**
     * ReturnInfo : {"Code":"000000","Description":""}
     * UserArea : null
     * BusinessInfo : {"Code":"AD00000","Description":""}
     */
    private ReturnInfoBean ReturnInfo;
    /**
     * Typed as String, unlike the object-valued UserArea in the other reply beans, so the caller
     * would have to parse any structured payload.
     */
    private String UserArea;
    private BusinessInfoBean BusinessInfo;

    public ReturnInfoBean getReturnInfo() {
        return ReturnInfo;
    }

    public void setReturnInfo(ReturnInfoBean ReturnInfo) {
        this.ReturnInfo = ReturnInfo;
    }

    public String getUserArea() {
        return UserArea;
    }

    public void setUserArea(String UserArea) {
        this.UserArea = UserArea;
    }

    public BusinessInfoBean getBusinessInfo() {
        return BusinessInfo;
    }

    public void setBusinessInfo(BusinessInfoBean BusinessInfo) {
        this.BusinessInfo = BusinessInfo;
    }

    public static class ReturnInfoBean {
        /**
         * Code : 000000
         * Description :
         */

        private String Code;
        private String Description;

        /**
         * Codes are strings, so "000000" keeps its leading zeros; compare with equals rather than
         * as a number.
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

    public static class BusinessInfoBean {
        /**
         * Code : AD00000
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
}
