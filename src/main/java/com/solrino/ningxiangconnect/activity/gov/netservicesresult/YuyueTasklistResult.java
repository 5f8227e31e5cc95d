/*
 * Models one response with public fields: UserAreaBean holds a TotalCount string and a List of
 * ListBean entries, each wrapping an InfoBean with name and guid.
 */
package com.solrino.ningxiangconnect.activity.gov.netservicesresult;

import java.util.List;

public class YuyueTasklistResult extends CommonServicesResult<YuyueTasklistResult.UserAreaBean> {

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
