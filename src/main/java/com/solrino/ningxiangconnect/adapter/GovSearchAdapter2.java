/*
 * Shows appointment item search results as rows of task name and department, and opens the
 * appointment detail screen on tap. It inflates the same row layout as GovSearchAdapter but binds
 * only two of its views and applies no keyword highlighting. Each bind reads the item at the
 * position straight from the list given to the constructor.
 */
package com.solrino.ningxiangconnect.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.gov.activity.GovAppointDetailActivity;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.YuyueSearchResult;

import java.util.List;

/**
 * Describe:预约事项的搜索适配器
 */
public class GovSearchAdapter2 extends RecyclerView.Adapter<GovSearchAdapter2.MyViewHolder> {

    private List<YuyueSearchResult.UserAreaBean.ListBean> list;
    private Context mContext;
    private LayoutInflater mLayoutInflater;

    public GovSearchAdapter2(Context context, List<YuyueSearchResult.UserAreaBean.ListBean> data) {
        mContext = context;
        list = data;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_gov_search, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Both texts come straight from the TaskInfo of the item at this position.
        holder.mTvContent.setText(list.get(position).TaskInfo.TaskName);
        holder.tv_apartment.setText(list.get(position).TaskInfo.OUName);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent from newIntent is copied into a new Intent before the extra is added.
                Intent intent=new Intent(GovAppointDetailActivity.newIntent(mContext,GovAppointDetailActivity.class));
                // The task guid is passed under the key listGuid, not the key taskGuid that
                // GovSearchAdapter uses.
                intent.putExtra("listGuid",list.get(position).TaskInfo.TaskGuid);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_content)
        TextView mTvContent;

        @BindView(R.id.tv_apartment)
        TextView tv_apartment;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
