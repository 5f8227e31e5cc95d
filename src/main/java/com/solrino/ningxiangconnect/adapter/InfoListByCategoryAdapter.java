/*
 * Feeds a list of messages for one category to a list view, each row showing title, publish time,
 * view count and an optional introduction. getView reuses recycled rows through the ViewHolder
 * kept in the tag. A row click posts two events on the default EventBus, an UPDATE_VIEW_COUNT_1
 * CommonEvent with the item id and then a ViewCountSynEvent with the id and the new count. It then
 * raises the local count by one, redraws the list and opens CommonWebViewActivity with the item's
 * details.
 */
package com.solrino.ningxiangconnect.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.home.CommonWebViewActivity;
import com.solrino.ningxiangconnect.activity.home.bean.ComprehensiveMessageBean;
import com.solrino.ningxiangconnect.event.CommonEvent;
import com.solrino.ningxiangconnect.event.EventCode;
import com.solrino.ningxiangconnect.event.ViewCountSynEvent;
import com.solrino.ningxiangconnect.model.ShareableInformationModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 根据分类消息ID返回的消息适配器
 */
public class InfoListByCategoryAdapter extends BaseAdapter {
    private Context context;
    private List<ComprehensiveMessageBean.DataBean.ListBean> infoList;

    public InfoListByCategoryAdapter(Context context, List<ComprehensiveMessageBean.DataBean.ListBean> infoList) {
        this.context = context;
        this.infoList = infoList;
    }

    @Override
    public int getCount() {
        return infoList.size();
    }

    @Override
    public Object getItem(int position) {
        return infoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so it does not follow an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a new row is inflated; a recycled row gets back the holder that was stored in its
        // tag here.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.adapter_info_list_by_category_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final ComprehensiveMessageBean.DataBean.ListBean info = infoList.get(position);
        if (info != null) {
            //tv_title
            holder.tvTitle.setText(info.getTitle());

            //tv_publish_time
            holder.tvPublishTime.setText(info.getPublishTime());

            //tv_view_count
            holder.tvViewCount.setText(info.getViewCount() + "");

            String infoIntroduce = info.getIntroduce();
            // An introduction that is null or "" hides its view with GONE, so the row closes up
            // with no blank line.
            if (TextUtils.isEmpty(infoIntroduce)) {
                holder.tvIntroduce.setVisibility(View.GONE);
            } else {
                // Visibility is set back to VISIBLE on purpose, because a reused row may have been
                // hidden by an earlier item that had no introduction.
                holder.tvIntroduce.setVisibility(View.VISIBLE);
                holder.tvIntroduce.setText(infoIntroduce);
            }
        }
        // The listener is replaced on every bind so that a reused row acts on the item now at this
        // position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //通知对应item的浏览量数值+1
                int newViewCount = info.getViewCount() + 1;
                // EventCode.UPDATE_VIEW_COUNT_1 differs from the EventCode.UPDATE_VIEW_COUNT_2 sent by
                // InfoListAdapter.
                CommonEvent<Integer> event = new CommonEvent<>(EventCode.UPDATE_VIEW_COUNT_1);
                event.t = info.getId();
                EventBus.getDefault().post(event);
                // The second event carries the computed count as well as the id. For example, an
                // item with count 12 sends 13, which is the same value stored locally just below.
                ViewCountSynEvent synEvent = new ViewCountSynEvent();
                synEvent.messageId = info.getId();
                synEvent.latestViewCount = newViewCount;
                EventBus.getDefault().post(synEvent);
                //本地浏览量更新
                info.setViewCount(newViewCount);
                // Redraws so the row shows the new count before the detail page opens.
                notifyDataSetChanged();
                //webView显示页面详情
                ShareableInformationModel model = new ShareableInformationModel();
                model.setInfoIconUrl(info.getIcoUrl());
                model.setInfoIntroduce(info.getIntroduce());
                model.setInfoTitle(info.getTitle());
                model.setInfoUrl(info.getUrl());
                model.setShowTitle("文章详情");
                // The detail screen gets the item's icon URL, introduction, title and page URL,
                // plus a fixed heading.
                CommonWebViewActivity.startAction(context, model);
            }
        });
        return convertView;
    }

    /**
     * Holds the four views of one row; the constructor binds them through ButterKnife, so the
     * lookup runs only when a row is inflated.
     */
    static class ViewHolder {
        @BindView(R.id.tv_publish_time)
        TextView tvPublishTime;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_view_count)
        TextView tvViewCount;
        @BindView(R.id.tv_introduce)
        TextView tvIntroduce;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
