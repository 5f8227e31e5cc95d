/*
 * Binds OrderInfo rows into item_pay_order, one text view per field.
 */
package com.fendatec.android.pay.adapter;

import android.content.Context;

import com.fendatec.android.pay.R;
import com.fendatec.android.pay.bean.OrderInfo;

import java.util.List;

/**
 * Rows of the month's order list: merchant, subject, time, amount paid and state.
 */
public class OrderAdapter extends BaseRecyclerAdapter<OrderInfo> {

    public OrderAdapter(List<OrderInfo> data, Context context) {
        super(R.layout.item_pay_order, data);
    }

    @Override
    public void convert(ItemViewHolder holder, int position, OrderInfo item) {
        // The amount is prefixed with " - " to mark a paid sum, so "12.50" shows as " - 12.50".
        // The other fields are shown as they come.
        holder.setText(R.id.order_merchant, item.getMerchantFullName())
                .setText(R.id.order_subject, item.getSubject())
                .setText(R.id.order_time, item.getUpdateTime())
                .setText(R.id.order_amount, " - " + item.getAmount())
                .setText(R.id.order_state, item.getStateDesc());
    }
}
