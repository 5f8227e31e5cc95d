/*
 * Request for a project's material list, keyed by a project GUID string in its paras; the GUID
 * stays null until setProjectGuid is called.
 */
package com.solrino.ningxiangconnect.netservices;

public class GetMaterialListRequest extends CommonRequest<GetMaterialListRequest.ParasBean> {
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
