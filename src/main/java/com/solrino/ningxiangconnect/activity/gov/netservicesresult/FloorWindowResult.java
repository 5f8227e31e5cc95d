/*
 * Describes a response whose CommonServicesResult payload is a UserAreaBean with a list of items,
 * each exposing one WindowName string. No code here assigns the fields, so the getters may return
 * null.
 */
package com.solrino.ningxiangconnect.activity.gov.netservicesresult;

import java.util.List;

public class FloorWindowResult extends CommonServicesResult<FloorWindowResult.UserAreaBean> {

    public static class UserAreaBean {
        private List<ItemsBean> items;

        public List<ItemsBean> getItems() {
            return items;
        }

        public static class ItemsBean {
            private String WindowName;

            public String getWindowName() {
                return WindowName;
            }
        }
    }
}
