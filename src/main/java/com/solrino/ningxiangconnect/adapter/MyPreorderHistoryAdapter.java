/*
 * RecyclerView adapter for a list of past appointments, one row each, showing task name,
 * appointment time, number and status. onBindViewHolder fills a row from the item's appointment
 * info and picks a text colour for each of the four known status strings. A row tap starts
 * MyPreorderDetailActivity with the appointment and task GUIDs, the status and a history flag. The
 * adapter keeps the list passed to the constructor, and getItemCount reads its live size.
 */
package com.solrino.ningxiangconnect.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.my.MyPreorderDetailActivity;
import com.solrino.ningxiangconnect.activity.my.netresult.PreorderResult;

import java.util.List;

public class MyPreorderHistoryAdapter extends RecyclerView.Adapter<MyPreorderHistoryAdapter.MyViewHolder> {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<PreorderResult.UserAreaBean.AppointmentListBean> list;

    /**
     * The inflater is made once here and reused for each row created in onCreateViewHolder.
     */
    public MyPreorderHistoryAdapter(Context context, List<PreorderResult.UserAreaBean.AppointmentListBean> dateList) {
        this.mContext = context;
        this.list = dateList;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the RecyclerView's layout
        // params and leaves attaching to the RecyclerView.
        View view = mLayoutInflater.inflate(R.layout.item_my_preorder, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;

    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // The button container and the evaluate view are hidden on every bind, so history rows
        // show only the four text fields, and a reused row never keeps them visible.
        holder.mLlBtn.setVisibility(View.GONE);
        holder.mViewEvaluate.setVisibility(View.GONE);
        holder.mTvTask.setText(list.get(position).getAppointmentInfo().getTaskName());
        holder.mTvTime.setText(list.get(position).getAppointmentInfo().getAppointmentTime());
        // The number is read from the NOrderNum field directly and not through a getter like the
        // other values.
        holder.mTvNum.setText(list.get(position).getAppointmentInfo().NOrderNum);
        holder.mTvStatus.setText(list.get(position).getAppointmentInfo().getYuYueStatus());
        //  未取号、已取号、已过号、已取消
        switch (list.get(position).getAppointmentInfo().getYuYueStatus()) {
            case "未取号":
                holder.mTvStatus.setTextColor(0xFFFF3555);
                break;
            case "已取号":
                holder.mTvStatus.setTextColor(0xFF12CD54);
                break;
            case "已过号":
                holder.mTvStatus.setTextColor(0xFFC6C6C6);
                break;
            case "已取消":
                holder.mTvStatus.setTextColor(0xFF069FF8);
                break;
        }
        // The listener is set on each bind and captures this bind's position, so the list is read
        // again at tap time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the Intent built by MyPreorderDetailActivity.newIntent, then adds the
                // extras below.
                Intent intent = new Intent(MyPreorderDetailActivity.newIntent(mContext, MyPreorderDetailActivity.class));
                // The extras are the appointment GUID, a history flag, the status text and the
                // task GUID; their keys must match the ones the detail screen reads.
                intent.putExtra("appiontmentGuid", list.get(position).getAppointmentInfo().getAppointmentGuid());
                // The history flag is always true here, because this adapter only shows history
                // rows.
                intent.putExtra("isHistory", true);
                intent.putExtra("status", list.get(position).getAppointmentInfo().getYuYueStatus());
                intent.putExtra("taskGuid", list.get(position).getAppointmentInfo().getTaskGuid());
                mContext.startActivity(intent);
            }
        });


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * An inner, non-static holder for one row; ButterKnife fills all eight fields in the
     * constructor, so binding a row does not look views up again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_evaluate)
        View mViewEvaluate;
        @BindView(R.id.btn_getnum)
        Button mBtnGetnum;//取号
        @BindView(R.id.btn_cancel_preorder)
        Button mBtnCancelPreorder;//取消预约
        @BindView(R.id.ll_btn)
        LinearLayout mLlBtn;//button 父控件

        @BindView(R.id.tv_task)
        TextView mTvTask;
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.tv_num)
        TextView mTvNum;
        @BindView(R.id.tv_status)
        TextView mTvStatus;

        public MyViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
