/*
 * Shows departments as rows that expand into a nested list of their subordinate units. Open state
 * is kept per adapter position in the checked array. A row is drawn open only when it is marked
 * checked and its model already holds a child list, so the page must call setChecked, fill
 * ModleList and then refresh the row. A tap on a nested unit is passed on to BumenItemListener.
 */
package com.evnedor.android.library.wenzheng.ui.index.adapter;

import android.util.SparseBooleanArray;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.wenzheng.db.AuthorModle;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemViewDelegate;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.LinearLayoutManagerWrapper;

import android.support.v7.widget.RecyclerView;

import java.util.List;

/**
 * 部门列表：点部门名（name）展开/收起其下属单位（展开时由页面加载下属单位放入ModleList），点下属单位回调BumenItemListener
 */
public class BumenListAdapter extends BaseAdapter<AuthorModle> {

    /**
     * Open state is keyed by row position, not by model. get() on a position that was never set
     * yields false, so every row starts closed.
     */
    private final SparseBooleanArray checked = new SparseBooleanArray();

    private BumenItemListener bumenItemListener;

    /**
     * Receives the nested adapter and the position inside it, so the listener must read the tapped
     * unit from that adapter, not from this one.
     */
    public interface BumenItemListener {
        void onBumenItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public void setOnBumenItemListener(BumenItemListener listener) {
        this.bumenItemListener = listener;
    }

    public boolean isChecked(int position) {
        return checked.get(position);
    }

    public void setChecked(int position, boolean isChecked) {
        checked.put(position, isChecked);
    }

    @Override
    public void setNewData(List<AuthorModle> data) {
        // Positions refer to the old list, so they are cleared before the new data arrives.
        // Otherwise row 2 of the new list would open because row 2 of the old list had been open.
        checked.clear();
        super.setNewData(data);
    }

    @Override
    protected ItemViewDelegate<AuthorModle> createItemDelegate(int viewType) {
        return new ItemViewDelegate<AuthorModle>() {
            @Override
            public int getLayoutId() {
                return R.layout.item_wenzheng_bumen;
            }

            @Override
            public void convert(BaseViewHolder holder, int position, AuthorModle model) {
                holder.setText(R.id.name, model.getResUnitName());
                // Registers the name for this adapter's item-child click, which is the tap the
                // class comment ties to expanding or collapsing.
                holder.addOnClickListener(R.id.name);
                RecyclerView children = holder.getView(R.id.RecyclerView);
                // A checked row whose children are not loaded yet stays closed. For example,
                // position 3 checked with a null ModleList is shown as GONE.
                boolean open = isChecked(position) && model.getModleList() != null;
                children.setVisibility(open ? View.VISIBLE : View.GONE);
                if (open) {
                    // A new inner adapter is built on every bind of an open row, so the nested
                    // list always reflects the current ModleList.
                    BaseAdapter<AuthorModle> adapter = new BaseAdapter<AuthorModle>(model.getModleList()) {
                        @Override
                        protected ItemViewDelegate<AuthorModle> createItemDelegate(int viewType) {
                            return new ItemViewDelegate<AuthorModle>() {
                                @Override
                                public int getLayoutId() {
                                    return R.layout.item_wehzneng_manage1;
                                }

                                @Override
                                public void convert(BaseViewHolder holder, int position, AuthorModle child) {
                                    holder.setText(R.id.tv_title, child.getResUnitName());
                                    // Unit rows reuse the title/author layout and hide the author
                                    // line.
                                    holder.setGone(R.id.tv_author, false);
                                }
                            };
                        }
                    };
                    adapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            if (bumenItemListener != null) {
                                bumenItemListener.onBumenItemClick(adapter, view, position);
                            }
                        }
                    });
                    children.setLayoutManager(new LinearLayoutManagerWrapper(children.getContext()));
                    children.setAdapter(adapter);
                }
            }
        };
    }
}
