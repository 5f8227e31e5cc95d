/*
 * Request keyed by a floor and a window name. Both are Strings stored unchecked by their setters,
 * so a floor number is passed as text.
 */
package com.solrino.ningxiangconnect.activity.gov.netrequestbean;

import com.solrino.ningxiangconnect.netservices.CommonRequest;

public class WindowCoordinateRequest extends CommonRequest<WindowCoordinateRequest.ParasBean> {
    public static class ParasBean{
        private String Floor;
        private String Windowname;

        public String getFloor() {
            return Floor;
        }

        public void setFloor(String floor) {
            Floor = floor;
        }

        public String getWindowname() {
            return Windowname;
        }

        public void setWindowname(String windowname) {
            Windowname = windowname;
        }
    }
}
