/*
 * Typed result whose payload exposes one AttachURL string through a getter; there is no setter
 * among its public methods.
 */
package com.solrino.ningxiangconnect.activity.gov.netservicesresult;

public class GetDownLoadUrlResult extends CommonServicesResult<GetDownLoadUrlResult.UserAreaBean> {

    public static class UserAreaBean {
        public String getAttachURL() {
            return AttachURL;
        }

        private String AttachURL;
    }
}
