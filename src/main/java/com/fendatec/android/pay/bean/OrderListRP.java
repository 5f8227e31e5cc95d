/*
 * Gson fills total and rows from the data of an order-list reply, and no code here sets them, so a
 * reply without rows leaves getRows() returning null.
 */
package com.fendatec.android.pay.bean;

import java.util.List;

/**
 * One page of orders and the number of orders in the whole period.
 */
public class OrderListRP {
    private int total;
    private List<OrderInfo> rows;

    public int getTotal() {
        return total;
    }

    public List<OrderInfo> getRows() {
        return rows;
    }

    @Override
    public String toString() {
        return "OrderListRP{total=" + total + ", rows=" + (rows == null ? 0 : rows.size()) + "}";
    }
}
