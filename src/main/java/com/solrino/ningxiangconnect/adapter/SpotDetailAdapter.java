/*
 * Feeds an ExpandableListView from a list of goods groups. Each group row shows a type name above
 * a horizontal strip of type choices, and each child row shows one goods item with its name,
 * introduction, monthly sales, price and label tags. Rows reuse their inflated view through a
 * holder kept in the view's tag, so every bind must reset each field it touches. Picking a type
 * calls ScenicSpotDetailActivity.refreshGoodsList, tapping a row may open the full introduction,
 * and the appoint button opens ticket reservation for that item.
 */
package com.solrino.ningxiangconnect.adapter;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.scenicspot.ScenicSpotDetailActivity;
import com.solrino.ningxiangconnect.activity.scenicspot.ScenicTicketReserveActivity;
import com.solrino.ningxiangconnect.activity.scenicspot.bean.ScenicDetailBean;
import com.solrino.ningxiangconnect.dialog.GoodsDetailDialog;
import com.solrino.ningxiangconnect.util.DensityUtil;
import com.solrino.ningxiangconnect.widget.FlowTagGroup;

import java.util.List;

public class SpotDetailAdapter extends BaseExpandableListAdapter {

    private LayoutInflater mLayoutInflater;
    /**
     * One entry per group: getData() holds its child rows and getType_detail() feeds its type
     * strip.
     */
    private List<ScenicDetailBean.DataBeanXXXX.GoodBean> list;
    /**
     * Overwritten on every getGroupView call, so it refers only to the adapter of the group row
     * bound most recently.
     */
    private ScenicSpotTypeAdapter mSpotTypeAdapter;
    private ScenicSpotDetailActivity scenicSpotDetailActivity;

    public SpotDetailAdapter(ScenicSpotDetailActivity scenicSpotDetailActivity, List<ScenicDetailBean.DataBeanXXXX.GoodBean> list) {
        this.scenicSpotDetailActivity = scenicSpotDetailActivity;
        this.list = list;
        this.mLayoutInflater = LayoutInflater.from(scenicSpotDetailActivity);
    }

    @Override
    public int getGroupCount() {
        return list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Child count comes straight from the group's getData() list, so an empty list gives a
        // group with no children.
        return list.get(groupPosition).getData().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return list.get(groupPosition).getData().get(childPosition);
    }

