/*
 * Feeds a list of message items to a list view, one row each, showing a coloured type-and-title
 * line, the publish time and the view count. getView reuses recycled rows through the ViewHolder
 * kept in the view's tag and binds the item at the given position. A row click posts an
 * UPDATE_VIEW_COUNT_2 event with the item id on the default EventBus, adds one to that item's
 * count locally, redraws the list and opens CommonWebViewActivity with the item's details. The
 * adapter keeps the list passed to the constructor, so later changes to that list show up after
 * notifyDataSetChanged.
 */
package com.solrino.ningxiangconnect.adapter;

import android.content.Context;
import android.text.Html;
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
import com.solrino.ningxiangconnect.model.ShareableInformationModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 综合消息适配器
 */

public class InfoListAdapter extends BaseAdapter {
    private Context context;
    private List<ComprehensiveMessageBean.DataBean.ListBean> infoList;

    public InfoListAdapter(Context context, List<ComprehensiveMessageBean.DataBean.ListBean> infoList) {
        this.context = context;
        this.infoList = infoList;
    }

    @Override
    public int getCount() {
        // Reads the live list size on each call, so a null list passed to the constructor fails
        // here.
        return infoList.size();
    }

    @Override
    public Object getItem(int position) {
        return infoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so an id belongs to a slot and does not follow its item
        // when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a new row is inflated and bound; a recycled row gets its holder back from the tag
        // that is set here.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.adapter_info_list_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final ComprehensiveMessageBean.DataBean.ListBean info = infoList.get(position);
        if (info != null) {
            //html方式设置标题颜色
            //tv_type_and_title
            String infoTypeAndTitle = "<font color='#ff2400'><b>[</b> " + info.getTypeName() + " <b>]</b></font> <font color='#333333'>" + info.getTitle() + "</font>";
            // The type name appears in bold brackets in one font colour and the title in a second
            // colour. For example, type Notice and title Road works display as [ Notice ] Road
            // works.
            holder.tvTypeAndTitle.setText(Html.fromHtml(infoTypeAndTitle));

            //tv_publish_time
            holder.tvPublishTime.setText(info.getPublishTime());

            //tv_view_count
            holder.tvViewCount.setText(info.getViewCount() + "");
        }
        // The listener is set again on every bind, not only when the row is inflated, so a
        // recycled row opens the item now at this position and not the one it first showed.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //通知对应item的浏览量数值+1
                CommonEvent<Integer> event = new CommonEvent<>(EventCode.UPDATE_VIEW_COUNT_2);
                event.t = info.getId();
                EventBus.getDefault().post(event);
                //本地浏览量更新
                info.setViewCount(info.getViewCount() + 1);
                // Redraws the rows so the new count shows at once, for example 5 becomes 6 before
                // the detail page opens.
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
     * Holds the three text views of one row; the constructor binds them through ButterKnife, so
     * getView does not look them up again.
     */
    static class ViewHolder {
        @BindView(R.id.tv_type_and_title)
        TextView tvTypeAndTitle;
        @BindView(R.id.tv_publish_time)
        TextView tvPublishTime;
        @BindView(R.id.tv_view_count)
        TextView tvViewCount;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
