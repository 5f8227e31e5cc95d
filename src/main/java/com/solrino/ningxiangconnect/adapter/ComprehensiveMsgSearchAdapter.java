/*
 * Lists message search results in the info list row layout: a bracketed red type name followed by
 * the title in dark grey, then the publish time and the view count. Clicks are forwarded as
 * adapter positions to an optional listener, which looks up the item in its own copy of the list.
 * The list must not be null.
 */
package com.solrino.ningxiangconnect.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.home.bean.ComprehensiveMessageBean;

import java.util.List;

/**
 * 综合消息搜索结果适配器: "[type] title", date and reads per message, as in InfoListAdapter.
 */
public class ComprehensiveMsgSearchAdapter extends RecyclerView.Adapter<ComprehensiveMsgSearchAdapter.ViewHolder> {

    private Context mContext;
    private List<ComprehensiveMessageBean.DataBean.ListBean> list;
    private OnItemClickListener onItemClickListener;

    public ComprehensiveMsgSearchAdapter(Context context, List<ComprehensiveMessageBean.DataBean.ListBean> list) {
        mContext = context;
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_info_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        ComprehensiveMessageBean.DataBean.ListBean info = list.get(position);
        // Builds simple HTML so that one TextView can mix colours. For example, type "通知" and
        // title "停水" give a red, bold-bracketed "[ 通知 ]" followed by the grey title.
        String infoTypeAndTitle = "<font color='#ff2400'><b>[</b> " + info.getTypeName() + " <b>]</b></font> <font color='#333333'>" + info.getTitle() + "</font>";
        holder.tvTypeAndTitle.setText(Html.fromHtml(infoTypeAndTitle));
        holder.tvPublishTime.setText(info.getPublishTime());
        // Appending an empty string turns the count into text. Passing the int straight to setText
        // would treat it as a string resource id.
        holder.tvViewCount.setText(info.getViewCount() + "");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // getAdapterPosition is read at click time, so it reflects items inserted or
                    // removed since the bind. It is NO_POSITION (-1) while a layout pass is
                    // pending.
                    onItemClickListener.onItemClickListener(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTypeAndTitle;
        TextView tvPublishTime;
        TextView tvViewCount;

        ViewHolder(View view) {
            super(view);
            tvTypeAndTitle = (TextView) view.findViewById(R.id.tv_type_and_title);
            tvPublishTime = (TextView) view.findViewById(R.id.tv_publish_time);
            tvViewCount = (TextView) view.findViewById(R.id.tv_view_count);
        }
    }

    public interface OnItemClickListener {
        void onItemClickListener(int position);
    }
}
