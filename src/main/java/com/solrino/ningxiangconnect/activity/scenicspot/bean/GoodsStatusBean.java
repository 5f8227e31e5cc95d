/*
 * Holds a parsed goods status response: ret and msg plus a block with an amount and a list of show
 * plans, each with a name, a time and a remaining amount.
 */
package com.solrino.ningxiangconnect.activity.scenicspot.bean;

import java.util.List;

public class GoodsStatusBean {
    private int ret;
    private DataBean data;
    private String msg;

    public int getRet() {
        return ret;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {
        /**
         * amount and leftAmount arrive as text, so parse them before any arithmetic.
         */
        private String amount;
        private List<ShowPlanBean> showPlan;

        public String getAmount() {
            return amount;
        }

        public List<ShowPlanBean> getShowPlan() {
            return showPlan;
        }

        public static class ShowPlanBean {
            private String showName;
            private String showTime;
            private String leftAmount;

            public String getShowName() {
                return showName;
            }

            public String getShowTime() {
                return showTime;
            }

            public String getLeftAmount() {
                return leftAmount;
            }
        }
    }
}
