/*
 * Models one response with plain public fields and no Lombok: UserAreaBean holds a TotalCount
 * string and a ProjectList, each ProjectListBean wrapping a ProjectInfoBean of six strings.
 */
package com.solrino.ningxiangconnect.activity.gov.netservicesresult;

import java.util.List;

public class WorkProgressResult extends CommonServicesResult<WorkProgressResult.UserAreaBean> {


    public static class UserAreaBean {

        /**
         * The count is a string, not a number, so it must be parsed before counting or comparing.
         */
        public String TotalCount;

        public List<ProjectListBean> ProjectList;

        public static class ProjectListBean {

            public String bigTitle;
            public String highLightString;//高亮显示的内容
            public boolean shouldHighLight;//是否高亮显示

            public ProjectInfoBean ProjectInfo;

            public static class ProjectInfoBean {
                public String ProjectGuid;
                public String TaskName;
                public String FlowSN;
                public String Status;
                public String ApplyDate;
                public String ApplyerName;

            }
        }
    }
}
