/*
 * Gson fills both fields from the data of the ApiClient.requestPaymentOrder reply. Only credential
 * has a getter, and out_trade_no is read only by toString.
 */
package com.fendatec.android.pay.bean;

/**
 * The placed payment: credential is the WeChat prepay order as JSON (Wxrsp).
 */
public class PaymentOrderRP {
    private String out_trade_no;
    private String credential;

    public String getCredential() {
        return credential;
    }

    @Override
    public String toString() {
        return "PaymentOrderRP{out_trade_no=" + out_trade_no + ", credential=" + credential + "}";
    }
}
