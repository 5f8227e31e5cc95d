/*
 * Horizontal strip of followed units. It inflates its own layout, gives its RecyclerView a
 * horizontal layout manager and the private adapter, and takes data only through setNewsData. Each
 * row shows the unit name; a row whose name equals "关注更多" gets a fixed icon and hides the iv_v
 * marker. Tapping that entry opens the full follow list, and tapping any other row opens the
 * detail for that unit's ID.
 */
package com.evnedor.android.library.subscription.ui.home.component;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.subscription.db.ResUnitListBean;
import com.evnedor.android.library.subscription.ui.SubscriptionNavigator;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.image.load.ImageLoader2;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.LinearLayoutManagerWrapper;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemViewDelegate;

import java.util.List;

/**
 * 功能描述：我关注的 component
 */

public class AttentionComponent extends LinearLayout {

    private AttentionAdapter attentionAdapter;

    public AttentionComponent(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.component_subscription_attention, this);
        attentionAdapter = new AttentionAdapter();
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.RecyclerView);
        // Nested scrolling is turned off so the strip does not take scroll gestures from an
        // enclosing scrolling container.
        recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManagerWrapper layoutManagerWrapper = new LinearLayoutManagerWrapper(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManagerWrapper);
        recyclerView.setAdapter(attentionAdapter);
        attentionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ResUnitListBean resUnitListBean = (ResUnitListBean) adapter.getData().get(position);
                // The entry is recognised by its display name alone; getResUnitName must not be
                // null here, or equals throws.
                if (resUnitListBean.getResUnitName().equals("关注更多")) {
                    SubscriptionNavigator.openAttentionList();
                } else {
                    SubscriptionNavigator.openSubscriptionDetail(resUnitListBean.getID());
                }
            }
        });
    }

    public void setNewsData(List<ResUnitListBean> beans) {
        // Replaces every row with the given list; nothing is added to it here.
        attentionAdapter.setNewData(beans);
    }

    /**
     * 我的关注 适配器
     */
    private static class AttentionAdapter extends BaseAdapter<ResUnitListBean> {

        @Override
        protected ItemViewDelegate<ResUnitListBean> createItemDelegate(int viewType) {
            return new ItemViewDelegate<ResUnitListBean>() {
                @Override
                public int getLayoutId() {
                    return R.layout.item_subscription_component_attention;
                }

                @Override
                public void convert(BaseViewHolder holder, int position, ResUnitListBean item) {
                    holder.setText(R.id.tv_name, item.getResUnitName());
                    // Null-safe comparison, unlike the one in the click handler.
                    if ("关注更多".equals(item.getResUnitName())) {
                        ImageLoader2.load(holder.getView(R.id.iv_head),
                                R.drawable.icon_substricption_attention_more);
                        holder.setVisible(R.id.iv_v,
                                false);
                    } else {
                        // Marker visibility is set in both branches because a recycled holder may
                        // still carry the hidden state from a "关注更多" row.
                        ImageLoader2.load(holder.getView(R.id.iv_head), item.getPicUrl());
                        holder.setVisible(R.id.iv_v,
                                true);
                    }
                }
            };
        }
    }
}