    /**
     * Ids are just positions and hasStableIds returns false, so the list cannot track rows across
     * data changes.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHoler groupViewHoler;
        if (null == convertView) {
            convertView = mLayoutInflater.inflate(R.layout.spot_detail_group_item, null);
            groupViewHoler = new GroupViewHoler(convertView);
            convertView.setTag(groupViewHoler);
        } else {
            groupViewHoler = (GroupViewHoler) convertView.getTag();
        }
        groupViewHoler.tv_type_name.setText(list.get(groupPosition).getType_name());

        // A new layout manager and ScenicSpotTypeAdapter are built on every bind, even for a
        // reused row, so the strip always shows the current group's types.
        LinearLayoutManager manager = new LinearLayoutManager(scenicSpotDetailActivity);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        groupViewHoler.mRecyclerView.setLayoutManager(manager);
        mSpotTypeAdapter = new ScenicSpotTypeAdapter(scenicSpotDetailActivity, list.get(groupPosition).getType_detail());
        groupViewHoler.mRecyclerView.setAdapter(mSpotTypeAdapter);
        mSpotTypeAdapter.setOnItemClickListener(new ScenicSpotTypeAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(int position) {
                // groupPosition is captured per bind, so the callback reports the group this row
                // shows, and the tapped position is looked up in that group's type list to get its
                // id.
                scenicSpotDetailActivity.refreshGoodsList(list.get(groupPosition).getType_detail().get(position).getType_detail_id(), groupPosition, position);
            }
        });
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder viewHolder;
        if (null == convertView) {
            convertView = mLayoutInflater.inflate(R.layout.adapter_spot_ticket, null);
            viewHolder = new ChildViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ChildViewHolder) convertView.getTag();
        }

        viewHolder.tv_name.setText(list.get(groupPosition).getData().get(childPosition).getName());
        viewHolder.tv_detail.setText(list.get(groupPosition).getData().get(childPosition).getIntroduction());
        // For example, monthly sales of 12 show as 月销12笔.
        viewHolder.tv_consumption.setText("月销" + list.get(groupPosition).getData().get(childPosition).getMonth_sales() + "笔");
        // Appending an empty string turns the price into text, so setText shows the value itself.
        viewHolder.tv_price.setText(list.get(groupPosition).getData().get(childPosition).getPrice() + "");
        // Only the last child of a group shows the separator: with three children, position 2
        // shows it and positions 0 and 1 hide it. Both branches are needed because a reused row
        // may carry the other state.
        if (childPosition == list.get(groupPosition).getData().size() - 1) {
            viewHolder.view_separator.setVisibility(View.VISIBLE);
        } else {
            viewHolder.view_separator.setVisibility(View.GONE);
        }

        // 输入标签
        setFlowLabel(list.get(groupPosition).getData().get(childPosition).getLabel(), viewHolder.mFlowTagGroup);

        // 简介被省略时点击弹出完整内容
        convertView.setOnClickListener(new GoodsClickListener(viewHolder.tv_detail, list.get(groupPosition).getData().get(childPosition).getIntroduction()));

        // 预约票订单页面
        viewHolder.tv_appoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both positions are captured per bind, so a reused row reserves the item it
                // currently shows.
                ScenicTicketReserveActivity.startAction(scenicSpotDetailActivity, list.get(groupPosition).getData().get(childPosition));
            }
        });
        return convertView;
    }

    /**
     * Rebuilds a row's tags from scratch. Old tags go first because the view is reused, and an
     * empty list leaves the group blank.
     */
    private void setFlowLabel(List<ScenicDetailBean.DataBeanXXXX.GoodBean.DataBeanXXX.LabelBean> labelList, FlowTagGroup mFlowTagGroup) {
        mFlowTagGroup.removeAllViews();
        if (labelList.isEmpty()) return;

        // One margin object is shared by every tag: 5dp right and 4dp top, converted to pixels for
        // the screen density.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置水平方向间隔
        params.rightMargin = DensityUtil.dp2px(scenicSpotDetailActivity, 5);
        // 设置垂直方向间隔
        params.topMargin = DensityUtil.dp2px(scenicSpotDetailActivity, 4);

        for (int i = 0; i < labelList.size(); i++) {
            // Each label becomes a new gray 13sp TextView with the bordered background and 4dp
            // padding, added in list order.
            TextView textView = new TextView(scenicSpotDetailActivity);
            textView.setText(labelList.get(i).getName());
            textView.setTextColor(Color.parseColor("#666666"));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            textView.setBackgroundResource(R.drawable.shape_069ff8_border);
            textView.setPadding(DensityUtil.dp2px(scenicSpotDetailActivity, 4), DensityUtil.dp2px(scenicSpotDetailActivity, 4), DensityUtil.dp2px(scenicSpotDetailActivity, 4), DensityUtil.dp2px(scenicSpotDetailActivity, 4));
            mFlowTagGroup.addView(textView, params);
        }
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets the list deliver child clicks for every row.
        return true;
    }

    class GroupViewHoler {
        @BindView(R.id.tv_type_name)
        TextView tv_type_name;// 票种分类
        @BindView(R.id.recyclerview)
        RecyclerView mRecyclerView;

        public GroupViewHoler(View view) {
            // Fills the annotated fields through SpotDetailAdapter$GroupViewHoler_ViewBinding, so
            // both ids must exist in the inflated view.
            ButterKnife.bind(this, view);
        }
    }

    class ChildViewHolder {
        @BindView(R.id.tv_name)
        TextView tv_name;// 商品名称
        @BindView(R.id.tv_detail)
        TextView tv_detail;// 商品简介
        @BindView(R.id.tv_consumption)
        TextView tv_consumption;// 月销笔数
        @BindView(R.id.tv_appoint)
        TextView tv_appoint;// 预约
        @BindView(R.id.tv_price)
        TextView tv_price;// 金额
        @BindView(R.id.flow_label)
        FlowTagGroup mFlowTagGroup;// 标签
        @BindView(R.id.view_separator)
        View view_separator;// 下划线
        @BindView(R.id.ll_root)
        LinearLayout ll_root;

        public ChildViewHolder(View view) {
            // Fills the annotated fields through SpotDetailAdapter$ChildViewHolder_ViewBinding, so
            // all eight ids must exist in the inflated view.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Row click handler that keeps the introduction TextView and its full text, and shows
     * GoodsDetailDialog only when that text is cut off.
     */
    class GoodsClickListener implements View.OnClickListener {

        private TextView mTextView;
        private String content;

        public GoodsClickListener(TextView textView, String content) {
            this.mTextView = textView;
            this.content = content;
        }

        @Override
        public void onClick(View v) {
            // A positive ellipsis count on the last displayed line means the layout truncated the
            // introduction.
            boolean flag = mTextView.getLayout().getEllipsisCount(mTextView.getLineCount() - 1) > 0;
            if (flag) {
                new GoodsDetailDialog(scenicSpotDetailActivity, content).show();
            }
        }
    }
}
