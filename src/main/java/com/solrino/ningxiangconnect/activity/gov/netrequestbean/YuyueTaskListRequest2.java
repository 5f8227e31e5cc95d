/*
 * Request with the same four values as AffairTaskRequest.ParasBean, held as public String fields.
 * Callers assign them directly, and they stay null until set.
 */
package com.solrino.ningxiangconnect.activity.gov.netrequestbean;

import com.solrino.ningxiangconnect.netservices.CommonRequest;

public class YuyueTaskListRequest2 extends CommonRequest<YuyueTaskListRequest2.ParasBean> {

    public static class ParasBean{
        public String ApplyerType;//显示个人/法人的任务：1-个人；2-法人
        public String ItemValue;//个人/法人Guid
        public String CurrentPageIndex;//当前页码：从1开始
        public String PageSize;//页面显示行数
    }
}
