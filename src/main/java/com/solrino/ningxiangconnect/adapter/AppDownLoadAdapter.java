/*
 * Binds recommended apps into a RecyclerView row by row, showing each app's name, introduction and
 * icon. Views are looked up by id once per holder. A tap opens the app's url in
 * CommonWebViewActivity, passing the app's name with it. The list is read live from the caller's
 * reference, and a null list counts as empty.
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
import com.solrino.ningxiangconnect.activity.home.CommonWebViewActivity;
import com.solrino.ningxiangconnect.bean.AppDownLoadBean;

import java.util.List;

/**
 * 应用推荐列表: icon, name and introduction of each app; a tap opens its download page.
 */
public class AppDownLoadAdapter extends RecyclerView.Adapter<AppDownLoadAdapter.MyViewHolder> {
    private Context mContext;
    private List<AppDownLoadBean.ListBean> list;
    private LayoutInflater mLayoutInflater;

    public AppDownLoadAdapter(Context context, List<AppDownLoadBean.ListBean> list) {
        mContext = context;
        this.list = list;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(mLayoutInflater.inflate(R.layout.item_app_download, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final AppDownLoadBean.ListBean app = list.get(position);
        holder.tvName.setText(app.getName());
        holder.tvIntroduce.setText(app.getIntroduce());
        // Glide loads the icon from its url and shows ic_personal if the load fails; no
        // placeholder is set while the image loads.
        Glide.with(mContext).load(app.getIcoUrl()).error(R.drawable.ic_personal).into(holder.ivIcon);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // app is final, so the listener opens the item bound at this moment, not whatever
                // the holder shows after it is recycled.
                CommonWebViewActivity.startAction(mContext, app.getUrl(), app.getName(), 0);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        return list == null ? 0 : list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView ivIcon;
        TextView tvName;
        TextView tvIntroduce;

        MyViewHolder(View itemView) {
            super(itemView);
            ivIcon = (ImageView) itemView.findViewById(R.id.iv_icon);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvIntroduce = (TextView) itemView.findViewById(R.id.tv_introduce);
        }
    }
}
