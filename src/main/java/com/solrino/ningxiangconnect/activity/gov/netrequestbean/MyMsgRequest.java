/*
 * Query parameters keyed by a UserGuid. Like HotQuestionRequest, it defaults QUESTION to "" and
 * keeps paging as ints that start at 0 until assigned.
 */
package com.solrino.ningxiangconnect.activity.gov.netrequestbean;

import com.solrino.ningxiangconnect.netservices.CommonRequest;

/**
 * 我的问答
 */
public class MyMsgRequest extends CommonRequest<MyMsgRequest.ParasBean> {

    public static class ParasBean{
        public String UserGuid;
        public int CurrentPageIndex;
        public int PageSize;
        public String ConsultType;
        public String QUESTION = "";
    }
}
