/*
 * Lists bookable tasks by name, reusing the gov search row layout with its department line hidden.
 * Each row reads the Info object of its list item. A tap builds an intent for
 * GovAppointDetailActivity, puts the task's guid under "listGuid" and starts the activity from the
 * adapter's context.
 */
package com.solrino.ningxiangconnect.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.gov.activity.GovAppointDetailActivity;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.YuyueTasklistResult;

import java.util.List;

/**
 * Lists the tasks that can be booked; tapping one opens its appointment detail.
 */
public class CityManagerOfficeAdapter2 extends RecyclerView.Adapter<CityManagerOfficeAdapter2.MyViewHolder> {
    private Context mContext;
    private List<YuyueTasklistResult.UserAreaBean.ListBean> list;

    public CityManagerOfficeAdapter2(Context context, List<YuyueTasklistResult.UserAreaBean.ListBean> list) {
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
        // Every item needs a non-null Info; a missing one throws when the next line reads its
        // name.
        final YuyueTasklistResult.UserAreaBean.ListBean.InfoBean info = list.get(position).Info;
        holder.tvContent.setText(info.name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = GovAppointDetailActivity.newIntent(mContext, GovAppointDetailActivity.class);
                // info is final, so the intent carries the guid of the item bound to this holder
                // now.
                intent.putExtra("listGuid", info.guid);
                // No FLAG_ACTIVITY_NEW_TASK is added, so mContext has to be able to start
                // activities itself, as an Activity can.
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvContent;

        MyViewHolder(View view) {
            super(view);
            tvContent = (TextView) view.findViewById(R.id.tv_content);
            // The line is hidden once when the holder is created, not on each bind, because no row
            // in this list ever shows the department.
            view.findViewById(R.id.ll_apartment).setVisibility(View.GONE);
        }
    }
}
