/*
 * Every ApiClient call receives an Rsp typed to its own data. ApiClient.run hands on getData()
 * only when isSuccess() holds and data is not null; otherwise getMsg() becomes the error text. The
 * nested classes are Serializable, so a screen's parameters can travel in an Intent extra or
 * Bundle, and each one carries the key that signs its request.
 */
package com.fendatec.android.pay.bean;

import java.io.Serializable;

/**
 * The payment server's reply, {"code": "0", "msg": "...", "data": {...}} (code "0": success), and
 * the parameters the host app hands to the pay screens (OrderSelect, Cashier, Order).
 */
public class Rsp<T> {

    /**
     * Compared as text, so the reply's code must read exactly "0".
     */
    public static final String CODE_SUCCESS = "0";

    private String code;
    private String msg;
    private T data;

    /**
     * When the reply has no code, the field stays null and equals returns false, so such a reply
     * counts as a failure.
     */
    public boolean isSuccess() {
        return CODE_SUCCESS.equals(code);
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Null when the reply has no data, and ApiClient.run treats that as a failure even when code
     * is "0".
     */
    public T getData() {
        return data;
    }

    /**
     * Whose orders OrderActivity lists (app, user, agent), the key that signs the query, and the
     * title bar's colours and texts.
     */
    public static class OrderSelect implements Serializable {
        private String app_id;
        private String userId;
        private String agentId;
        /**
         * OrderListRQ has no field for the key, so it never goes out as a request field.
         * SignedRQ.getSign only appends it as the final "key=..." of the text it hashes.
         */
        private String key;
        /**
         * The colours are kept as text, and nothing here checks their form.
         */
        private String titleBgColor;
        private String titleTextColor;
        private String titleStr;
        private String titleInfoStr;

        public String getApp_id() {
            return app_id;
        }

        public String getUserId() {
            return userId;
        }

        public String getAgentId() {
            return agentId;
        }

        public String getKey() {
            return key;
        }

        public String getTitleBgColor() {
            return titleBgColor;
        }

        public String getTitleTextColor() {
            return titleTextColor;
        }

        public String getTitleStr() {
            return titleStr;
        }

        public String getTitleInfoStr() {
            return titleInfoStr;
        }
    }

    /**
     * A payment to start at the cashier (PayActivity type 1); amount in fen. key signs the request.
     */
    public static class Cashier implements Serializable {
        private String user_id;
        private String app_id;
        private String merchant_code;
        private String store_code;
        private String operator_id;
        private String out_trade_no;
        private String channel;
        private String product;
        private String client_ip;
        /**
         * Fen as text, e.g. "1234" for 12.34 yuan, which is the form AmountUtils.formatAmount
         * reads.
         */
        private String amount;
        private String subject;
        private String body;
        private String description;
        private String notify_url;
        private String time_start;
        private String time_expire;
        /**
         * Sent and signed like any other field, because PaymentOrderRQ has its own sign_type
         * field.
         */
        private String sign_type;
        /**
         * The only Cashier field that PaymentOrderRQ has no place for, so it reaches the server
         * only inside the sign hash.
         */
        private String key;

        public String getUser_id() {
            return user_id;
        }

        public String getApp_id() {
            return app_id;
        }

        public String getMerchant_code() {
            return merchant_code;
        }

        public String getStore_code() {
            return store_code;
        }

        public String getOperator_id() {
            return operator_id;
        }

        public String getOut_trade_no() {
            return out_trade_no;
        }

        public String getChannel() {
            return channel;
        }

        public String getProduct() {
            return product;
        }

        public String getClient_ip() {
            return client_ip;
        }

        public String getAmount() {
            return amount;
        }

        public String getSubject() {
            return subject;
        }

        public String getBody() {
            return body;
        }

        public String getDescription() {
            return description;
        }

        public String getNotify_url() {
            return notify_url;
        }

        public String getTime_start() {
            return time_start;
        }

        public String getTime_expire() {
            return time_expire;
        }

        public String getSign_type() {
            return sign_type;
        }

        public String getKey() {
            return key;
        }
    }

    /**
     * An order the server already holds, to be paid (PayActivity type 2). key signs the request.
     */
    public static class Order implements Serializable {
        /**
         * Order has no open_id, although OrderPayRQ's constructor takes one right after
         * order_uuid.
         */
        private String orderUuid;
        private String payType;
        private String payChannel;
        private String product;
        private String extra;
        private String appCode;
        /**
         * Unlike the other fields, key is public and has no getter, so it is read directly as
         * order.key.
         */
        public String key;

        public String getOrderUuid() {
            return orderUuid;
        }

        public String getPayType() {
            return payType;
        }

        public String getPayChannel() {
            return payChannel;
        }

        public String getProduct() {
            return product;
        }

        public String getExtra() {
            return extra;
        }

        public String getAppCode() {
            return appCode;
        }
    }
}
