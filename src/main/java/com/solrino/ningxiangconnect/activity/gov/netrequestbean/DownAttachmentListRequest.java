/*
 * Request for an attachment list keyed by one user Guid. ParasBean stores the Guid through a plain
 * getter and setter, and it stays null if never set.
 */
package com.solrino.ningxiangconnect.activity.gov.netrequestbean;

import com.solrino.ningxiangconnect.netservices.CommonRequest;

/**
 * 附件列表
 */
public class DownAttachmentListRequest extends CommonRequest<DownAttachmentListRequest.ParasBean> {
    public static class ParasBean {
        private String ClientGuid;  //用户Guid

        public String getClientGuid() {
            return ClientGuid;
        }

        public void setClientGuid(String clientGuid) {
            ClientGuid = clientGuid;
        }
    }
}
