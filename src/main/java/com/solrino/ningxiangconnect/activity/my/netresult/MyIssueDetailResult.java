/*
 * Extends CommonServicesResult with UserAreaBean as payload, a flat set of public strings.
 */
package com.solrino.ningxiangconnect.activity.my.netresult;

import com.solrino.ningxiangconnect.activity.gov.netservicesresult.CommonServicesResult;

/**
 * 我的问题详情结果
 */
public class MyIssueDetailResult extends CommonServicesResult<MyIssueDetailResult.UserAreaBean> {
    public static class UserAreaBean {

        public String ANSWER;
        public String ANSWERDATE;
        public String ASKDATE;
        public String ISANSWER;
        public String QUESTION;
        public String Title;
        /**
         * Only ouname has an initializer, so it reads as "" when never assigned while the other
         * six fields read as null.
         */
        public String ouname = "";

    }
}
