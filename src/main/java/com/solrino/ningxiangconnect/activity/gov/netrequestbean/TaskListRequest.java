/*
 * Request for a searchable task list. ParasBean combines applicant type, a task-name search term,
 * an organisation Guid, paired personal and legal-person filters for task class, life cycle and
 * applicant class, and paging. Every value is a String stored as given, so a filter left null is
 * simply unset in the bean. Callers choose which member of each personal/legal-person pair to
 * fill.
 */
package com.solrino.ningxiangconnect.activity.gov.netrequestbean;

import com.solrino.ningxiangconnect.netservices.CommonRequest;

public class TaskListRequest extends CommonRequest<TaskListRequest.ParasBean> {
    public static class ParasBean {
        private String ApplyerType;
        private String TaskName;//	String		任务名称检索
        private String OUGuid;//	String		机构单位Guid
        /**
         * Each filter comes as a _FORPERSION and _FORCOMPANY pair. Because each field is a single
         * String, the several codes listed beside it can only be passed together as one text
         * value.
         */
        private String TASKCLASS_FORPERSION;//	String		任务类别-个人检索	1, 2, 3, 4
        private String TASKCLASS_FORCOMPANY;//	String		任务类别-法人检索	11, 12, 13, 14, 15, 16
        private String LIFECYCLE_FORPERSION;//	String		生命周期-个人检索	11
        private String LIFECYCLE_FORCOMPANY;//	String		生命周期-法人检索	21
        private String APPLYERCLASS_FORPERSION;//	String		申请人类别-个人检索	12
        private String APPLYERCLASS_FORCOMPANY;//	String		申请人类别-法人检索	31
        /**
         * Paging is text like the filters, and the first page is "1". A page index built from a
         * zero-based counter must therefore be incremented before it is stored here.
         */
        private String CurrentPageIndex;//	String		当前页码：从1开始
        private String PageSize;//	String		页面显示行数

        public String getApplyerType() {
            return ApplyerType;
        }

        public void setApplyerType(String applyerType) {
            ApplyerType = applyerType;
        }

        public String getTaskName() {
            return TaskName;
        }

        public void setTaskName(String taskName) {
            TaskName = taskName;
        }

        public String getOUGuid() {
            return OUGuid;
        }

        public void setOUGuid(String OUGuid) {
            this.OUGuid = OUGuid;
        }

        public String getTASKCLASS_FORPERSION() {
            return TASKCLASS_FORPERSION;
        }

        /**
         * The parameter shares the upper-case field name, hence this. on the assignment. The other
         * paired-filter setters follow the same pattern.
         */
        public void setTASKCLASS_FORPERSION(String TASKCLASS_FORPERSION) {
            this.TASKCLASS_FORPERSION = TASKCLASS_FORPERSION;
        }

        public String getTASKCLASS_FORCOMPANY() {
            return TASKCLASS_FORCOMPANY;
        }

        public void setTASKCLASS_FORCOMPANY(String TASKCLASS_FORCOMPANY) {
            this.TASKCLASS_FORCOMPANY = TASKCLASS_FORCOMPANY;
        }

        public String getLIFECYCLE_FORPERSION() {
            return LIFECYCLE_FORPERSION;
        }

        public void setLIFECYCLE_FORPERSION(String LIFECYCLE_FORPERSION) {
            this.LIFECYCLE_FORPERSION = LIFECYCLE_FORPERSION;
        }

        public String getLIFECYCLE_FORCOMPANY() {
            return LIFECYCLE_FORCOMPANY;
        }

        public void setLIFECYCLE_FORCOMPANY(String LIFECYCLE_FORCOMPANY) {
            this.LIFECYCLE_FORCOMPANY = LIFECYCLE_FORCOMPANY;
        }

        public String getAPPLYERCLASS_FORPERSION() {
            return APPLYERCLASS_FORPERSION;
        }

        public void setAPPLYERCLASS_FORPERSION(String APPLYERCLASS_FORPERSION) {
            this.APPLYERCLASS_FORPERSION = APPLYERCLASS_FORPERSION;
        }

        public String getAPPLYERCLASS_FORCOMPANY() {
            return APPLYERCLASS_FORCOMPANY;
        }

        public void setAPPLYERCLASS_FORCOMPANY(String APPLYERCLASS_FORCOMPANY) {
            this.APPLYERCLASS_FORCOMPANY = APPLYERCLASS_FORCOMPANY;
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
