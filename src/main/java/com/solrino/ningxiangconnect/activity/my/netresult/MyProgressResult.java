/*
 * Holds a progress list payload: UserAreaBean has a list of ProjectListBean, each wrapping one
 * ProjectInfoBean of seven public strings, with highlight state kept beside it.
 */
package com.solrino.ningxiangconnect.activity.my.netresult;

import com.solrino.ningxiangconnect.activity.gov.netservicesresult.CommonServicesResult;

import java.util.List;

/**
 * 我的办件进展
 */
public class MyProgressResult extends CommonServicesResult<MyProgressResult.UserAreaBean> {
    public static class UserAreaBean {

        public List<ProjectListBean> ProjectList;

        public static class ProjectListBean {

            public ProjectInfoBean ProjectInfo;
            /**
             * Neither field has an initializer: shouldHighLight starts false but highLightString
             * starts null, unlike the "" default in MyPreIdentifyresult, so check for null before
             * using the text.
             */
            public boolean shouldHighLight;
            public String highLightString;


            public static class ProjectInfoBean {

                public String ProjectGuid;
                public String OUName;
                public String ApplyDate;
                public String TaskName;
                public String FlowSN;
                public String ApplyerName;
                public String Status;


            }
        }
    }
}
