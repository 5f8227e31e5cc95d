/*
 * Binds hot consultation records into RecyclerView rows, showing the question text, the ask date
 * and an answered or unanswered badge chosen from the ISANSWER flag. Tapping a row opens
 * HotQuestionDetailActivity with the record's row guid and the type string given at construction.
 * Only answered records open it.
 */
package com.solrino.ningxiangconnect.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.appservice.HotQuestionDetailActivity;
import com.solrino.ningxiangconnect.bean.HotQuestionBean;

import java.util.List;

public class HotConsultSuggestCompAdapter extends RecyclerView.Adapter<HotConsultSuggestCompAdapter.MyViewHolder> {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<HotQuestionBean.UserAreaBean.ConsultListBean> list;
    private String type;

    public HotConsultSuggestCompAdapter(Context context, List<HotQuestionBean.UserAreaBean.ConsultListBean> list, String type) {
        mContext = context;
        this.list = list;
        this.type = type;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.adapter_hot_consult_sugg_complaint, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Records without consult info are skipped entirely, so a recycled holder keeps whatever
        // text and badge it showed before.
        if (list.get(position).getConsultInfo() != null) {
            holder.tv_content.setText(list.get(position).getConsultInfo().getQUESTION());
            holder.tv_date.setText(list.get(position).getConsultInfo().getASKDATE());
            // Only the exact string "1" counts as answered; any other value, such as "0", gets the
            // unanswered badge and label. A null flag throws on equals.
            if (list.get(position).getConsultInfo().getISANSWER().equals("1")) {
                holder.tv_answer_type.setBackgroundResource(R.mipmap.has_answer);
                holder.tv_answer_type.setText("已答复");
            } else {
                holder.tv_answer_type.setBackgroundResource(R.mipmap.no_answer);
                holder.tv_answer_type.setText("未答复");
            }
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击详情
                if (list.get(position).getConsultInfo() != null && list.get(position).getConsultInfo().getISANSWER().equals("1")) {
                    HotQuestionDetailActivity.startAction(mContext, list.get(position).getConsultInfo().getRowGuid(), type);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return list == null ? 0 : list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.tv_date)
        TextView tv_date;
        @BindView(R.id.tv_answer_type)
        TextView tv_answer_type;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
