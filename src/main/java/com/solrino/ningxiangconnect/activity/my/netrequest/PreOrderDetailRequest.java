/*
 * Parameterizes CommonRequest with ParasBean, three string fields.
 */
package com.solrino.ningxiangconnect.activity.my.netrequest;

import com.solrino.ningxiangconnect.netservices.CommonRequest;

public class PreOrderDetailRequest extends CommonRequest<PreOrderDetailRequest.ParasBean> {
    
    public static class ParasBean {

        /**
         * QueueGuid alone starts as an empty string; ShowType and YuyueGuid stay null until
         * assigned.
         */
        public String QueueGuid = "";
        public String ShowType;
        public String YuyueGuid;

    }
}
