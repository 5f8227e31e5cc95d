/*
 * Supplies category info items to an AdapterView, recycling row views through a ViewHolder stored
 * as each view's tag. Each row shows the type icon loaded with Glide, the title, the type name and
 * the publish time. A tap opens InfoListByCategoryActivity for that item's type name and id.
 */
package com.solrino.ningxiangconnect.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.home.InfoListByCategoryActivity;
import com.solrino.ningxiangconnect.activity.home.bean.ComprehensiveMessageBean;

import java.util.List;

/**
 * 同一类别信息列表适配器
 */

public class InfoCategoryAdapter extends BaseAdapter {
    private Context context;
    private List<ComprehensiveMessageBean.DataBean.ListBean> infoByCategoryList;

    public InfoCategoryAdapter(Context context, List<ComprehensiveMessageBean.DataBean.ListBean> infoByCategoryList) {
        this.context = context;
        this.infoByCategoryList = infoByCategoryList;
    }

    @Override
    public int getCount() {
        // The list must not be null, because its size is read directly.
        return infoByCategoryList.size();
    }

    @Override
    public Object getItem(int position) {
        return infoByCategoryList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A null view means there is nothing to recycle, so the row is inflated and its holder
        // attached as the tag. Otherwise the holder stored on the recycled view is reused, so the
        // view lookups are not repeated.
        if (view == null) {
            view = View.inflate(context, R.layout.adapter_info_category_item, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        final ComprehensiveMessageBean.DataBean.ListBean info = infoByCategoryList.get(i);
        // A null entry leaves the recycled row's earlier contents in place, and its click does
        // nothing.
        if (info != null) {
            Glide.with(context).load(info.getTypeIcon())
                    .error(R.mipmap.default_image)    //加载异常或者图片地址为null时显示的默认图
                    .into(holder.ivTypeIcon);
            holder.tvTitle.setText(info.getTitle());
            holder.tvTypeName.setText(info.getTypeName());
            holder.tvPublishTime.setText(info.getPublishTime());
        }
        // The listener is replaced on every call, so a recycled row opens the item now at i
        // (captured as info) rather than the one it showed before.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (info != null) {
                    InfoListByCategoryActivity.startAction(context, info.getTypeName(), info.getTypeId());
                }
            }
        });
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.iv_type_icon)
        ImageView ivTypeIcon;
        @BindView(R.id.tv_type_name)
        TextView tvTypeName;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_publish_time)
        TextView tvPublishTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
