/*
 * Feeds a plain list of ticket goods into an adapter view, reusing the adapter_spot_ticket row
 * layout with its holder kept in each row's tag. Each bind sets the name, introduction and label
 * tags, and points the appoint button at the reservation screen for that row's item.
 */
package com.solrino.ningxiangconnect.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.scenicspot.ScenicTicketReserveActivity;
import com.solrino.ningxiangconnect.activity.scenicspot.bean.ScenicDetailBean;
import com.solrino.ningxiangconnect.util.DensityUtil;
import com.solrino.ningxiangconnect.widget.FlowTagGroup;

import java.util.List;

public class SpotTicketAdapter extends BaseAdapter {

    private LayoutInflater mLayoutInflater;
    /**
     * Items are read by position on every call, and getCount follows the list's current size.
     */
    private List<ScenicDetailBean.DataBeanXXXX.GoodBean.DataBeanXXX> list;
    private Context mContext;

    public SpotTicketAdapter(Context context, List<ScenicDetailBean.DataBeanXXXX.GoodBean.DataBeanXXX> list) {
        this.mContext = context;
        this.list = list;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        MyViewHolder viewHolder;
        if (null == convertView) {
            // Inflating against the parent without attaching gives the row the layout parameters
            // its XML root declares.
            convertView = mLayoutInflater.inflate(R.layout.adapter_spot_ticket, parent, false);
            viewHolder = new MyViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (MyViewHolder) convertView.getTag();
        }

        viewHolder.tv_name.setText(list.get(position).getName());
        viewHolder.tv_detail.setText(list.get(position).getIntroduction());

        // 输入标签
        setFlowLabel(list.get(position).getLabel(), viewHolder.mFlowTagGroup);

        // 跳转到门票预约页面
        viewHolder.tv_appoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured per bind, so a reused row reserves the item it now shows.
                ScenicTicketReserveActivity.startAction(mContext, list.get(position));
            }
        });
        return convertView;
    }

    /**
     * Clears old tags before adding new ones because rows are reused. An empty label list leaves
     * the group blank.
     */
    private void setFlowLabel(List<ScenicDetailBean.DataBeanXXXX.GoodBean.DataBeanXXX.LabelBean> labelList, FlowTagGroup mFlowTagGroup) {
        mFlowTagGroup.removeAllViews();
        if (labelList.isEmpty()) return;

        // All tags share one margin object: 5dp right and 4dp top, in pixels.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置水平方向间隔
        params.rightMargin = DensityUtil.dp2px(mContext, 5);
        // 设置垂直方向间隔
        params.topMargin = DensityUtil.dp2px(mContext, 4);

        for (int i = 0; i < labelList.size(); i++) {
            // Each label becomes a gray 13sp TextView with the bordered background and 4dp
            // padding, added in list order.
            TextView textView = new TextView(mContext);
            textView.setText(labelList.get(i).getName());
            textView.setTextColor(Color.parseColor("#666666"));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            textView.setBackgroundResource(R.drawable.shape_069ff8_border);
            textView.setPadding(DensityUtil.dp2px(mContext, 4), DensityUtil.dp2px(mContext, 4), DensityUtil.dp2px(mContext, 4), DensityUtil.dp2px(mContext, 4));
            mFlowTagGroup.addView(textView, params);
        }
    }

    public class MyViewHolder {
        @BindView(R.id.tv_name)
        TextView tv_name;// 商品名称
        @BindView(R.id.tv_detail)
        TextView tv_detail;// 商品简介
        @BindView(R.id.tv_consumption)
        TextView tv_consumption;// 月销笔数
        @BindView(R.id.tv_appoint)
        TextView tv_appoint;// 预约
        @BindView(R.id.flow_label)
        FlowTagGroup mFlowTagGroup;// 标签

        public MyViewHolder(View view) {
            // Fills the five annotated fields through SpotTicketAdapter$MyViewHolder_ViewBinding,
            // which requires each id in the row layout.
            ButterKnife.bind(this, view);
        }
    }
}
