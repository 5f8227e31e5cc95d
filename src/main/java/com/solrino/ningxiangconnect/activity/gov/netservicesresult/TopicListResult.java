/*
 * Models one response as nested beans: CommonServicesResult carries a UserAreaBean, whose ItemList
 * holds ItemListBean entries, each wrapping one ItmeInfoBean of four strings.
 */
package com.solrino.ningxiangconnect.activity.gov.netservicesresult;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

public class TopicListResult extends CommonServicesResult<TopicListResult.UserAreaBean> {
    @Getter
    @Setter
    public static class UserAreaBean {

        /**
         * Lombok builds the accessors from the field name as written, so this gives getItemList
         * and setItemList.
         */
        private List<ItemListBean> ItemList;

        @Getter
        @Setter
        public static class ItemListBean {

            private ItmeInfoBean ItmeInfo;



            @Getter
            @Setter
            public static class ItmeInfoBean {

                private String CodeName;
                private String ItemText;
                private String ItemValue;
                private String ItemUrl;


            }
        }
    }

}
