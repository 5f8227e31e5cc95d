/*
 * Request parameterised by one public String OuGuid, which stays null until assigned.
 */
package com.solrino.ningxiangconnect.activity.gov.netrequestbean;

import com.solrino.ningxiangconnect.netservices.CommonRequest;

public class HallQueueInfoRequest extends CommonRequest<HallQueueInfoRequest.ParasBean> {
    public static class ParasBean{
        public String OuGuid;
    }
}
