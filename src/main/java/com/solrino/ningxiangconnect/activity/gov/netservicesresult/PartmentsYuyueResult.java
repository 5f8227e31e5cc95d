/*
 * Typed result whose payload holds an int TotalCount and a list of entries. Each entry wraps an
 * OUInfoBean of public strings plus an int isurl.
 */
package com.solrino.ningxiangconnect.activity.gov.netservicesresult;

import java.util.List;

public class PartmentsYuyueResult extends CommonServicesResult<PartmentsYuyueResult.UserAreaBean> {

    public static class UserAreaBean {

        /**
         * An int that defaults to 0 and has no accessor in this class.
         */
        private int TotalCount;
        private List<OUListBean> List;

        public List<OUListBean> getList() {
            return List;
        }

        public void setList(List<OUListBean> List) {
            this.List = List;
        }

        public static class OUListBean {

            private OUInfoBean Info;

            /**
             * The pair is named getOUInfo and setOUInfo but reads and writes the field Info.
             */
            public OUInfoBean getOUInfo() {
                return Info;
            }

            public void setOUInfo(OUInfoBean Info) {
                this.Info = Info;
            }

            public static class OUInfoBean {

                public String guid;
                public String name;
                public String phone;
                public String url;
                public int isurl;

                public String OUUrl;

            }
        }
    }
}
