/*
 * Displays topics in a RecyclerView, each row showing the item's text and an image that Glide
 * loads from the item's URL. A click listener registered through setOnItemClickLitener receives
 * the tapped row's view and its data item. The row click handler is attached during binding, so
 * the listener has to be registered before rows are bound.
 */
package com.solrino.ningxiangconnect.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.TopicListResult;

import java.util.List;

public class TopicAdapter extends RecyclerView.Adapter<TopicAdapter.MyViewHolder> {

    private Context mContext;
    private List<TopicListResult.UserAreaBean.ItemListBean> mDatas;

    public TopicAdapter(Context mContext, List<TopicListResult.UserAreaBean.ItemListBean> datas) {
        this.mContext = mContext;
        mDatas = datas;
    }



    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_title)
        TextView tvTitle;
        @BindView(R.id.iv_topic)
        ImageView ivTopic;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHolder holder = new MyViewHolder(LayoutInflater.from(
                mContext).inflate(R.layout.item_topic, parent,
                false));
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.tvTitle.setText(mDatas.get(position).getItmeInfo().getItemText());
        // Glide fetches the image asynchronously and sets it on ivTopic once it has loaded.
        Glide.with(mContext).load(mDatas.get(position).getItmeInfo().getItemUrl()).into(holder.ivTopic);
        // 如果设置了回调，则设置点击事件
        if (mOnItemClickLitener != null) {
            // The handler is attached only when a listener exists at bind time; rows bound with no
            // listener get no new handler here.
            holder.itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    holder.getLayoutPosition();
                    // Passes the item at the position captured when the row was bound.
                    mOnItemClickLitener.onItemClick(holder.itemView, mDatas.get(position));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; an empty list shows no rows.
        return mDatas.size();
    }

    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, TopicListResult.UserAreaBean.ItemListBean item);
    }
}
