/*
 * Parameterizes CommonRequest with ParasBean: four strings, null until set, with paging given as
 * text rather than numbers.
 */
package com.solrino.ningxiangconnect.activity.my.netrequest;

import com.solrino.ningxiangconnect.netservices.CommonRequest;

/**
 * 获取预约请求类
 */

public class PreOrderRequest extends CommonRequest<PreOrderRequest.ParasBean> {
    public static class ParasBean {

        public String CurrentPageIndex;
        public String PageSize;
        public String ShowType;
        public String UserGuid;

    }
}
