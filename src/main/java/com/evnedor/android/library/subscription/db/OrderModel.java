/*
 * Holds only the id of the payment order created for a sign-up fee.
 */
package com.evnedor.android.library.subscription.db;

/**
 * 报名费用的支付订单（结果只表示已下单）
 */
public class OrderModel {

    private String ID;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }
}
