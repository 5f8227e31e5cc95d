/*
 * Shows work progress search results as RecyclerView rows and opens the progress detail screen for
 * the tapped row. ButterKnife binds the holder's views when the holder is built. Each bind reads
 * the ProjectInfo of the item at the position from the list given to the constructor. It writes
 * the task name, flow number, status, applicant and apply date into those views. For items flagged
 * shouldHighLight, setKeyWordColor colors every literal occurrence of the item's highLightString
 * red in the title.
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
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.WorkProgressResult;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GovWorkProgressSearchAdapter extends RecyclerView.Adapter<GovWorkProgressSearchAdapter.MyViewHolder> {
    private List<WorkProgressResult.UserAreaBean.ProjectListBean> list;
    private Context mContext;
    private LayoutInflater mLayoutInflater;

    public GovWorkProgressSearchAdapter(Context context, List<WorkProgressResult.UserAreaBean.ProjectListBean> data) {
        mContext = context;
        list = data;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_gov_work_progress, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Highlighting is decided per item, because each result carries its own flag and keyword.
        if (list.get(position).shouldHighLight) {
            holder.mTvBigTitle.setText(setKeyWordColor(list.get(position).ProjectInfo.TaskName, list.get(position).highLightString));
        } else {
            holder.mTvBigTitle.setText(list.get(position).ProjectInfo.TaskName);
        }
        // FlowSN fills the work id view.
        holder.mTvWorkId.setText(list.get(position).ProjectInfo.FlowSN);
        holder.mTvStatus.setText(list.get(position).ProjectInfo.Status);
        holder.mTvApplyPerson.setText(list.get(position).ProjectInfo.ApplyerName);
        holder.mTvApplyTime.setText(list.get(position).ProjectInfo.ApplyDate);
        // The click reads the item at the position captured when the row was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = GovWorkProgressDetailActivity.newIntent(mContext, GovWorkProgressDetailActivity.class);
                // The detail screen receives the project guid under the key ProjectGuid.
                intent.putExtra("ProjectGuid", list.get(position).ProjectInfo.ProjectGuid);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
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

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Wraps the title in a SpannableString and adds a red color span over each match of the
     * keyword. For example, the keyword "ab" in "xabyab" colors the ranges 1 to 3 and 4 to 6.
     */
    private SpannableString setKeyWordColor(String totalString, String keyWordString) {
        SpannableString spanString = new SpannableString(totalString);

        // The keyword is matched literally, not as a regular expression
        Pattern p = Pattern.compile(Pattern.quote(keyWordString));
        Matcher m = p.matcher(spanString);
        // Each find resumes at the end of the previous match, so overlapping matches are skipped:
        // "aa" in "aaa" colors only 0 to 2.
        while (m.find()) {
            int start = m.start();
            int end = m.end();
            ForegroundColorSpan span = new ForegroundColorSpan(Color.RED);
            // Exclusive edges keep the color from spreading to text inserted right before or after
            // a match.
            spanString.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spanString;
    }
}
