/*
 * Every row inflates one layout holding both a question text and an answer container and shows one
 * of them by the model's type. Answer rows are rebuilt on every bind: the container is emptied and
 * one TextView is added per list item, with suggested questions in blue that call back into the
 * host activity. The adapter keeps the list it was given, so changes to that list appear once the
 * caller notifies the adapter.
 */
package com.solrino.ningxiangconnect.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.appservice.AIServiceActivity;
import com.solrino.ningxiangconnect.bean.AIServiceBean;
import com.solrino.ningxiangconnect.model.AiServiceModel;

import java.util.List;

/**
 * The chat with the AI service: the user's questions (type 2) on the right, the answers (type 1)
 * on the left. An answer item of type 1 is answer text; the other items are questions the service
 * suggests, and tapping one asks it.
 */
public class AIServiceAdapter extends RecyclerView.Adapter<AIServiceAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * The caller's list, used directly for the count and for binding.
     */
    private List<AiServiceModel> list;

    public AIServiceAdapter(Context context, List<AiServiceModel> list) {
        this.mContext = context;
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_ai_service, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        AiServiceModel model = list.get(position);
        // Holders are recycled, so without emptying the container first an earlier row's lines
        // would remain.
        holder.llAnswer.removeAllViews();
        // Type 2 is the user's question; every other type is drawn as an answer.
        if (model.getType() == 2) {
            holder.tvQuestion.setVisibility(View.VISIBLE);
            holder.llAnswer.setVisibility(View.GONE);
            holder.tvQuestion.setText(model.getQuestion());
            return;
        }
        holder.tvQuestion.setVisibility(View.GONE);
        holder.llAnswer.setVisibility(View.VISIBLE);
        // Any answerType other than 1 puts the 您是不是想问 prompt before the items.
        if (model.getAnswerType() != 1) {
            addLine(holder.llAnswer, "您是不是想问：", Color.parseColor("#333333"));
        }
        for (final AIServiceBean.DataBean.ListBean item : model.getListBeen()) {
            // Within an answer, an item of type 1 is plain dark text; any other item shows its
            // question in blue and is clickable.
            if (item.getType() == 1) {
                addLine(holder.llAnswer, item.getAnswer(), Color.parseColor("#333333"));
            } else {
                TextView line = addLine(holder.llAnswer, item.getQuestion(), Color.parseColor("#069ff8"));
                // The click casts mContext to AIServiceActivity, so the adapter must be created
                // with that activity as its context; item is final, so each listener asks its own
                // row's question.
                line.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((AIServiceActivity) mContext).clickQuestion(item.getQuestion());
                    }
                });
            }
        }
    }

    /**
     * Builds one line at 15sp with 4 pixels of top and bottom padding, appends it to the container
     * and returns it so the caller can attach a click listener.
     */
    private TextView addLine(LinearLayout container, String text, int color) {
        TextView line = new TextView(mContext);
        line.setText(text);
        line.setTextColor(color);
        line.setTextSize(15);
        line.setPadding(0, 4, 0, 4);
        container.addView(line);
        return line;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the two views found once per inflated row, so binding does not look them up again.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvQuestion;
        LinearLayout llAnswer;

        MyViewHolder(View view) {
            super(view);
            tvQuestion = (TextView) view.findViewById(R.id.tv_question);
            llAnswer = (LinearLayout) view.findViewById(R.id.ll_answer);
        }
    }
}
