/*
 * Parameterizes CommonRequest with ParasBean holding ISClick and RowGuid, two plain strings left
 * null unless the caller fills them.
 */
package com.solrino.ningxiangconnect.activity.my.netrequest;

import com.solrino.ningxiangconnect.netservices.CommonRequest;

/**
 * 我的问题详情请求
 */
public class MyIssueDetailRequest extends CommonRequest<MyIssueDetailRequest.ParasBean> {

    public static class ParasBean {

        public String ISClick;
        public String RowGuid;

    }

}
