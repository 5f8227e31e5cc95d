/*
 * Extends CommonServicesResult with String as its payload type; the nested UserAreaBean keeps one
 * Status string, null until set.
 */
package com.solrino.ningxiangconnect.activity.my.netresult;

import com.solrino.ningxiangconnect.activity.gov.netservicesresult.CommonServicesResult;

/**
 * 取消预约取号结果
 */
public class CancelPreorderResult extends CommonServicesResult<String> {
    public static class UserAreaBean {

        public String Status;

    }
}
