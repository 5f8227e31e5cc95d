/*
 * Holds a parsed save-order response: ret and msg plus the new order's id and its code text.
 */
package com.solrino.ningxiangconnect.activity.scenicspot.bean;

public class SaveOrderBean {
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
         * A long, matching the long id in the order list and detail beans.
         */
        private long orderId;
        private String orderCode;

        public long getOrderId() {
            return orderId;
        }

        public String getOrderCode() {
            return orderCode;
        }
    }
}
