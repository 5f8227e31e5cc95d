/*
 * Shows user comments in a RecyclerView with nested scrolling turned off, dividers, a snap helper
 * and a linear layout manager. The adapter is created once in init; setNewData replaces its list
 * and setMoreData appends to it. Taps on a row's like view are passed to the NetizenZanListener
 * with the adapter and position. updateZan then changes that row's model and redraws it.
 */
package com.evnedor.android.library.wenzheng.ui.common.component;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.LinearSnapHelper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnedor.android.library.wenzheng.db.WenZhengCommentModel;
import com.evnedor.android.library.wenzheng.ui.common.ViewHolderFactory;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemViewDelegate;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.LinearLayoutManagerWrapper;

import java.util.List;

public class NetizenReplyComponent extends LinearLayout implements BaseQuickAdapter.OnItemChildClickListener {

    private RecyclerView mRecyclerView;

    private ThisAdapter adapter;

    private NetizenZanListener listener;

    public NetizenReplyComponent(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL); // 初始为垂直
        inflate(context, R.layout.component_wenzheng_netizen_reply, this);

        mRecyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);
        // Nested scrolling is off so the list scrolls with its parent instead of on its own.
        mRecyclerView.setNestedScrollingEnabled(false);
        new LinearSnapHelper().attachToRecyclerView(mRecyclerView);

        mRecyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));//加入分隔线
        mRecyclerView.setLayoutManager(new LinearLayoutManagerWrapper(context));

        adapter = new ThisAdapter();
        mRecyclerView.setAdapter(adapter);
        // Child clicks reach onItemChildClick below, which filters for the like view.
        adapter.setOnItemChildClickListener(this);
    }


    /**
     * Lets the component be inflated from XML; both constructors run the same init.
     */
    public NetizenReplyComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public void setNewData(List<WenZhengCommentModel> list) {
        adapter.setNewData(list);
        // Posting defers the scroll until after this call returns and the new data has been given
        // to the adapter. The target position is fixed at 10000 whatever the list length.
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                mRecyclerView.scrollToPosition(10000);
            }
        });
    }

    public int getDataSize() {
        // Returns 0 rather than throwing when the adapter has no list.
        return adapter.getData() == null ? 0 : adapter.getData().size();
    }

    public void updateZan(int position,boolean zan) {
        // position must be inside the current list, or get throws IndexOutOfBoundsException.
        WenZhengCommentModel model = adapter.getData().get(position);
        if (model != null) {
            model.setZan(zan);
            // The count must parse as an integer, or Integer.valueOf throws NumberFormatException.
            // For example, "7" becomes "8". The count goes up whatever zan is.
            model.setGetGoodPoint(Integer.valueOf(model.getGetGoodPoint()) + 1 + "");
            // Redraws only this row so its new like state and count show.
            adapter.notifyItemChanged(position);
        }
    }

    public void setMoreData(List<WenZhengCommentModel> list) {
        adapter.addData(list);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only clicks on the like view are forwarded. The adapter parameter here is the one that
        // raised the click.
        if (listener != null && view.getId() == R.id.tv_zan) {
            listener.zan(adapter, position);
        }
    }

    public void setListener(NetizenZanListener listener) {
        this.listener = listener;
    }

    public interface NetizenZanListener {
        void zan(BaseQuickAdapter adapter, int position);
    }

    public class ThisAdapter extends BaseAdapter<WenZhengCommentModel> {

        @Override
        protected ItemViewDelegate<WenZhengCommentModel> createItemDelegate(int viewType) {
            // Every view type uses the same delegate from the factory.
            return ViewHolderFactory.create(22);
        }
    }
}
