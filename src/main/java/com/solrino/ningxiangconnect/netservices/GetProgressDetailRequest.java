/*
 * Request for a project's progress detail, keyed by a project GUID string in its paras;
 * ValidateData comes from CommonRequest and defaults to empty.
 */
package com.solrino.ningxiangconnect.netservices;

public class GetProgressDetailRequest extends CommonRequest<GetProgressDetailRequest.ParasBean> {
    public static class ParasBean {
        /**
         * ProjectGuid : 0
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
