/*
 * Binds each PayTypeRP to an item_select_paytype row, showing its icon resource, name and
 * description. The check icon follows only the item's own select flag, which PayActivity flips
 * before calling notifyDataSetChanged, so convert holds no selection logic of its own.
 */
package com.fendatec.android.pay;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fendatec.android.pay.adapter.BaseRecyclerAdapter;
import com.fendatec.android.pay.adapter.ItemViewHolder;
import com.fendatec.android.pay.bean.PayTypeRP;

import java.util.List;

/**
 * @ClassName PayTypeAdapter
 * @Description 支付方式适配器
 *              布局：R.layout.item_select_paytype
 */
public class PayTypeAdapter extends BaseRecyclerAdapter<PayTypeRP> {
    private Context context;
    //当前选中位置
    private int mPosition = -1;

    public int getPosition() {
        return mPosition;
    }

    public PayTypeAdapter(List<PayTypeRP> data, Context context) {
        super(R.layout.item_select_paytype, data);

        this.context=context;
    }

    /**
     * Called for each visible row; both branches set the check image, so a recycled row never
     * keeps the previous item's mark.
     */
    @Override
    public void convert(ItemViewHolder holder, final int position, PayTypeRP item) {

        //图标
        ImageView icon_img = (ImageView) holder.getView(R.id.icon);
        //选中标记图标
        ImageView select_img = (ImageView) holder.getView(R.id.item_select);
        //条目布局
        LinearLayout itemLayout = (LinearLayout) holder.getView(R.id.item_linearlayoout);
        // 为图标赋值
        icon_img.setImageResource(item.typeImgUrl);
        //支付方式
        holder.setText(R.id.pay_type, item.name);
        //支付方式描述
        holder.setText(R.id.pay_type_dece, item.nameDecs);


        if (item.isSelect()) {
            select_img.setImageResource(R.drawable.select_pay);
        } else {
            select_img.setImageResource(R.drawable.fenlei_weixuanzhong1);
        }


    }

    public void setPosition(int position) {
        this.mPosition = position;
    }

}
