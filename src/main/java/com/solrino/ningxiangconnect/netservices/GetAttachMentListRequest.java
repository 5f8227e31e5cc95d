/*
 * Request for an attachment list, keyed by the client GUID string in its paras; the value stays
 * null until setClientGuid is called.
 */
package com.solrino.ningxiangconnect.netservices;

public class GetAttachMentListRequest extends CommonRequest<GetAttachMentListRequest.ParasBean> {
    public static class ParasBean {
        /**
         * ClientGuid : 1
         */

        private String ClientGuid;

        public String getClientGuid() {
            return ClientGuid;
        }

        public void setClientGuid(String ClientGuid) {
            this.ClientGuid = ClientGuid;
        }
    }
}
