/*
 * Request for a task list filtered by applicant type and applicant Guid, with paging. Callers fill
 * a ParasBean, and the enclosing class binds that bean as the parameter type of CommonRequest.
 */
package com.solrino.ningxiangconnect.activity.gov.netrequestbean;

import com.solrino.ningxiangconnect.netservices.CommonRequest;

/**
 * 在线中心-待办事项列表
 */

public class AffairTaskRequest extends CommonRequest<AffairTaskRequest.ParasBean> {
    /**
     * Parameter payload. Every field is a String, so page numbers and sizes are passed as text
     * such as "1" and "10". Each setter stores its argument with no check, null included.
     */
    public static class ParasBean {
        private String ApplyerType;//	String		显示个人/法人的任务：1-个人；2-法人
        private String ItemValue;//	String		个人/法人Guid
        private String CurrentPageIndex;//	String		当前页码：从1开始
        private String PageSize;//	String		页面显示行数

        public String getApplyerType() {
            return ApplyerType;
        }

        public void setApplyerType(String applyerType) {
            ApplyerType = applyerType;
        }

        public String getItemValue() {
            return ItemValue;
        }

        public void setItemValue(String itemValue) {
            ItemValue = itemValue;
        }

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
