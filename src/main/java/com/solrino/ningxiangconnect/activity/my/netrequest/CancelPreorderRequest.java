/*
 * Parameterizes CommonRequest with ParasBean, a payload holding one AppointmentGuid string that
 * stays null until set.
 */
package com.solrino.ningxiangconnect.activity.my.netrequest;

import com.solrino.ningxiangconnect.netservices.CommonRequest;

/**
 * 取消预约办理
 */
public class CancelPreorderRequest extends CommonRequest<CancelPreorderRequest.ParasBean> {
    public static class ParasBean {

        public String AppointmentGuid;

    }
}
