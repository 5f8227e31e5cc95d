/*
 * Lists hot guidance tasks with the task name and owning department, using the same gov search row
 * as the booking list but with both lines shown. Each row reads the TaskInfo of its item. A tap
 * opens DoWorkGuidanceDetailActivity with the task's guid. The list must not be null, because
 * getItemCount reads its size directly.
 */
package com.solrino.ningxiangconnect.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.appservice.DoWorkGuidanceDetailActivity;
import com.solrino.ningxiangconnect.bean.DoWorkGuidanceBean;

import java.util.List;

/**
 * Guidance search results: task name and department; tapping a row opens the task's guidance.
 */
public class DoWorkGuidanceAdapter extends RecyclerView.Adapter<DoWorkGuidanceAdapter.MyViewHolder> {
    private Context mContext;
    private List<DoWorkGuidanceBean.UserAreaBean.HotTaskListBean> list;

    public DoWorkGuidanceAdapter(Context context, List<DoWorkGuidanceBean.UserAreaBean.HotTaskListBean> list) {
        this.mContext = context;
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_gov_search, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // taskInfo is final, so a click sends the guid of the item bound to this holder now. A
        // null TaskInfo throws on the next line.
        final DoWorkGuidanceBean.UserAreaBean.HotTaskListBean.TaskInfoBean taskInfo = list.get(position).getTaskInfo();
        holder.tvContent.setText(taskInfo.getTaskName());
        // The department is set on every bind, so a recycled row never shows a stale department.
        holder.tvApartment.setText(taskInfo.getOUName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DoWorkGuidanceDetailActivity.startAction(mContext, taskInfo.getTaskGuid());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvContent;
        TextView tvApartment;

        MyViewHolder(View view) {
            super(view);
            tvContent = (TextView) view.findViewById(R.id.tv_content);
            tvApartment = (TextView) view.findViewById(R.id.tv_apartment);
        }
    }
}
