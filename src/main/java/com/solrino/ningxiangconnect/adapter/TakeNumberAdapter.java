/*
 * Binds each business type of the department to a simple_list_item_1 row showing its type name.
 * The adapter holds the TakeNumberActivity itself rather than a plain Context. A tap calls that
 * activity's loadQueueInfo with the task guid and name, so the adapter can only be used inside
 * that screen.
 */
package com.solrino.ningxiangconnect.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solrino.ningxiangconnect.activity.appservice.TakeNumberActivity;
import com.solrino.ningxiangconnect.bean.TakeNumTaskBean;

import java.util.List;

/**
 * The business types of the chosen department; tapping one asks the screen for its queue and a
 * number.
 */
public class TakeNumberAdapter extends RecyclerView.Adapter<TakeNumberAdapter.MyViewHolder> {
    private TakeNumberActivity mActivity;
    private List<TakeNumTaskBean.UserAreaBean.JsonQNoYewuInfoBean> list;

    public TakeNumberAdapter(TakeNumberActivity activity, List<TakeNumTaskBean.UserAreaBean.JsonQNoYewuInfoBean> list) {
        this.mActivity = activity;
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The activity also serves as the Context for inflating rows.
        return new MyViewHolder(LayoutInflater.from(mActivity).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final TakeNumTaskBean.UserAreaBean.JsonQNoYewuInfoBean task = list.get(position);
        holder.tvName.setText(task.getTasktypename());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the guid and name of the task bound to this row straight through; what
                // happens next is up to loadQueueInfo.
                mActivity.loadQueueInfo(task.getTaskguid(), task.getTasktypename());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        MyViewHolder(View view) {
            super(view);
            tvName = (TextView) view.findViewById(android.R.id.text1);
        }
    }
}
