/*
 * Binds each home-page news item to the same adapter_news row the search results use, with Glide
 * loading its icon or falling back to default_image. Unlike the search adapters, it needs no
 * listener. A tap copies the item's icon, introduction, title and URL into a
 * ShareableInformationModel, sets the page title 文章详情 and calls CommonWebViewActivity.startAction.
 * The Context given to the constructor is used both to inflate rows and to start the web screen.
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
import com.solrino.ningxiangconnect.bean.HomePageNewsBean;
import com.solrino.ningxiangconnect.model.ShareableInformationModel;

import java.util.List;

/**
 * 宁乡新闻适配器: a news row per message; a tap opens the article.
 */
public class NXNewsAdapter extends RecyclerView.Adapter<NXNewsAdapter.ViewHolder> {

    private Context mContext;
    private List<HomePageNewsBean.DataBean.ListBean> list;

    public NXNewsAdapter(Context context, List<HomePageNewsBean.DataBean.ListBean> list) {
        mContext = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_news, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Final, so the handler built below uses the item bound to this row now.
        final HomePageNewsBean.DataBean.ListBean bean = list.get(position);
        Glide.with(mContext).load(bean.getIcoUrl()).error(R.mipmap.default_image).into(holder.img_pic);
        holder.tv_title.setText(bean.getTitle());
        holder.tv_date.setText(bean.getPublishTime());
        // Shown as 阅读 plus a space and the count, so 5 reads appears as 阅读 5.
        holder.tv_view_count.setText("阅读 " + bean.getViewCount());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new model is built on every tap from the bean's current values, so changes
                // made to the bean after binding are carried to the web screen.
                ShareableInformationModel model = new ShareableInformationModel();
                model.setInfoIconUrl(bean.getIcoUrl());
                model.setInfoIntroduce(bean.getIntroduce());
                model.setInfoTitle(bean.getTitle());
                model.setInfoUrl(bean.getUrl());
                model.setShowTitle("文章详情");
                CommonWebViewActivity.startAction(mContext, model);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img_pic;
        TextView tv_title;
        TextView tv_date;
        TextView tv_view_count;

        ViewHolder(View view) {
            super(view);
            img_pic = (ImageView) view.findViewById(R.id.img_pic);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            tv_date = (TextView) view.findViewById(R.id.tv_date);
            tv_view_count = (TextView) view.findViewById(R.id.tv_view_count);
        }
    }
}
