/*
 * Models one response as nested beans: CommonServicesResult carries a UserAreaBean holding a
 * QueueInfo string and a list of ItemsBean, each with six string fields and Lombok accessors.
 */
package com.solrino.ningxiangconnect.activity.gov.netservicesresult;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

public class WindowCoordinateResult extends CommonServicesResult<WindowCoordinateResult.UserAreaBean> {

    @Getter
    @Setter
    public static class UserAreaBean {

        private String QueueInfo;
        private List<ItemsBean> items;

        @Getter
        @Setter
        public static class ItemsBean {

            /**
             * All six values are strings, so callers must parse them before doing any arithmetic.
             */
            private String Xpixel;
            private String XrelativeCoor;
            private String Xtotalpixel;
            private String Ypixel;
            private String YrelativeCoor;
            private String Ytotalpixel;


        }
    }
}
