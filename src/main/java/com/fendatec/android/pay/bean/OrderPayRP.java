/*
 * Gson fills it from the data of the ApiClient.requestOrderPay reply, and any field the reply
 * lacks stays null. AmountUtils.formatAmount turns amount into yuan, e.g. "1234" becomes "12.34".
 */
package com.fendatec.android.pay.bean;

import java.util.List;

/**
 * The order to pay (amount in fen, its details) and the WeChat prepay order (credential, JSON).
 */
public class OrderPayRP {
    private String amount;
    private String credential;
    private List<PreposeUnifyPayOrderDetail> orderDetailList;

    public String getAmount() {
        return amount;
    }

    public String getCredential() {
        return credential;
    }

    public List<PreposeUnifyPayOrderDetail> getOrderDetailList() {
        return orderDetailList;
    }
}
