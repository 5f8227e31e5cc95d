/*
 * A horizontal RecyclerView strip of LanmuModel items with one highlighted selection. setData
 * loads the list, records its count in a static size shared with every Adapter, and selects the
 * last item whose jumpTo is "1". A tap on the selected item does nothing. A tap on the item named
 * 历史留言 that has an htmlUrl opens that page without changing the selection. Any other tap
 * highlights the item and notifies the OnGridItemSelected listener.
 */
package com.evnedor.android.library.wenzheng.ui.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.modules.ui.WebPageLauncher;
import com.evnedor.android.library.wenzheng.db.LanmuModel;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.image.load.ImageLoader2;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemViewDelegate;
import com.lanvelio.android.base.framework.uitl.ScreenUtils;

import java.util.List;

public class WenzhengGridView extends LinearLayout {


    private RecyclerView mRecyclerView;
    private Adapter adapter;
    private OnGridItemClickListener itemClickListener;
    /**
     * Static, so it is shared by all instances. The latest setData call on any instance sets the
     * item widths used by every Adapter.
     */
    public static int size;
    public WenzhengGridView(Context context) {
        super(context);
        initView(context);
    }

    public void setOnItemClick(OnGridItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private void initView(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        inflate(context, R.layout.layout_wenzheng_gridview, this);
        // A horizontal LinearLayoutManager makes the items scroll sideways in one row.
        mRecyclerView = (RecyclerView) findViewById(R.id.RecyclerView);// 横向选项
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        adapter=new Adapter();
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                // A tap on the already selected item is dropped, so the listener is not told about
                // the same item twice in a row.
                if (position == adapter.getCurrentPosition()) {
                    return;
                }
                //「历史留言」特殊处理 配置link
                if (adapter.getData().get(position).getModuleName().equals("历史留言")&&!TextUtils.isEmpty(adapter.getData().get(position).getHtmlUrl())){
                    WebPageLauncher.openWebPage(adapter.getData().get(position).getHtmlUrl(), "", false);
                }else{
                    adapter.setCurrentPosition(position);
                    if (itemClickListener != null) {
                        LanmuModel model = adapter.getData().get(position);
                        itemClickListener.onGridItemSelected(model);
                    }
                }

            }
        });
    }

    public void setData(List<LanmuModel> mDataList) {
        // A null or empty list is ignored, keeping the previous data and size. size is set before
        // setNewData so that the rebinding uses the new count.
        if (mDataList != null && mDataList.size() > 0) {
            size=mDataList.size();
            adapter.setNewData(mDataList);
            for (int i = 0; i < mDataList.size(); i++) {
                // Each match calls setCurrentPosition, so the last matching index wins. If nothing
                // matches, the earlier selection index is kept.
                if (mDataList.get(i).getJumpTo().equals("1")) {
                    adapter.setCurrentPosition(i);
                }
            }
        }
    }

    public interface OnGridItemClickListener {
        /**
         * Call when user selected a item
         *
         */
        public void onGridItemSelected(LanmuModel model);
    }

    /**
     * currentPosition -1 means no item is highlighted. It is public and also reachable through the
     * accessors below.
     */
    public static class  Adapter extends BaseAdapter<LanmuModel> {

        public int currentPosition = -1;

        @Override
        protected ItemViewDelegate<LanmuModel> createItemDelegate(int viewType) {
            return new ItemViewDelegate<LanmuModel>() {
                @Override
                public int getLayoutId() {
                    return R.layout.adapter_item_wenzheng_grid;
                }

                @Override
                public void convert(BaseViewHolder holder, int position, LanmuModel item) {
                    // Each item gets a fifth of the screen width once there are five or more
                    // items, otherwise an equal share. On a 1080 px screen, 8 items give 216 px
                    // each and 3 items give 360 px each.
                    if (size!=0&&size>=5) {
                        holder.itemView.setLayoutParams(new LinearLayout.LayoutParams(ScreenUtils.getScreenSize(mContext)[0]/5, LinearLayout.LayoutParams.WRAP_CONTENT));
                    }else{
                        holder.itemView.setLayoutParams(new LinearLayout.LayoutParams(ScreenUtils.getScreenSize(mContext)[0]/size, LinearLayout.LayoutParams.WRAP_CONTENT));
                    }
                    ImageLoader2.load(holder.getView(R.id.item_icon), item.getImgUrl());
                    holder.setText(R.id.item_name, item.getModuleName());
                    // The selected position gets the theme color and every other item gets the
                    // body color, so a rebind is enough to move the highlight.
                    if (currentPosition == position) {
                        holder.setTextColor(R.id.item_name, ContextCompat.getColor(mContext, R.color.theme));
                    } else {
                        holder.setTextColor(R.id.item_name, ContextCompat.getColor(mContext, R.color.textcolor_Body3));
                    }
                }
            };
        }

        public int getCurrentPosition() {
            return currentPosition;
        }

        public void setCurrentPosition(int currentPosition) {
            this.currentPosition = currentPosition;
            // A full notifyDataSetChanged rebinds both the old and the new selected items, so
            // their colors swap.
            notifyDataSetChanged();
        }
    }

}
