/*
 * Lists alternative transit routes from a Baidu map search, one row per TransitRouteLine, showing
 * distance, travel time and the joined step instructions. Tapping a row stores the chosen route
 * and the whole route list on the application instance and opens the transit map screen with that
 * row's position.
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

import com.baidu.mapapi.search.route.TransitRouteLine;
import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.appservice.BusTransferMapActivity;
import com.solrino.ningxiangconnect.base.NingApplication;
import com.solrino.ningxiangconnect.util.ArithUtil;

import java.util.List;

public class BusTransferAdapter extends RecyclerView.Adapter<BusTransferAdapter.MyViewHolder> {
    private Context mContext;
    private List<TransitRouteLine> list;
    private LayoutInflater mLayoutInflater;

    public BusTransferAdapter(Context context, List<TransitRouteLine> list) {
        mContext = context;
        this.list = list;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.adapter_bus_transfer, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // The distance in metres is divided by 1000 as a float to get kilometres, so 12345 becomes
        // 12.345, which ArithUtil.round handles with the "#.0" pattern before "km" is appended.
        float distance = ArithUtil.round((float) list.get(position).getDistance() / 1000, "#.0");//千米
        holder.tv_distance.setText(distance + "km");
        // Integer division turns the seconds into whole minutes and drops the rest: 3599 seconds
        // shows as 59.
        int duration = list.get(position).getDuration() / 60;
        holder.tv_time.setText(duration + "分钟");
        if (list.get(position).getAllStep() != null && list.get(position).getAllStep().size() > 0) {
            String s = "";
            for (int i = 0; i < list.get(position).getAllStep().size(); i++) {
                s += list.get(position).getAllStep().get(i).getInstructions() + ",";
            }
            // Every instruction is followed by a comma, so the last character is cut off: steps A
            // and B build "A,B," and show "A,B".
            holder.tv_bus_line_name.setText(s.substring(0, s.length() - 1));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The route and list go onto the shared application instance before startAction,
                // which is given only the position.
                NingApplication.instance.setTransitRouteLine(list.get(position));
                NingApplication.instance.setTransitRouteLineList(list);
                BusTransferMapActivity.startAction(mContext, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_short_time)
        TextView tv_short_time;
        @BindView(R.id.tv_bus_line_name)
        TextView tv_bus_line_name;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_distance)
        TextView tv_distance;
        @BindView(R.id.tv_walk_distance)
        TextView tv_walk_distance;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
