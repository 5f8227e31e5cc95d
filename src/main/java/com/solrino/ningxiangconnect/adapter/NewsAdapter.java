/*
 * Feeds an adapter-backed list view from a list of info entries, one row per entry, with
 * thumbnail, title, publish time and view count. getView inflates a row only when no recycled view
 * is passed in, stores its ViewHolder in the view's tag, and rebinds all four views from the entry
 * at that index.
 */
package com.solrino.ningxiangconnect.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.information.bean.InfoBean;

import java.util.List;

/*
* 信息列表适配器
* */
public class NewsAdapter extends BaseAdapter {
    private List<InfoBean.DataBean.ListBean> infoList;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private int screen_width;

    public NewsAdapter(Context mContext, List<InfoBean.DataBean.ListBean> infoList) {
        this.mContext = mContext;
        this.infoList = infoList;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return infoList.size();
    }

    @Override
    public Object getItem(int i) {
        return infoList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The index serves as the id, so an id matches its entry only while the list order stays
        // the same.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {
        ViewHolder holder;
        if(view == null){
            view = mLayoutInflater.inflate(R.layout.adapter_news,parent,false);
            holder = new ViewHolder(view);
            // The tag carries the holder to later calls, so recycled views skip both inflation and
            // the ButterKnife lookups.
            view.setTag(holder);
        }else{
            holder = (ViewHolder) view.getTag();
        }
        InfoBean.DataBean.ListBean bean = infoList.get(i);

        // Glide loads the icon URL into the reused ImageView, replacing whatever the recycled row
        // showed, and shows default_image if the load fails.
        Glide.with(mContext)
                .load(bean.getIcoUrl())
                .error(R.mipmap.default_image)
                .into(holder.img_pic);

        holder.tv_title.setText(bean.getInfoTitle());
        holder.tv_date.setText(bean.getPublishTime());
        holder.tv_view_count.setText("阅读 " + bean.getViewCount());

        return view;
    }

    class ViewHolder{
        @BindView(R.id.img_pic) ImageView img_pic;
        @BindView(R.id.tv_title) TextView tv_title;
        @BindView(R.id.tv_date) TextView tv_date;
        @BindView(R.id.tv_view_count) TextView tv_view_count;
        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
}
