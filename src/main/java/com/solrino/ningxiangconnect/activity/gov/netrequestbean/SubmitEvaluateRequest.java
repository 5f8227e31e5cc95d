/*
 * Request carrying a project Guid and a ProjectMyd value. Each is a String that its setter stores
 * unchecked.
 */
package com.solrino.ningxiangconnect.activity.gov.netrequestbean;

import com.solrino.ningxiangconnect.netservices.CommonRequest;

public class SubmitEvaluateRequest extends CommonRequest<SubmitEvaluateRequest.ParasBean> {

    public static class ParasBean{
        private String ProjectGuid;

        public String getProjectGuid() {
            return ProjectGuid;
        }

        public void setProjectGuid(String projectGuid) {
            ProjectGuid = projectGuid;
        }

        public String getProjectMyd() {
            return ProjectMyd;
        }

        public void setProjectMyd(String projectMyd) {
            ProjectMyd = projectMyd;
        }

        /**
         * Declared below its accessors, which Java permits. It stays null until setProjectMyd is
         * called.
         */
        private String ProjectMyd;

    }

}
