/*
 * Parameters with a QUESTION text, a consult type and paging, where paging is held as ints rather
 * than Strings.
 */
package com.solrino.ningxiangconnect.activity.gov.netrequestbean;

import com.solrino.ningxiangconnect.netservices.CommonRequest;

/**
 * 咨询点数获取热点问题
 */
public class HotQuestionRequest extends CommonRequest<HotQuestionRequest.ParasBean> {

    public static class ParasBean {
        /**
         * QUESTION defaults to "" rather than null. The int paging fields default to 0 until
         * assigned.
         */
        public String QUESTION = "";
        public String ConsultType;
        public int CurrentPageIndex;
        public int PageSize;
    }
}
