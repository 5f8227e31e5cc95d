/*
 * Has the same shape as YuyueTasklistResult, a TotalCount string and a List of ListBean entries
 * wrapping InfoBean name and guid, but declared as distinct nested types.
 */
package com.solrino.ningxiangconnect.activity.gov.netservicesresult;

import java.util.List;

public class YuyueTasklistResult2 extends CommonServicesResult<YuyueTasklistResult2.UserAreaBean> {

    public static class UserAreaBean{
        public String TotalCount;
        public List<ListBean> List;

        public static class ListBean{
            public InfoBean Info;

            public static class InfoBean{
                public String name;
                public String guid;
            }
        }
    }
}
