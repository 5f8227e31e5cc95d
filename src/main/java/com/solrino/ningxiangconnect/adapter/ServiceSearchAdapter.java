/*
 * Shows each found service as an adapter_bjmtask_item row, with its text and an image loaded by
 * Glide. A tap rebuilds a ServiceButtonModel from the result's text, URL, login flag, view and
 * param. It then hands that model and the Context to ActivityTurnToUtil.turnTo, which decides
 * where to go. So a search hit opens the same way as a service button, and the adapter takes no
 * listener.
 */
package com.solrino.ningxiangconnect.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.bean.ServiceSearchBean;
import com.solrino.ningxiangconnect.model.ServiceButtonModel;
import com.solrino.ningxiangconnect.util.ActivityTurnToUtil;

import java.util.List;

/**
 * The services a search found; tapping one opens it like a button of the service grid.
 */
public class ServiceSearchAdapter extends RecyclerView.Adapter<ServiceSearchAdapter.MyViewHolder> {
    private Context mContext;
    private List<ServiceSearchBean.DataBean> list;

    public ServiceSearchAdapter(Context context, List<ServiceSearchBean.DataBean> list) {
        this.mContext = context;
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_bjmtask_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Final, so the tap builds its model from the service bound to this row at this bind.
        final ServiceSearchBean.DataBean service = list.get(position);
        holder.tvName.setText(service.getText());
        // Glide ties the request to the ImageView, so when a row is recycled, this load replaces
        // the request the row made for an earlier service.
        Glide.with(mContext).load(service.getImgUrl()).into(holder.imgPic);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The model is built fresh on each tap, field by field from the bean, and is not
                // kept by the adapter.
                ServiceButtonModel model = new ServiceButtonModel();
                model.title = service.getText();
                model.url = service.getUrl();
                model.isLogin = service.getIsLogin();
                model.view = service.getView();
                model.param = service.getParam();
                ActivityTurnToUtil.turnTo(mContext, model);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        ImageView imgPic;

        MyViewHolder(View view) {
            super(view);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            imgPic = (ImageView) view.findViewById(R.id.img_pic);
        }
    }
}
