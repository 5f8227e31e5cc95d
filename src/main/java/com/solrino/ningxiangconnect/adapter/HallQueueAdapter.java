/*
 * Shows hall queue entries in a RecyclerView, one row per entry with its task type name and
 * waiting count. Rows are inflated from the queue layout, their text views are bound through
 * ButterKnife in the holder, and each row is filled from the list by position.
 */
package com.solrino.ningxiangconnect.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.bean.HallQueueBean;

import java.util.List;

public class HallQueueAdapter extends RecyclerView.Adapter<HallQueueAdapter.MyViewHolder>{
    private Context mContext;
    private List<HallQueueBean.UserAreaBean.JsonQueueInfoBean> list;
    private LayoutInflater mLayoutInflater;

    public HallQueueAdapter(Context context,List<HallQueueBean.UserAreaBean.JsonQueueInfoBean> list){
        this.mContext=context;
        // Keeps the caller's list itself, so changes to it show only after the caller notifies the
        // adapter; it must not be null, since getItemCount reads its size.
        this.list=list;
        mLayoutInflater=LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view =mLayoutInflater.inflate(R.layout.adapter_hall_queue,parent,false);
        MyViewHolder myViewHolder=new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.tv_content.setText(list.get(position).getTaskTypeName());
        // Appending an empty string turns the count into text; an int passed straight to setText
        // would be read as a string resource id.
        holder.tv_num.setText(list.get(position).getWaitNum()+"");
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.tv_num)
        TextView tv_num;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
