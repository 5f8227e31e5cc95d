/*
 * Request whose only parameters are paging values, held in public String fields that stay null
 * until assigned.
 */
package com.solrino.ningxiangconnect.activity.gov.netrequestbean;

import com.solrino.ningxiangconnect.netservices.CommonRequest;

/**
 * 当前政务公开列表
 */
public class DoWorkGuidanceRequest extends CommonRequest<DoWorkGuidanceRequest.ParasBean> {
    public static class ParasBean {
        public String CurrentPageIndex;
        public String PageSize;
    }
}
