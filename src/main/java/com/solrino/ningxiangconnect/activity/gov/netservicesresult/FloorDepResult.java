/*
 * Describes a response whose CommonServicesResult payload is a UserAreaBean. That bean holds a
 * picture string and a list of items, and each item has only a windowouname string. No code here
 * assigns these fields, so any of them can read null.
 */
package com.solrino.ningxiangconnect.activity.gov.netservicesresult;

import java.util.List;

public class FloorDepResult extends CommonServicesResult<FloorDepResult.UserAreaBean> {

    public static class UserAreaBean {
        private List<ItemsBean> items;
        private String picture;

        public List<ItemsBean> getItems() {
            return items;
        }

        public String getPicture() {
            return picture;
        }

        public static class ItemsBean {
            private String windowouname;

            public String getWindowouname() {
                return windowouname;
            }
        }
    }
}
