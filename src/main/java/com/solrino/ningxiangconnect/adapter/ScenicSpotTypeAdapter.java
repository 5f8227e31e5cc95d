/*
 * Binds each ticket type to an adapter_dialog_item row and marks the chosen one through the
 * TextView's selected state, which the layout can style. The adapter never changes isSelected
 * itself; a tap only reports the position to the listener. The mark therefore moves only after the
 * caller updates the beans' isSelected values and notifies the adapter.
 */
package com.solrino.ningxiangconnect.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.scenicspot.bean.ScenicDetailBean;

import java.util.List;

/**
 * The ticket types of one goods group of a scenic spot, in a row; the selected type
 * (isSelected 1) is marked, and a tap reports the type's position.
 */
public class ScenicSpotTypeAdapter extends RecyclerView.Adapter<ScenicSpotTypeAdapter.ViewHolder> {
    private final Context mContext;
    private final List<ScenicDetailBean.DataBeanXXXX.GoodBean.Type_detailBean> list;
    private OnItemClickListener mOnItemClickListener;

    public ScenicSpotTypeAdapter(Context mContext, List<ScenicDetailBean.DataBeanXXXX.GoodBean.Type_detailBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_dialog_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        ScenicDetailBean.DataBeanXXXX.GoodBean.Type_detailBean type = list.get(position);
        holder.tvName.setText(type.getType_detail_name());
        // Set in both cases, so a recycled row does not keep the previous type's mark; only the
        // value 1 counts as selected.
        holder.tvName.setSelected(type.getIsSelected() == 1);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // This is the position captured at bind time, so it matches the list as it was
                    // when this row was last bound.
                    mOnItemClickListener.onClickListener(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        return list == null ? 0 : list.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onClickListener(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_type);
        }
    }
}
