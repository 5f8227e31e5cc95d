/*
 * Typed result whose payload, UserAreaBean, holds a list of wrapper entries; each entry points to
 * one info object carrying a single Date string.
 */
package com.solrino.ningxiangconnect.activity.gov.netservicesresult;

import java.util.List;

public class GetDateResult extends CommonServicesResult<GetDateResult.UserAreaBean> {

    public static class UserAreaBean {

        public List<YuyueListBean> YuYueDateList;

        public static class YuyueListBean {

            public YuyueListBeanInfo YuYueDateInfo;

            public static class YuyueListBeanInfo {

                public String Date;
            }
        }
    }
}
