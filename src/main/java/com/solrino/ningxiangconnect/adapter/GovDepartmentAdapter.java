/*
 * Binds each department from the queue response to an adapter_dialog_item row, with the name in
 * its tv_type view. A tap gives the department's OuGuid and OuName, in that order, to the listener
 * set through setOnItemClickListener; with none set, the tap is ignored. The listener's parameters
 * are named councilorOucode and councilorOuname, but the values passed are the guid and the name
 * from the bean.
 */
package com.solrino.ningxiangconnect.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.bean.QueueOuBean;

import java.util.List;

/**
 * The departments of GovDepartmentDialog, one name a row; a tap reports the department's guid and
 * name.
 */
public class GovDepartmentAdapter extends RecyclerView.Adapter<GovDepartmentAdapter.ViewHolder> {
    private final Context mContext;
    private final List<QueueOuBean.UserAreaBean.JsonQueueOuInfoBean> list;
    private OnItemClickListener mOnItemClickListener;

    public GovDepartmentAdapter(Context mContext, List<QueueOuBean.UserAreaBean.JsonQueueOuInfoBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_dialog_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Captured as final, so a click reports the department bound to this row at this bind.
        final QueueOuBean.UserAreaBean.JsonQueueOuInfoBean department = list.get(position);
        holder.tvName.setText(department.getOuName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClickListener(department.getOuGuid(), department.getOuName());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of failing, so onBindViewHolder is never called
        // until a list is present.
        return list == null ? 0 : list.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClickListener(String councilorOucode, String councilorOuname);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_type);
        }
    }
}
