/*
 * Request carrying one Guid for an online material. The accessor pair stores and returns it with
 * no checks.
 */
package com.solrino.ningxiangconnect.activity.gov.netrequestbean;

import com.solrino.ningxiangconnect.netservices.CommonRequest;

public class MaterialUpLoadRequest extends CommonRequest<MaterialUpLoadRequest.ParasBean> {

    public static class ParasBean {
        private String onlineMaterialGuid;

        public String getonlineMaterialGuid() {
            return onlineMaterialGuid;
        }

        /**
         * The argument, named clientGuid, is stored into onlineMaterialGuid.
         */
        public void setonlineMaterialGuid(String clientGuid) {
            onlineMaterialGuid = clientGuid;
        }
    }
}
