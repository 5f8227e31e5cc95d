/*
 * Holds a parsed payment response: ret and msg plus a block whose single value is an orderInfo
 * string.
 */
package com.solrino.ningxiangconnect.activity.scenicspot.bean;

public class PayOrderBean {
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
        private String orderInfo;

        public String getOrderInfo() {
            return orderInfo;
        }
    }
}
