/*
 * Shows bus lines in the platform two-line list row: the line name on top and the start and end
 * stations below, taken from the first entry of the line's data. Tapping a row passes the whole
 * line object to BusLineDetailActivity. The list is used as given and must not be null.
 */
package com.solrino.ningxiangconnect.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solrino.ningxiangconnect.activity.appservice.BusLineDetailActivity;
import com.solrino.ningxiangconnect.bean.BusLineBean;

import java.util.List;

/**
 * The bus lines a search found; tapping one opens its stops.
 */
public class BusRouteAdapter extends RecyclerView.Adapter<BusRouteAdapter.MyViewHolder> {
    private Context mContext;
    private List<BusLineBean.DataBeanXX> list;

    public BusRouteAdapter(Context context, List<BusLineBean.DataBeanXX> list) {
        this.mContext = context;
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // simple_list_item_2 provides text1 and text2, which the holder maps to the line name and
        // the stations.
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final BusLineBean.DataBeanXX line = list.get(position);
        holder.tvLine.setText(line.getLine());
        // Only the first data entry supplies the stations; for example, start "A" and terminal "B"
        // give "A-B". A null or empty data list clears the text so that a recycled row does not
        // keep the previous line's stations.
        if (line.getData() != null && line.getData().size() > 0) {
            holder.tvStations.setText(line.getData().get(0).getStartingStation() + "-" + line.getData().get(0).getTerminal());
        } else {
            holder.tvStations.setText("");
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The full line bean is handed over rather than an id, and line is final so the
                // bean is the one bound to this row.
                BusLineDetailActivity.startAction(mContext, line);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list throws here, because nothing checks it for null.
        return list.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvLine;
        TextView tvStations;

        MyViewHolder(View view) {
            super(view);
            tvLine = (TextView) view.findViewById(android.R.id.text1);
            tvStations = (TextView) view.findViewById(android.R.id.text2);
        }
    }
}
