/*
 * Request for a paged evaluation list filtered by user GUID, applicant GUID, task name and project
 * status. The four filters are strings that stay null until set, while CurrentPageIndex and
 * PageSize are ints that default to 0. CommonRequest supplies the ValidateData field that travels
 * with the paras.
 */
package com.solrino.ningxiangconnect.netservices;

public class EvaluateListRequest extends CommonRequest<EvaluateListRequest.ParasBean> {
    public static class ParasBean {

        /**
         * UserGuid : 1
         * ApplyerGuid : 1
         * TaskName :
         * ProjectStatus :
         * CurrentPageIndex : 0
         * PageSize : 0
         */

        private String UserGuid;
        private String ApplyerGuid;
        private String TaskName;
        private String ProjectStatus;
        /**
         * Paging values are ints here, so a bean built without setting them carries 0 for both the
         * index and the size.
         */
        private int CurrentPageIndex;
        private int PageSize;

        public String getUserGuid() {
            return UserGuid;
        }

        public void setUserGuid(String userGuid) {
            UserGuid = userGuid;
        }

        public String getApplyerGuid() {
            return ApplyerGuid;
        }

        public void setApplyerGuid(String ApplyerGuid) {
            this.ApplyerGuid = ApplyerGuid;
        }

        public String getTaskName() {
            return TaskName;
        }

        public void setTaskName(String TaskName) {
            this.TaskName = TaskName;
        }

        public String getProjectStatus() {
            return ProjectStatus;
        }

        public void setProjectStatus(String ProjectStatus) {
            this.ProjectStatus = ProjectStatus;
        }

        public int getCurrentPageIndex() {
            return CurrentPageIndex;
        }

        public void setCurrentPageIndex(int CurrentPageIndex) {
            this.CurrentPageIndex = CurrentPageIndex;
        }

        public int getPageSize() {
            return PageSize;
        }

        public void setPageSize(int PageSize) {
            this.PageSize = PageSize;
        }
    }
}
