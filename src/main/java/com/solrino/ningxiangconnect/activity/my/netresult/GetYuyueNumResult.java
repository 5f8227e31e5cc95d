/*
 * Extends CommonServicesResult with UserAreaBean as payload, a flat holder of four public strings:
 * Content, QueueGuid, Status and YuyueGuid, each null until assigned.
 */
package com.solrino.ningxiangconnect.activity.my.netresult;

import com.solrino.ningxiangconnect.activity.gov.netservicesresult.CommonServicesResult;

/**
 * 获取预约取号结果
 */
public class GetYuyueNumResult extends CommonServicesResult<GetYuyueNumResult.UserAreaBean> {
    public static class UserAreaBean {

        public String Content;
        public String QueueGuid;
        public String Status;
        public String YuyueGuid;

    }
}
