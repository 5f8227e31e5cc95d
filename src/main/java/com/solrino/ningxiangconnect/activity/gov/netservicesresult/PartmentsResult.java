/*
 * Typed result whose payload is a list of entries, each wrapping one OUInfoBean with OUName,
 * OUGuid and OUUrl strings behind plain accessors.
 */
package com.solrino.ningxiangconnect.activity.gov.netservicesresult;

import java.util.List;

public class PartmentsResult extends CommonServicesResult<PartmentsResult.UserAreaBean> {

    public static class UserAreaBean {

        /**
         * Null until set; getOUList hands back the stored list itself, not a copy, so edits
         * through it change this payload.
         */
        private List<OUListBean> OUList;

        public List<OUListBean> getOUList() {
            return OUList;
        }

        public void setOUList(List<OUListBean> OUList) {
            this.OUList = OUList;
        }

        public static class OUListBean {

            private OUInfoBean OUInfo;

            public OUInfoBean getOUInfo() {
                return OUInfo;
            }

            public void setOUInfo(OUInfoBean OUInfo) {
                this.OUInfo = OUInfo;
            }

            public static class OUInfoBean {

                private String OUName;
                private String OUGuid;
                /**
                 * Held exactly as given; nothing checks that it is a well-formed URL. Callers must
                 * handle null or malformed text before loading it.
                 */
                private String OUUrl;

                public String getOUName() {
                    return OUName;
                }

                public void setOUName(String OUName) {
                    this.OUName = OUName;
                }

                public String getOUGuid() {
                    return OUGuid;
                }

                public void setOUGuid(String OUGuid) {
                    this.OUGuid = OUGuid;
                }

                public String getOUUrl() {
                    return OUUrl;
                }

                public void setOUUrl(String OUUrl) {
                    this.OUUrl = OUUrl;
                }
            }
        }
    }
}
