/*
 * Request whose only parameters are paging values. Its ParasBean is the payload type bound to
 * CommonRequest.
 */
package com.solrino.ningxiangconnect.activity.gov.netrequestbean;

import com.solrino.ningxiangconnect.netservices.CommonRequest;

public class BJMTaskRequestBean extends CommonRequest<BJMTaskRequestBean.ParasBean> {
    /**
     * Both fields are Strings and stay null until set. The setters store their argument without
     * checks, so callers must supply the page number as text themselves.
     */
    public static class ParasBean {
        private String CurrentPageIndex;//当前页码：从1开始
        private String PageSize;//页面显示行数

        public String getCurrentPageIndex() {
            return CurrentPageIndex;
        }

        public void setCurrentPageIndex(String currentPageIndex) {
            CurrentPageIndex = currentPageIndex;
        }

        public String getPageSize() {
            return PageSize;
        }

        public void setPageSize(String pageSize) {
            PageSize = pageSize;
        }
    }
}
