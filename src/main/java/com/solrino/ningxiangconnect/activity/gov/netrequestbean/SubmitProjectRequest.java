/*
 * Request that submits one project, identified by the ProjectGuid its ParasBean stores through a
 * plain getter and setter. The Guid is null until set.
 */
package com.solrino.ningxiangconnect.activity.gov.netrequestbean;

import com.solrino.ningxiangconnect.netservices.CommonRequest;

public class SubmitProjectRequest extends CommonRequest<SubmitProjectRequest.ParasBean> {

    public static class ParasBean{
        private String ProjectGuid;//项目Guid

        public String getProjectGuid() {
            return ProjectGuid;
        }

        public void setProjectGuid(String projectGuid) {
            ProjectGuid = projectGuid;
        }
    }

}
