/*
 * Request whose paras carry the GUID string of one attachment to delete; the GUID stays null until
 * setAttachGuid is called.
 */
package com.solrino.ningxiangconnect.netservices;

public class DeleteAttachMentRequest extends CommonRequest<DeleteAttachMentRequest.ParasBean> {
    public static class ParasBean {
        /**
         * AttachGuid : 1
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
