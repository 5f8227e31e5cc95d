/*
 * Shows search results as RecyclerView rows of task name and department name, and opens the task's
 * work screen on tap. onCreateViewHolder inflates the row layout, and the holder binds its views
 * through ButterKnife. onBindViewHolder reads the item at the position from the list passed to the
 * constructor, which is held as given and not copied. When an item's shouldHighLight flag is set,
 * setKeyWordColor colors every literal occurrence of that item's highLightString red in the task
 * name.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.gov.activity.NetDoWorkActivity;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.GovSearchResult;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GovSearchAdapter extends RecyclerView.Adapter<GovSearchAdapter.MyViewHolder> {

    private List<GovSearchResult.UserAreaBean.TaskListBean> list;
    private Context mContext;
    private LayoutInflater mLayoutInflater;

    public GovSearchAdapter(Context context, List<GovSearchResult.UserAreaBean.TaskListBean> data) {
        mContext = context;
        list = data;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_gov_search, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Highlighting is decided per item, because each result carries its own flag and keyword.
        if (list.get(position).shouldHighLight) {
            holder.mTvContent.setText(setKeyWordColor(list.get(position).getTaskInfo().getTaskName(), list.get(position).highLightString));
        } else {
            holder.mTvContent.setText(list.get(position).getTaskInfo().getTaskName());
        }
        holder.mTvApartment.setText(list.get(position).getTaskInfo().getOUName());
        // The click reads the item at the position captured when the row was bound and passes its
        // task guid under the key taskGuid.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = NetDoWorkActivity.newIntent(mContext, NetDoWorkActivity.class);
                intent.putExtra("taskGuid", list.get(position).getTaskInfo().getTaskGuid());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_content)
        TextView mTvContent;
        @BindView(R.id.tv_apartment)
        TextView mTvApartment;
        @BindView(R.id.ll_apartment)
        LinearLayout mLlApartment;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Wraps the whole task name in a SpannableString and adds a red color span over each match of
     * the keyword. For example, the keyword "ab" in "abcab" colors the ranges 0 to 2 and 3 to 5.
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
