/*
 * Request whose paras carry one attachment GUID string for fetching its download URL; the GUID
 * stays null until setAttachGuid is called.
 */
package com.solrino.ningxiangconnect.netservices;

public class GetDownLoadUrlRequest extends CommonRequest<GetDownLoadUrlRequest.ParasBean> {
    public static class ParasBean {
        /**
         * AttachGuid : 0
         */

        private String AttachGuid;

        public String getAttachGuid() {
            return AttachGuid;
        }

        public void setAttachGuid(String AttachGuid) {
            this.AttachGuid = AttachGuid;
        }
    }
}
