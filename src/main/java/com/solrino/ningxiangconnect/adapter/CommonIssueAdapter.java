/*
 * Shows question-and-answer pairs in the platform two-line row, reading the public question and
 * answer fields of each IssueBean. The rows have no click handling. The list is used as given, so
 * a null list throws in getItemCount.
 */
package com.solrino.ningxiangconnect.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solrino.ningxiangconnect.bean.IssueBean;

import java.util.List;

/**
 * Common questions of a task, each with its answer below it.
 */
public class CommonIssueAdapter extends RecyclerView.Adapter<CommonIssueAdapter.MyViewHolder> {
    private Context mContext;
    private List<IssueBean> list;

    public CommonIssueAdapter(Context context, List<IssueBean> list) {
        this.mContext = context;
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_2, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The prefixes 问： and 答： mark the question and the answer. Because the strings are
        // concatenated, a null field shows as the text "null" after its prefix.
        holder.tvQuestion.setText("问：" + list.get(position).question);
        holder.tvAnswer.setText("答：" + list.get(position).answer);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvQuestion;
        TextView tvAnswer;

        MyViewHolder(View view) {
            super(view);
            tvQuestion = (TextView) view.findViewById(android.R.id.text1);
            tvAnswer = (TextView) view.findViewById(android.R.id.text2);
        }
    }
}
