/*
 * Request whose paras carry a single floor value as a string; it stays null until setFloor is
 * called.
 */
package com.solrino.ningxiangconnect.netservices;

public class FloorDepRequest extends CommonRequest<FloorDepRequest.ParasBean> {
    public static class ParasBean {
        /**
         * Floor : 0
         */

        private String Floor;

        public String getFloor() {
            return Floor;
        }

        public void setFloor(String Floor) {
            this.Floor = Floor;
        }
    }
}
