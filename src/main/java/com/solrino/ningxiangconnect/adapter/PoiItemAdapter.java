/*
 * Shows tourist points of interest from TourDataBean.DataBean items in a ListView, with picture,
 * name, labels, minimum spend, address and star score for each row. getView reuses rows through a
 * tagged ViewHolder and rebuilds the label chips with setFlowLabel on every bind. A tap on a row's
 * navigation area passes that row's address to an optional onFunctionClickListener set through
 * setFunctionClickListener. Without a listener the tap does nothing.
 */
package com.solrino.ningxiangconnect.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.tour.bean.TourDataBean;
import com.solrino.ningxiangconnect.util.DensityUtil;
import com.solrino.ningxiangconnect.widget.FlowTagGroup;

import java.util.List;

public class PoiItemAdapter extends BaseAdapter {
    private List<TourDataBean.DataBean> poiList;
    private Context context;
    /**
     * May stay null. The click handler checks it at tap time, so it can be set after rows are
     * drawn.
     */
    private onFunctionClickListener functionClickListener;

    public void setFunctionClickListener(onFunctionClickListener functionClickListener) {
        this.functionClickListener = functionClickListener;
    }

    public PoiItemAdapter(Context context, List<TourDataBean.DataBean> poiList) {
        this.context = context;
        this.poiList = poiList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the adapter can be created before data arrives.
        if (poiList == null) return 0;
        return poiList.size();
    }

    @Override
    public Object getItem(int position) {
        return poiList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            // Inflated with no parent, so the ListView does not supply layout params for the root
            // view.
            convertView = View.inflate(context, R.layout.item_poi_details, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final TourDataBean.DataBean poiInfo = poiList.get(position);
        // Glide loads the picture asynchronously into the reused ImageView, and a failed load
        // shows default_image.
        Glide.with(context).load(poiInfo.getPic_url()).error(R.mipmap.default_image).into(holder.ivPic);
        holder.tvPoiName.setText(poiInfo.getName());
        // A null or empty label list hides the flow group, so a recycled row does not show another
        // item's chips.
        if (poiInfo.getLabel() != null && poiInfo.getLabel().size() > 0) {
            holder.flowPoiLabel.setVisibility(View.VISIBLE);
            setFlowLabel(holder.flowPoiLabel, poiInfo.getLabel());
        } else {
            holder.flowPoiLabel.setVisibility(View.GONE);
        }
        // Prefixing with "" turns the value into a String before it is passed to setText.
        holder.tvPoiPrice.setText("" + poiInfo.getMin_consumption());
        holder.tvPoiAddress.setText(poiInfo.getAddress());
        holder.tvStar.setText(poiInfo.getStar() + "分");
        // A new listener is set on each bind, so the captured poiInfo always matches the row now
        // shown.
        holder.llNavigation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (functionClickListener != null) {
                    functionClickListener.onNaviClick(poiInfo.getAddress());
                }
            }
        });
        return convertView;
    }

    //初始化标签
    private void setFlowLabel(FlowTagGroup flowPoiLabel, List<String> labels) {
        // Clearing first stops chips from piling up when a recycled row is bound again.
        flowPoiLabel.removeAllViews();
        if (labels.isEmpty()) return;

        // -2 is WRAP_CONTENT for both width and height. All chips share this one params object, so
        // each gets a 4dp right margin and a 2dp top margin.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(-2, -2);
        params.rightMargin = DensityUtil.dp2px(context, 4);
        params.topMargin = DensityUtil.dp2px(context, 2);
        for (int i=0;i<labels.size();i++) {
            TextView itemLable = new TextView(context);
            itemLable.setText(labels.get(i));
            itemLable.setHeight(DensityUtil.dp2px(context,16));
            itemLable.setTextColor(Color.parseColor("#ff6600"));
            itemLable.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            itemLable.setBackgroundResource(R.drawable.shape_ff6600_border_8);
            itemLable.setGravity(Gravity.CENTER);
            itemLable.setPadding(DensityUtil.dp2px(context, 4), 0,DensityUtil.dp2px(context, 4), 0);
            flowPoiLabel.addView(itemLable, params);
        }
    }

    static class ViewHolder {
        @BindView(R.id.iv_pic)
        ImageView ivPic;
        @BindView(R.id.tv_poi_name)
        TextView tvPoiName;
        @BindView(R.id.flow_poi_label)
        FlowTagGroup flowPoiLabel;
        @BindView(R.id.tv_poi_price)
        TextView tvPoiPrice;
        @BindView(R.id.tv_poi_address)
        TextView tvPoiAddress;
        @BindView(R.id.tv_star)
        TextView tvStar;
        @BindView(R.id.ll_navigation)
        LinearLayout llNavigation;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callback for row actions; onNaviClick receives the tapped row's address string.
     */
    public interface onFunctionClickListener {
        void onNaviClick(String address);
    }
}
