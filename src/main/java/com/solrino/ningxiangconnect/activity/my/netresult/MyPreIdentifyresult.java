/*
 * Holds a project list payload: UserAreaBean has a count string and a list of ProjectListBean,
 * each pairing one ProjectInfoBean with local highlight state; every field is public and has no
 * accessors.
 */
package com.solrino.ningxiangconnect.activity.my.netresult;

import com.solrino.ningxiangconnect.activity.gov.netservicesresult.CommonServicesResult;

import java.util.List;

public class MyPreIdentifyresult extends CommonServicesResult<MyPreIdentifyresult.UserAreaBean> {

    public static class UserAreaBean {

        public String TotalCount;
        public List<ProjectListBean> ProjectList;

        public static class ProjectInfoBean {
            public String ProjectGuid;
            public String ApplyDate;
            public String TaskName;
            public String ApplyerName;
            public String Status;
            public String isevaliate;
        }

        public static class ProjectListBean {
            public ProjectInfoBean ProjectInfo;

            // 以下两个字段为自定义字段
            public boolean shouldHightLight          = false;
            /**
             * hightLightString starts as "" and shouldHightLight as false, so reading either
             * before any assignment gives empty text or false rather than null.
             */
            public String  hightLightString          = "";
        }
    }
}
