/*
 * Request carrying an evaluation for one project: ProjectGuid, MYD and Opnion. Each is a String
 * exposed through a getter and setter and stored without checks.
 */
package com.solrino.ningxiangconnect.activity.gov.netrequestbean;

import com.solrino.ningxiangconnect.netservices.CommonRequest;

public class SatisfyEvaluateRequest extends CommonRequest<SatisfyEvaluateRequest.ParasBean> {

    public static class ParasBean{
        private String ProjectGuid;

        public String getProjectGuid() {
            return ProjectGuid;
        }

        public void setProjectGuid(String projectGuid) {
            ProjectGuid = projectGuid;
        }

        public String getMYD() {
            return MYD;
        }

        public void setMYD(String MYD) {
            this.MYD = MYD;
        }

        public String getOpnion() {
            return Opnion;
        }

        public void setOpnion(String opnion) {
            Opnion = opnion;
        }

        /**
         * Declared after the accessors. Java allows this, since the order of fields within a class
         * does not affect the methods that use them.
         */
        private String MYD;
        private String Opnion;
    }

}
