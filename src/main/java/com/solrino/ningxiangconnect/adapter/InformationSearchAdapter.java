/*
 * Binds each search result to an adapter_news row. Glide loads the icon from getIcoUrl and falls
 * back to default_image if the load fails, while the title, publish time and read count fill the
 * text views. A tap reports only the row's position to the listener set with
 * setOnItemClickListener, so the listener must look the item up in the same list the adapter
 * holds. Until a listener is set, taps are ignored.
 */
package com.solrino.ningxiangconnect.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.information.bean.InfoBean;

import java.util.List;

/**
 * 资讯搜索结果适配器: one news row (icon, title, date, reads) per result.
 */
public class InformationSearchAdapter extends RecyclerView.Adapter<InformationSearchAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Held by reference, so indexes reported to the listener point into this same list.
     */
    private List<InfoBean.DataBean.ListBean> list;
    private OnItemClickListener onItemClickListener;

    public InformationSearchAdapter(Context context, List<InfoBean.DataBean.ListBean> list) {
        mContext = context;
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_news, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        InfoBean.DataBean.ListBean bean = list.get(position);
        Glide.with(mContext).load(bean.getIcoUrl()).error(R.mipmap.default_image).into(holder.img_pic);
        holder.tv_title.setText(bean.getInfoTitle());
        holder.tv_date.setText(bean.getPublishTime());
        // The count follows the prefix 阅读 and a space, so 12 reads shows as 阅读 12.
        holder.tv_view_count.setText("阅读 " + bean.getViewCount());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // Read at tap time, so the index follows inserts and removals notified since
                    // the bind; it can be RecyclerView.NO_POSITION (-1) when the row has no
                    // current adapter position.
                    onItemClickListener.onItemClickListener(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img_pic;
        TextView tv_title;
        TextView tv_date;
        TextView tv_view_count;

        ViewHolder(View view) {
            super(view);
            img_pic = (ImageView) view.findViewById(R.id.img_pic);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            tv_date = (TextView) view.findViewById(R.id.tv_date);
            tv_view_count = (TextView) view.findViewById(R.id.tv_view_count);
        }
    }

    public interface OnItemClickListener {
        void onItemClickListener(int position);
    }
}
