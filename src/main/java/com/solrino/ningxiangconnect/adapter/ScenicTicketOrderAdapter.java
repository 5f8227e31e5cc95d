/*
 * Shows scenic ticket orders in a RecyclerView, one row per order, and routes taps on a row to
 * follow-up screens. onBindViewHolder fills the row from the order at that position (name,
 * thumbnail, count, total price and a status label), then shows an action button only for orders
 * awaiting payment or evaluation. Tapping that button builds a model from the order and opens
 * either the payment screen or the evaluation screen; tapping elsewhere on the row opens the order
 * details by order id. The adapter keeps the caller's list itself, and getItemCount reads its size
 * on each call.
 */
package com.solrino.ningxiangconnect.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.scenicspot.EvaluationCommitActivity;
import com.solrino.ningxiangconnect.activity.scenicspot.OrderDetailsActivity;
import com.solrino.ningxiangconnect.activity.scenicspot.ScenicTicketOrderPaymentActivity;
import com.solrino.ningxiangconnect.activity.scenicspot.bean.OrderListBean;
import com.solrino.ningxiangconnect.model.OrderConfirmModel;
import com.solrino.ningxiangconnect.model.ScenicInfoModel;

import java.util.List;

public class ScenicTicketOrderAdapter extends RecyclerView.Adapter<ScenicTicketOrderAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Shares the list passed to the constructor rather than copying it; the raw List parameter
     * lets any list in, and its elements are read as ListBean.
     */
    private List<OrderListBean.DataBeanX.DataBean.ListBean> orderList;

    public ScenicTicketOrderAdapter(Context context, List orderList) {
        mContext = context;
        this.orderList = orderList;
    }

    /**
     * Inflates the order row layout for every new holder; the ViewHolder constructor then binds
     * its views, so the holder comes back ready to fill.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(mContext, R.layout.adapter_order_item, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * Sets every view on each bind because holders are reused for other positions, and a view left
     * untouched would keep the previous order's value.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvTicketName.setText(orderList.get(position).getGoods_name());
        Glide.with(mContext).load(orderList.get(position).getPicUrl()).error(R.mipmap.default_image).into(holder.ivTicketThumb);
        // Concatenating an empty string turns the amount into a String, so setText shows it as
        // text.
        holder.tvTicketCount.setText(orderList.get(position).getAmount() + "");
        // Prefixes the total with the yuan sign, e.g. a total of 58 shows as ￥58.
        holder.tvTicketTotalPrice.setText("￥" + orderList.get(position).getTotal_price());
        //0：待付款 1：待使用 2：待评价 3：已完成 4：退款审核中 5：已退款 6：已过期 7：已取消
        switch (orderList.get(position).getStatus()) {
            case 0:
                holder.tvOrderStatus.setText("待付款");
                break;
            case 1:
                holder.tvOrderStatus.setText("待使用");
                break;
            case 2:
                holder.tvOrderStatus.setText("待评价");
                break;
            case 3:
                holder.tvOrderStatus.setText("已完成");
                break;
            case 4:
                holder.tvOrderStatus.setText("退款审核中");
                break;
            case 5:
                holder.tvOrderStatus.setText("已退款");
                break;
            case 6:
                holder.tvOrderStatus.setText("已过期");
                break;
            case 7:
                holder.tvOrderStatus.setText("已取消");
                break;
            // A status outside 0 to 7 sets no label here.
            default:
                break;
        }

        //显示操作布局
        if (orderList.get(position).getStatus() == 2) {
            // The container and the text are toggled together so neither stays visible from a
            // recycled row; status 2 labels the action for going to evaluate.
            holder.rlOrderNextAction.setVisibility(View.VISIBLE);
            holder.tvOrderNextAction.setVisibility(View.VISIBLE);
            holder.tvOrderNextAction.setText("去评价");
        } else if (orderList.get(position).getStatus() == 0) {
            // Status 0 labels the action for going to pay.
            holder.rlOrderNextAction.setVisibility(View.VISIBLE);
            holder.tvOrderNextAction.setVisibility(View.VISIBLE);
            holder.tvOrderNextAction.setText("去付款");
        } else {
            // Every other status hides the action, and GONE also removes its space from the row.
            holder.rlOrderNextAction.setVisibility(View.GONE);
            holder.tvOrderNextAction.setVisibility(View.GONE);
        }

        // The listener reads the status again when tapped and branches like the visibility code
        // above, so only statuses 0 and 2 do anything.
        holder.tvOrderNextAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (orderList.get(position).getStatus() == 0) {
                    // Copies the order's identity, ticket, price, credential and contact fields
                    // into the model the payment screen reads.
                    OrderConfirmModel orderConfirmModel = new OrderConfirmModel();
                    orderConfirmModel.scenicId = orderList.get(position).getScenic_id();
                    orderConfirmModel.ticketName = orderList.get(position).getGoods_name(); //门票名称
                    orderConfirmModel.orderId = orderList.get(position).getId();
                    orderConfirmModel.orderNumber = orderList.get(position).getCode();
                    orderConfirmModel.totalPrice = String.valueOf(orderList.get(position).getTotal_price()); //总价
                    orderConfirmModel.amount = orderList.get(position).getAmount(); //数量
                    orderConfirmModel.certificateNumber = orderList.get(position).getCredential_number(); //证件号码
                    orderConfirmModel.certificationTypeCode = orderList.get(position).getCredential_type() + ""; //证件类型
                    orderConfirmModel.goodsCode = orderList.get(position).getGoods_code();
                    orderConfirmModel.receiverPhoneNumber = orderList.get(position).getLink_mobile();
                    orderConfirmModel.receiverName = orderList.get(position).getLink_name();
                    // With no show time the visit date goes into date; with one, date is not
                    // assigned and showTime gets the date and time joined by a space, e.g.
                    // occ_date D and show_time T give "D T".
                    if (orderList.get(position).getShow_time() == null || orderList.get(position).getShow_time().equals("")) {
                        orderConfirmModel.date = orderList.get(position).getOcc_date();
                    } else {
                        orderConfirmModel.showTime = orderList.get(position).getOcc_date() + " " + orderList.get(position).getShow_time();
                    }
                    ScenicTicketOrderPaymentActivity.startAction(mContext, orderConfirmModel, ScenicTicketOrderPaymentActivity.ORDER_LIST);
                } else if (orderList.get(position).getStatus() == 2) {  //去评价
                    // Only the scenic summary, scenic id and order id are carried to the
                    // evaluation screen; no ticket or price fields are copied.
                    ScenicInfoModel scenicInfoModel = new ScenicInfoModel();
                    scenicInfoModel.picUrl = orderList.get(position).getPicUrl();
                    scenicInfoModel.consumption_number = orderList.get(position).getConsumption_number();
                    scenicInfoModel.scenic_name = orderList.get(position).getScenic_name();
                    scenicInfoModel.scenic_star = orderList.get(position).getScenic_star();
                    scenicInfoModel.scenicId = orderList.get(position).getScenic_id();
                    scenicInfoModel.orderId = orderList.get(position).getId();
                    EvaluationCommitActivity.startAction(mContext, scenicInfoModel);
                }
            }
        });
        // Taps outside the action button reach the row itself and open the details for this order
        // id, whatever the status.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OrderDetailsActivity.startAction(mContext, orderList.get(position).getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the current size of the shared list, so the list must not be null.
        return orderList.size();
    }

    /**
     * Holds one row's views; the constructor binds the annotated fields through Butter Knife, so
     * they are null before bind returns and after the binding is unbound.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_ticket_thumb)
        ImageView ivTicketThumb;
        @BindView(R.id.tv_ticket_name)
        TextView tvTicketName;
        @BindView(R.id.tv_order_status)
        TextView tvOrderStatus;
        @BindView(R.id.tv_ticket_count)
        TextView tvTicketCount;
        @BindView(R.id.tv_ticket_total_price)
        TextView tvTicketTotalPrice;
        @BindView(R.id.tv_order_next_action)
        TextView tvOrderNextAction;
        @BindView(R.id.rl_order_next_action)
        RelativeLayout rlOrderNextAction;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
