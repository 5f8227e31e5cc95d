/*
 * Parameterizes CommonRequest with ParasBean, whose AppointmentGuid and Type strings both start as
 * null until the caller assigns them.
 */
package com.solrino.ningxiangconnect.activity.my.netrequest;

import com.solrino.ningxiangconnect.netservices.CommonRequest;

/**
 * 获取叫号请求
 */
public class GetYuyueNumRequest extends CommonRequest<GetYuyueNumRequest.ParasBean> {
    public static class ParasBean {

        public String AppointmentGuid;
        public String Type;

    }
}
