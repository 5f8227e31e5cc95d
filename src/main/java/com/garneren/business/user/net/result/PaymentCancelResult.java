/*
 * Payload of both account-cancellation calls; the JSON isPaymentCancel flag maps to paymentCancel.
 */
package com.garneren.business.user.net.result;

import com.google.gson.annotations.SerializedName;

/**
 * 查询是否符合注销支付账户的条件
 */
public class PaymentCancelResult {
    @SerializedName("isPaymentCancel")
    public boolean paymentCancel;
    @SerializedName("result")
    public String result;
}
