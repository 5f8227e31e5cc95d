/*
 * Models one response with public fields: UserAreaBean holds a TotalCount string and a TaskList of
 * ListBean entries, each wrapping an InfoBean of four strings.
 */
package com.solrino.ningxiangconnect.activity.gov.netservicesresult;

import java.util.List;

public class YuyueSearchResult extends CommonServicesResult<YuyueSearchResult.UserAreaBean> {

    public static class UserAreaBean{
        public String TotalCount;
        public List<ListBean> TaskList;

        public static class ListBean{
            public InfoBean TaskInfo;

            public static class InfoBean{
                public String TaskName;
                public String OUName;
                public String TaskGuid;
                public String Item_ID;

            }
        }
    }


}
