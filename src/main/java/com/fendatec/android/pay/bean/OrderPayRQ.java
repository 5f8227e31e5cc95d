/*
 * Set once by the constructor and never changed afterwards. Gson serializes the fields under their
 * own names for ApiClient.requestOrderPay, and SignedRQ.getSign signs the same names.
 */
package com.fendatec.android.pay.bean;

/**
 * Asks the server to pay an order it holds; the reply names the order and carries the WeChat
 * prepay order.
 */
public class OrderPayRQ extends SignedRQ {
    private String order_uuid;
    private String open_id;
    private String pay_type;
    private String pay_channel;
    private String product;
    private String extra;
    private String app_code;

    /**
     * All seven parameters are Strings, so the compiler cannot catch two of them passed in the
     * wrong order. A null argument is left out of both the JSON and the signature.
     */
    public OrderPayRQ(String order_uuid, String open_id, String pay_type, String pay_channel, String product,
                      String extra, String app_code) {
        this.order_uuid = order_uuid;
        this.open_id = open_id;
        this.pay_type = pay_type;
        this.pay_channel = pay_channel;
        this.product = product;
        this.extra = extra;
        this.app_code = app_code;
    }
}
