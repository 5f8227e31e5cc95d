/*
 * Request for the task list of one organisation unit, with paging. It holds the same values as
 * ReservationDepRequest, but as public fields of a ParasBean.
 */
package com.solrino.ningxiangconnect.activity.gov.netrequestbean;

import com.solrino.ningxiangconnect.netservices.CommonRequest;

public class YuyueTaskListRequest extends CommonRequest<YuyueTaskListRequest.ParasBean> {

    public static class ParasBean{
        public String OUGuid;//机构单位Guid
        public String CurrentPageIndex;//当前页码：从1开始
        public String PageSize;//页面显示行数
    }
}
