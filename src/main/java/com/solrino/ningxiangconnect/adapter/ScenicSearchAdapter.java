/*
 * Fills an adapter_scenic_search row with each place's name and address. The tap handler reports
 * getAdapterPosition, taken at the moment of the tap, to the listener set with
 * setOnItemClickListener. The listener maps that index back to the list it passed to the
 * constructor. Without a listener, taps do nothing.
 */
package com.solrino.ningxiangconnect.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.tour.bean.TourDataBean;

import java.util.List;

/**
 * 景点搜索结果适配器: name and address of each place found.
 */
public class ScenicSearchAdapter extends RecyclerView.Adapter<ScenicSearchAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Held by reference and must not be null; an empty list simply shows no rows.
     */
    private List<TourDataBean.DataBean> list;
    private OnItemClickListener onItemClickListener;

    public ScenicSearchAdapter(Context context, List<TourDataBean.DataBean> list) {
        mContext = context;
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_scenic_search, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The bean is not captured; only the holder is, because the click works from the position
        // rather than from the item.
        TourDataBean.DataBean bean = list.get(position);
        holder.tv_name.setText(bean.getName());
        holder.tv_address.setText(bean.getAddress());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the row is tapped, so it can be set after the list is
                // already showing.
                if (onItemClickListener != null) {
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
        TextView tv_name;
        TextView tv_address;

        ViewHolder(View view) {
            super(view);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_address = (TextView) view.findViewById(R.id.tv_address);
        }
    }

    public interface OnItemClickListener {
        void onItemClickListener(int position);
    }
}
