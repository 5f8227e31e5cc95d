/*
 * Shows project records as RecyclerView rows with title, flow number, status, applicant and apply
 * date. Tapping a row opens GovWorkProgressDetailActivity with that row's ProjectGuid. When a
 * bean's shouldHighLight flag is set, setKeyWordColor colours every occurrence of the bean's
 * highLightString in the title red. The list is held by reference, so getItemCount follows later
 * changes to it.
 */
package com.solrino.ningxiangconnect.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.gov.activity.GovWorkProgressDetailActivity;
import com.solrino.ningxiangconnect.activity.my.netresult.MyProgressResult;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MyProgressAdapter extends RecyclerView.Adapter<MyProgressAdapter.MyViewHolder> {
    private Context mContext;
    private List<MyProgressResult.UserAreaBean.ProjectListBean> list;
    private LayoutInflater mLayoutInflater;

    public MyProgressAdapter(Context context, List<MyProgressResult.UserAreaBean.ProjectListBean> list){
        mContext = context;
        this.list = list;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = mLayoutInflater.inflate(R.layout.item_my_progress, parent, false);
        return new MyViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        //处理关键字信息
        if (list.get(position).shouldHighLight){
            // highLightString is matched literally, so characters such as "(" or "+" in
            // it are treated as plain text.
            holder.mTvBigTitle.setText(setKeyWordColor(list.get(position).ProjectInfo.TaskName, list.get(position).highLightString));
        }else {
            // Without highlighting the plain title is set, which also replaces any coloured text
            // left on a recycled row.
            holder.mTvBigTitle.setText(list.get(position).ProjectInfo.TaskName);
        }
        holder.mTvWorkId.setText(list.get(position).ProjectInfo.FlowSN);
        holder.mTvStatus.setText(list.get(position).ProjectInfo.Status);
        holder.mTvApplyPerson.setText(list.get(position).ProjectInfo.ApplyerName);
        holder.mTvApplyTime.setText(list.get(position).ProjectInfo.ApplyDate);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = GovWorkProgressDetailActivity.newIntent(mContext, GovWorkProgressDetailActivity.class);
                intent.putExtra("ProjectGuid", list.get(position).ProjectInfo.ProjectGuid);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Row views for item_my_progress, filled by ButterKnife.bind from itemView in the constructor.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_big_title)
        TextView mTvBigTitle;
        @BindView(R.id.tv_work_id)
        TextView mTvWorkId;
        @BindView(R.id.tv_status)
        TextView mTvStatus;
        @BindView(R.id.tv_tache)
        TextView mTvTache;
        @BindView(R.id.tv_apply_person)
        TextView mTvApplyPerson;
        @BindView(R.id.tv_apply_time)
        TextView mTvApplyTime;
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * 关键字变色
     */
    private SpannableString setKeyWordColor(String text, String word){
        SpannableString spannableString = new SpannableString(text);
        Pattern p = Pattern.compile(Pattern.quote(word));
        Matcher matcher = p.matcher(spannableString);
        // Each match, with matches not overlapping, gets its own red span from start to end. For
        // text "ABCAB" and word "AB" the spans cover [0,2) and [3,5); if nothing matches, the text
        // comes back unstyled.
        while (matcher.find()){
            int start = matcher.start();
            int end = matcher.end();
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the colour from spreading to text inserted at either
            // edge of a match.
            spannableString.setSpan(new ForegroundColorSpan(Color.RED), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }
}
