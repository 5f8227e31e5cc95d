/*
 * Feeds a list widget with the answers to one question, showing the answerer's name, the answer
 * time and the answer text per row. Rows are recycled through convertView, and a ViewHolder kept
 * in the view's tag means each view is looked up by id only once per inflated row.
 */
package com.solrino.ningxiangconnect.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.scenicspot.bean.ScenicQADetailBean;

import java.util.List;

/**
 * 问答详情的回答列表：回答人、回答时间和回答内容
 */
public class AnswerAdapter extends BaseAdapter {
    private Context mContext;
    private List<ScenicQADetailBean.DataBean.AnswerBean> answerList;

    public AnswerAdapter(Context context, List<ScenicQADetailBean.DataBean.AnswerBean> answerList) {
        this.mContext = context;
        this.answerList = answerList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the widget shows no rows instead of failing. getItem and
        // getView are only asked for positions below this count.
        return answerList == null ? 0 : answerList.size();
    }

    @Override
    public Object getItem(int position) {
        return answerList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when the data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated with a null parent, so layout attributes on the row's root are not applied
            // and the list supplies default params.
            convertView = View.inflate(mContext, R.layout.adapter_answer, null);
            holder = new ViewHolder(convertView);
            // Each recycled view gets its holder from this tag, which works because every such
            // view was created in this branch.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ScenicQADetailBean.DataBean.AnswerBean answer = answerList.get(position);
        holder.tvName.setText(answer.getCustomer_name());
        holder.tvTime.setText(answer.getCreate_time());
        holder.tvContent.setText(answer.getAnswer());
        return convertView;
    }

    static class ViewHolder {
        TextView tvName;
        TextView tvTime;
        TextView tvContent;

        ViewHolder(View view) {
            tvName = (TextView) view.findViewById(R.id.tv_name);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
            tvContent = (TextView) view.findViewById(R.id.tv_content);
        }
    }
}
