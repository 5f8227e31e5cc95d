/*
 * RecyclerView adapter whose rows are inflated from adapter_hot_consult_sugg_complaint into
 * MyViewHolder, which binds the row's content, date and answer-type text views through
 * ButterKnife.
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
import com.solrino.ningxiangconnect.bean.HotQuestionBean;

import java.util.List;

public class MyMsgAdapter extends RecyclerView.Adapter<MyMsgAdapter.MyViewHolder> {

    private Context mContext;

    private LayoutInflater mLayoutInflater;
    private List<HotQuestionBean.UserAreaBean.ConsultListBean> list;

    public MyMsgAdapter(Context context, List<HotQuestionBean.UserAreaBean.ConsultListBean> list) {
        this.mContext = context;
        this.list = list;
        // The inflater is made once from the context and reused for every row.
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the row pick up the RecyclerView's
        // layout params, while the RecyclerView itself does the attaching.
        View view = mLayoutInflater.inflate(R.layout.adapter_hot_consult_sugg_complaint, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 20;
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to its adapter; ButterKnife
     * fills the three fields in the constructor.
     */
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
