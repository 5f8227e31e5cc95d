/*
 * Shows the stops of one bus line as a RecyclerView list, one row per stop with its name. Each
 * holder binds its views through ButterKnife when it is created, and onBindViewHolder fills in the
 * name and shows or hides two connector lines so the drawn route has no line before the first stop
 * or after the last.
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
import com.solrino.ningxiangconnect.bean.BusLineBean;

import java.util.List;

public class BusLineDetailAdapter extends RecyclerView.Adapter<BusLineDetailAdapter.MyViewHolder> {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<BusLineBean.DataBeanXX.DataBeanX.DataBean> list;

    public BusLineDetailAdapter(Context context, List<BusLineBean.DataBeanXX.DataBeanX.DataBean> list) {
        this.mContext = context;
        this.list = list;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.adapter_bus_line_detail, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.tv_name.setText(list.get(position).getBus_stop_name());
        // The first and last rows hide one connector line. Both lines are set on every bind, so a
        // recycled holder does not keep a line hidden from an earlier bind.
        holder.line1.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        // With three stops, row 0 hides line1 and row 2 hides line2; a list with a single stop
        // hides both lines in its only row.
        holder.line2.setVisibility(position == list.size() - 1 ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never reached with it.
        return list == null ? 0 : list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.line1)
        View line1;
        @BindView(R.id.line2)
        View line2;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
