/*
 * Parameterizes CommonRequest with a ParasBean of five strings, all null until set.
 */
package com.solrino.ningxiangconnect.activity.my.netrequest;

import com.solrino.ningxiangconnect.netservices.CommonRequest;

/**
 * 我的问题请求
 */
public class MyIssueRequest extends CommonRequest<MyIssueRequest.ParasBean> {
    public static class ParasBean {

        public String ConsultType;
        /**
         * Page index and page size are strings here, so numeric values must be converted to text
         * before assignment.
         */
        public String CurrentPageIndex;
        public String PageSize;
        public String Question;
        public String UserGuid;

    }
}
