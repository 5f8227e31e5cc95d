/*
 * Carries the cashier's parameters under their JSON names for ApiClient.requestPaymentOrder and
 * mirrors Rsp.Cashier. key is not a field here, so it reaches the server only through the
 * signature, and sub_appid has no Cashier counterpart. The field names are both the JSON keys and
 * the signed keys, so a rename changes both.
 */
package com.fendatec.android.pay.bean;

/**
 * Asks the server to place a cashier payment with WeChat (amount in fen); the reply's credential
 * carries the WeChat prepay order.
 */
public class PaymentOrderRQ extends SignedRQ {
    private String user_id;
    private String app_id;
    private String merchant_code;
    private String store_code;
    private String operator_id;
    private String out_trade_no;
    private String channel;
    private String product;
    private String client_ip;
    private String amount;
    private String subject;
    private String body;
    private String description;
    private String notify_url;
    private String time_start;
    private String time_expire;
    private String sub_appid;
    private String sign_type;

    /**
     * All eighteen parameters are Strings in field order, so a swapped pair still compiles and
     * shows up only in the server's reply. A null argument is left out of both the JSON and the
     * signature.
     */
    public PaymentOrderRQ(String user_id, String app_id, String merchant_code, String store_code, String operator_id,
                          String out_trade_no, String channel, String product, String client_ip, String amount,
                          String subject, String body, String description, String notify_url, String time_start,
                          String time_expire, String sub_appid, String sign_type) {
        this.user_id = user_id;
        this.app_id = app_id;
        this.merchant_code = merchant_code;
        this.store_code = store_code;
        this.operator_id = operator_id;
        this.out_trade_no = out_trade_no;
        this.channel = channel;
        this.product = product;
        this.client_ip = client_ip;
        this.amount = amount;
        this.subject = subject;
        this.body = body;
        this.description = description;
        this.notify_url = notify_url;
        this.time_start = time_start;
        this.time_expire = time_expire;
        this.sub_appid = sub_appid;
        this.sign_type = sign_type;
    }
}
