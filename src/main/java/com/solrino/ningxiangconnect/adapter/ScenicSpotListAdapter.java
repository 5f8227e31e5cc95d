/*
 * Shows scenic spots in a RecyclerView, one card per list entry, with image, name, price,
 * consumption count, score, star rating, labels and an optional video link. Each bind fills the
 * holder from the entry at that position and wires two clicks: the video link opens
 * CommonWebViewActivity with the entry's video URL and name, and the whole card opens
 * ScenicSpotDetailActivity with its id. Labels are rebuilt as TextViews in the holder's
 * FlowTagGroup each time a card is bound.
 */
package com.solrino.ningxiangconnect.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.home.CommonWebViewActivity;
import com.solrino.ningxiangconnect.activity.scenicspot.ScenicSpotDetailActivity;
import com.solrino.ningxiangconnect.activity.scenicspot.bean.ScenicBean;
import com.solrino.ningxiangconnect.util.DensityUtil;
import com.solrino.ningxiangconnect.util.RatingBarUtil;
import com.solrino.ningxiangconnect.widget.FlowTagGroup;

import java.util.List;

public class ScenicSpotListAdapter extends RecyclerView.Adapter<ScenicSpotListAdapter.MyViewHolder> {

    /**
     * Used as passed in; getItemCount needs it to be non-null.
     */
    private List<ScenicBean.DataBean.ListBean> list;
    private Context mContext;
    private LayoutInflater mLayoutInflater;

    public ScenicSpotListAdapter(Context context, List<ScenicBean.DataBean.ListBean> list) {
        this.mContext = context;
        this.list = list;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attach false keeps the parent's layout params without adding the
        // view, which RecyclerView does itself.
        View view = mLayoutInflater.inflate(R.layout.adapter_scenic_spot_list, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Glide loads the picture URL into the image and shows default_image if loading fails.
        Glide.with(mContext).load(this.list.get(position).getPic_url()).error(R.mipmap.default_image).into(holder.img_pic);
        holder.tv_spot_name.setText(this.list.get(position).getName());
        // Appending "" turns the price into text, since setText with a number would be read as a
        // resource id.
        holder.tv_price.setText(this.list.get(position).getPrice() + "");
        holder.tv_consumption.setText(this.list.get(position).getConsumption_number() + "消费");
        holder.tv_score.setText(this.list.get(position).getStar() + "分");
        // The same star value feeds both the score text and the rating bar.
        RatingBarUtil.setRating(holder.mRatingBar, this.list.get(position).getStar());//设置星级数
        // The video link is hidden when the URL is null or empty and shown otherwise, so a reused
        // holder never keeps a stale state.
        if (this.list.get(position).getVideo_url() == null || this.list.get(position).getVideo_url().equals("")) {
            holder.ll_video.setVisibility(View.GONE);
        } else {
            holder.ll_video.setVisibility(View.VISIBLE);
        }
        initFlowLabel(holder.mFlowTagGroup, this.list.get(position).getLabel());//初始化标签
        // Listeners are set on every bind because holders are reused, and each one reads the list
        // at the position captured for this bind.
        holder.ll_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonWebViewActivity.startAction(mContext, list.get(position).getVideo_url(), list.get(position).getName(), 0);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ScenicSpotDetailActivity.startAction(mContext, list.get(position).getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_pic)
        ImageView img_pic;
        @BindView(R.id.tv_spot_name)
        TextView tv_spot_name;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.ratingBar)
        RatingBar mRatingBar;
        @BindView(R.id.ll_video)
        LinearLayout ll_video;
        @BindView(R.id.flowTagGroup)
        FlowTagGroup mFlowTagGroup;
        @BindView(R.id.tv_consumption)
        TextView tv_consumption;
        @BindView(R.id.tv_score)
        TextView tv_score;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Clears the group first so a reused holder drops the previous item's labels, then adds one
     * orange-bordered 10sp TextView per string; a null or empty list leaves the group empty.
     */
    private void initFlowLabel(FlowTagGroup group, List<String> list) {
        group.removeAllViews();
        if (list == null)
            return;
        if (list.size() > 0) {
            // One params object is shared by every label, so all get the same 5dp right and 4dp
            // top margins.
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.rightMargin = DensityUtil.dp2px(mContext, 5);
            params.topMargin = DensityUtil.dp2px(mContext, 4);
            for (int i = 0; i < list.size(); i++) {
                TextView label = new TextView(mContext);
                label.setText(list.get(i));
                label.setTextColor(Color.parseColor("#ff6600"));
                label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                label.setBackgroundResource(R.drawable.shape_ff6600_border);
                // Gives 4dp of padding left and right and 2dp top and bottom, converted to pixels
                // for the device.
                label.setPadding(DensityUtil.dp2px(mContext, 4), DensityUtil.dp2px(mContext, 2), DensityUtil.dp2px(mContext, 4), DensityUtil.dp2px(mContext, 2));
                group.addView(label, params);
            }
        }
    }
}
