/*
 * Parameterizes CommonRequest with ParasBean; every field is a String left null until assigned,
 * and that includes the paging values, which must be set as text.
 */
package com.solrino.ningxiangconnect.activity.my.netrequest;

import com.solrino.ningxiangconnect.netservices.CommonRequest;

/**
 * 获取我的意见请求类
 */
public class MyOpinionRequest extends CommonRequest<MyOpinionRequest.ParasBean> {
    public static class ParasBean {

        public String ApplyerGuid;
        public String CurrentPageIndex;
        public String PageSize;
        public String ProjectStatus;
        public String UserGuid;

    }
}
