/*
 * Typed result whose payload is a list of wrapper entries; each entry holds one info object with
 * start and end strings and two count strings.
 */
package com.solrino.ningxiangconnect.activity.gov.netservicesresult;

import java.util.List;

/**
 * 时间段的
 */
public class GetTimeResult extends CommonServicesResult<GetTimeResult.UserAreaBean> {

    public static class UserAreaBean {

        public List<YuyueListBean> YuYueTimeList;

        public static class YuyueListBean {

            public YuyueListBeanInfo YuYueTimeInfo;

            public static class YuyueListBeanInfo {

                public String YuYueTimeStart;
                public String YuYueTimeEnd;
                /**
                 * Both sums are strings. Compare them only after parsing, since string order puts
                 * "10" before "9".
                 */
                public String YuYueSum;
                public String YiYuYueSum;
            }
        }
    }
}
