/*
 * Shows a scenic spot's questions as RecyclerView rows and sends taps to other screens.
 * onCreateViewHolder inflates one row layout, and the holder fills its view fields through
 * ButterKnife. onBindViewHolder then copies the question, answer, answer count and time from the
 * list entry at that position, and hides the answer block when there is no answer. Tapping the
 * count opens the question's detail page. Tapping the answer button opens the answer screen when
 * the stored login flag is true, and otherwise shows a prompt and starts login.
 */
package com.solrino.ningxiangconnect.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.login.LoginActivity;
import com.solrino.ningxiangconnect.activity.scenicspot.AnswerActivity;
import com.solrino.ningxiangconnect.activity.scenicspot.QADetailActivity;
import com.solrino.ningxiangconnect.activity.scenicspot.QASquareActivity;
import com.solrino.ningxiangconnect.activity.scenicspot.bean.ScenicDetailBean;
import com.solrino.ningxiangconnect.activity.scenicspot.bean.ScenicQABean;
import com.solrino.ningxiangconnect.activity.scenicspot.bean.ScenicQADetailBean;
import com.solrino.ningxiangconnect.util.ToastUtil;
import com.orhanobut.hawk.Hawk;

import java.util.List;

public class QASquareAdapter extends RecyclerView.Adapter<QASquareAdapter.MyViewHolder> {
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private List<ScenicQABean.DataBean.ListBean> list;

    private ScenicDetailBean.DataBeanXXXX.ScenicBean.DataBeanXX scenicInfo;
    /**
     * The list is stored as given, not copied, so rows reflect later changes to it once the
     * adapter is notified; scenicInfo is passed on unchanged to the detail and answer screens.
     */
    public QASquareAdapter(Context context, List<ScenicQABean.DataBean.ListBean> list, ScenicDetailBean.DataBeanXXXX.ScenicBean.DataBeanXX scenicInfo) {
        this.mContext = context;
        this.list = list;
        this.scenicInfo = scenicInfo;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the layout's root params are resolved against it.
        View view = mLayoutInflater.inflate(R.layout.adapter_question_and_answer, parent, false);
        MyViewHolder holder = new MyViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.tv_question.setText(list.get(position).getQuestion());
        holder.tv_solution.setText(list.get(position).getAnswer());

        // For example an answer count of 3 shows 查看3个回答.
        holder.tv_detail.setText("查看" + list.get(position).getAnswer_count() + "个回答");
        holder.tv_create_time.setText(list.get(position).getCreate_time());

        // A null or empty answer hides the block with GONE so it takes no space; the else branch
        // is needed because a reused holder may still carry GONE from an earlier row.
        if (null == list.get(position).getAnswer() || list.get(position).getAnswer().equals("")){
            holder.ll_answer.setVisibility(View.GONE);
        }else {
            holder.ll_answer.setVisibility(View.VISIBLE);
        }
        // Both listeners capture the position given to this bind call, so they point at the right
        // entry only while the list keeps its order between binds.
        holder.tv_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //进入问答详情页面
                QADetailActivity.startAction(mContext, list.get(position).getId(), scenicInfo);
            }
        });

        holder.tv_answer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Hawk returns the saved isLogin flag, or false if it was never stored.
                if (Hawk.get("isLogin", false)) {

                    //跳到回答界面
                    ScenicQADetailBean.DataBean.QuestionBean questionBean = new ScenicQADetailBean.DataBean.QuestionBean();
                    questionBean.setId(list.get(position).getId());
                    questionBean.setQuestion(list.get(position).getQuestion());
                    AnswerActivity.startAction(mContext, scenicInfo, questionBean);
                } else {
                    ToastUtil.showToast("请先登录");
                    // The login screen is handed an intent aimed at QASquareActivity together with
                    // an empty string.
                    Intent intent = new Intent(mContext, QASquareActivity.class);
                    LoginActivity.startAction(mContext, "", intent);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // list must not be null; an empty list simply shows no rows.
        return list.size();
    }

    /**
     * Not static, so each holder keeps a reference to its adapter; ButterKnife.bind fills the six
     * annotated fields in the constructor, before onBindViewHolder reads them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_detail)
        TextView tv_detail;
        @BindView(R.id.tv_answer)
        TextView tv_answer;
        @BindView(R.id.tv_question)
        TextView tv_question;
        @BindView(R.id.tv_solution)
        TextView tv_solution;
        @BindView(R.id.tv_create_time)
        TextView tv_create_time;
        @BindView(R.id.ll_answer)
        LinearLayout ll_answer;
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
