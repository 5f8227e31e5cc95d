/*
 * Request whose paras carry a Floor and a Windowouname value; both are strings that stay null
 * until set. Compared with FloorDepRequest, it adds only Windowouname.
 */
package com.solrino.ningxiangconnect.netservices;

public class FloorWindowRequest extends CommonRequest<FloorWindowRequest.ParasBean> {
    public static class ParasBean {
        /**
         * Floor : 0
         * Windowouname :
         */

        private String Floor;
        private String Windowouname;

        public String getFloor() {
            return Floor;
        }

        public void setFloor(String Floor) {
            this.Floor = Floor;
        }

        public String getWindowouname() {
            return Windowouname;
        }

        public void setWindowouname(String Windowouname) {
            this.Windowouname = Windowouname;
        }
    }
}
