/*
 * Shows each window of the department as one simple_list_item_1 row, with getWindowName as its
 * text. MyViewHolder finds the platform text1 view once, and onBindViewHolder sets its text and
 * replaces the click handler on every bind. A tap hands the row view and its item to the listener
 * only if one has been set by then. With no listener set, the tap does nothing.
 */
package com.solrino.ningxiangconnect.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solrino.ningxiangconnect.activity.gov.netservicesresult.FloorWindowResult;

import java.util.List;

/**
 * The windows of one department on the current floor; clicks go to an optional listener.
 */
public class FloorWinAdapter extends RecyclerView.Adapter<FloorWinAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * Held by reference, so the listener and the adapter see the same beans; it must not be null,
     * or getItemCount fails.
     */
    private List<FloorWindowResult.UserAreaBean.ItemsBean> mDatas;
    private OnItemClickLitener mOnItemClickLitener;

    public FloorWinAdapter(Context context, List<FloorWindowResult.UserAreaBean.ItemsBean> datas) {
        this.mContext = context;
        this.mDatas = datas;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // Captured as final, so the handler built below reports the window bound to this row at
        // this bind, not a later one.
        final FloorWindowResult.UserAreaBean.ItemsBean item = mDatas.get(position);
        holder.tvName.setText(item.getWindowName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onItemClick(holder.itemView, item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, FloorWindowResult.UserAreaBean.ItemsBean item);
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        MyViewHolder(View view) {
            super(view);
            tvName = (TextView) view.findViewById(android.R.id.text1);
        }
    }
}
