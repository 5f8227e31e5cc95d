/*
 * Request for one project's evaluation detail, identified by a project GUID string in the paras
 * bean, with ValidateData inherited from CommonRequest.
 */
package com.solrino.ningxiangconnect.netservices;

/**
 * 项目评价
 */

public class EvaluateDetailRequest extends CommonRequest<EvaluateDetailRequest.ParasBean> {
    public static class ParasBean {
        /**
         * ProjectGuid : 1
         */

        private String ProjectGuid;

        public String getProjectGuid() {
            return ProjectGuid;
        }

        public void setProjectGuid(String ProjectGuid) {
            this.ProjectGuid = ProjectGuid;
        }
    }
}
