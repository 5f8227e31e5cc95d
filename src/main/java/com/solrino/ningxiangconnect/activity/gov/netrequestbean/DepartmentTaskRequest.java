/*
 * Request for a task list filtered by applicant type and by an organisation unit Guid, with
 * paging. It mirrors AffairTaskRequest, except that OUGuid takes the place of ItemValue.
 */
package com.solrino.ningxiangconnect.activity.gov.netrequestbean;

import com.solrino.ningxiangconnect.netservices.CommonRequest;

public class DepartmentTaskRequest extends CommonRequest<DepartmentTaskRequest.ParasBean> {
    /**
     * All four values are Strings that their setters store as given. The expected page index form
     * is therefore "1" rather than 1.
     */
    public static class ParasBean {
        private String ApplyerType;//	String		显示个人/法人的任务：1-个人；2-法人
        private String OUGuid;//	String		机构单位Guid
        private String CurrentPageIndex;//	String		当前页码：从1开始
        private String PageSize;//	String		页面显示行数

        public String getApplyerType() {
            return ApplyerType;
        }

        public void setApplyerType(String applyerType) {
            ApplyerType = applyerType;
        }

        public String getOUGuid() {
            return OUGuid;
        }

        /**
         * The parameter shares the field's name, so this. is needed here, unlike in the other
         * setters.
         */
        public void setOUGuid(String OUGuid) {
            this.OUGuid = OUGuid;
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
