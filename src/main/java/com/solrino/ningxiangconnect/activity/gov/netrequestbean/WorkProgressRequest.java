/*
 * Parameters for a project query filtered by search text, user and applicant Guids, and project
 * status, with paging. ParasBean exposes setters but no getters, so code that builds it cannot
 * read values back.
 */
package com.solrino.ningxiangconnect.activity.gov.netrequestbean;

import com.solrino.ningxiangconnect.netservices.CommonRequest;

/**
 * 我的办件
 */
public class WorkProgressRequest extends CommonRequest<WorkProgressRequest.ParasBean> {

    public static class ParasBean {
        /**
         * The three String filters start as "" and are null only if a setter is passed null. The
         * int fields start at 0, so ProjectStatus, CurrentPageIndex and PageSize are 0 until set.
         */
        private String Search = "";
        private String UserGuid = "";
        private String ApplyerGuid = "";
        private int ProjectStatus;
        private int CurrentPageIndex;
        private int PageSize;

        public void setSearch(String search) {
            Search = search;
        }

        public void setUserGuid(String userGuid) {
            UserGuid = userGuid;
        }

        public void setApplyerGuid(String applyerGuid) {
            ApplyerGuid = applyerGuid;
        }

        public void setProjectStatus(int projectStatus) {
            ProjectStatus = projectStatus;
        }

        public void setCurrentPageIndex(int currentPageIndex) {
            CurrentPageIndex = currentPageIndex;
        }

        public void setPageSize(int pageSize) {
            PageSize = pageSize;
        }
    }
}
