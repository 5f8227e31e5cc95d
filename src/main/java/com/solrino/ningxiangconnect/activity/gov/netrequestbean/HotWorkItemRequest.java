/*
 * Request for a paged list. ParasBean holds public String CurrentPageIndex and PageSize, both null
 * until the caller assigns them.
 */
package com.solrino.ningxiangconnect.activity.gov.netrequestbean;

import com.solrino.ningxiangconnect.netservices.CommonRequest;

/**
 * 政务链接
 */
public class HotWorkItemRequest extends CommonRequest<HotWorkItemRequest.ParasBean> {

    public static class ParasBean{
        public String CurrentPageIndex;
        public String PageSize;
    }
}
