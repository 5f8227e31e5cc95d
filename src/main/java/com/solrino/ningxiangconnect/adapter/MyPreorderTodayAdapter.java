/*
 * Shows today's appointments as RecyclerView rows and lets the user open, cancel or take a number
 * for each one. onBindViewHolder reads one AppointmentListBean per row. It sets the cancel button
 * from the bean's isClickedCancel flag and the take-number button from its status string; for 未取号
 * the button is enabled only while the current time is inside the appointment's time window.
 * Clicks are handed to the owning MyPreorderActivity: the two buttons call its cancelPreOrder and
 * getYuyueNum, and a row click starts MyPreorderDetailActivity. The list is held by reference, so
 * the row count follows later changes to it.
 */
package com.solrino.ningxiangconnect.adapter;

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
import com.solrino.ningxiangconnect.activity.my.MyPreorderActivity;
import com.solrino.ningxiangconnect.activity.my.MyPreorderDetailActivity;
import com.solrino.ningxiangconnect.activity.my.netresult.PreorderResult;
import com.solrino.ningxiangconnect.util.TimeRender;

import java.util.List;

public class MyPreorderTodayAdapter extends RecyclerView.Adapter<MyPreorderTodayAdapter.MyViewHolder> {
    private MyPreorderActivity activity;
    private List<PreorderResult.UserAreaBean.AppointmentListBean> list;
    private LayoutInflater mLayoutInflater;
    /**
     * Shared by all rows and overwritten by the status switch on every bind. Only the copy taken
     * into itemCanBtnEnable at the end of onBindViewHolder belongs to a given row.
     */
    private boolean canBtnEnable;

    /**
     * The activity is used in three ways: as the inflater's context, as the receiver of the cancel
     * and take-number calls, and to start the detail screen.
     */
    public MyPreorderTodayAdapter(MyPreorderActivity activity, List<PreorderResult.UserAreaBean.AppointmentListBean> list){
        this.activity = activity;
        this.list = list;
        mLayoutInflater = LayoutInflater.from(activity);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = mLayoutInflater.inflate(R.layout.item_my_preorder, parent, false);
        return new MyViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Rows are recycled, so both branches set the text, background and enabled state.
        // Otherwise a cancelled look could carry over to another appointment's row.
        if (list.get(position).isClickedCancel){
            holder.mBtnCancelPreorder.setText("已取消");
            holder.mBtnCancelPreorder.setBackgroundResource(R.color.light_gray);
            holder.mBtnCancelPreorder.setEnabled(false);
        }else {
            holder.mBtnCancelPreorder.setText("取消预约");
            holder.mBtnCancelPreorder.setBackgroundResource(R.drawable.selector_radius_btn);
            holder.mBtnCancelPreorder.setEnabled(true);
        }
        holder.mTvTask.setText(list.get(position).getAppointmentInfo().getTaskName());
        holder.mTvTime.setText(list.get(position).getAppointmentInfo().getAppointmentTime());
        holder.mTvNum.setText(list.get(position).getAppointmentInfo().NOrderNum);
        // The status text chooses the colour and the take-number state. Only 未取号 can enable the
        // button; every other listed status disables it with the grey background. A status not
        // listed leaves the status text and the button as the recycled row had them.
        switch (list.get(position).getAppointmentInfo().getYuYueStatus()){
            case "已过号":
                holder.mTvStatus.setTextColor(0xffff8105);
                holder.mTvStatus.setText(list.get(position).getAppointmentInfo().getYuYueStatus());
                holder.mBtnGetnum.setEnabled(false);
                holder.mBtnGetnum.setBackgroundResource(R.drawable.shape_cccccc_3_corner);
                canBtnEnable = false;
                break;
            case "已取号":
                holder.mTvStatus.setTextColor(0xff12cd54);
                holder.mTvStatus.setText(list.get(position).getAppointmentInfo().getYuYueStatus());
                holder.mBtnGetnum.setEnabled(false);
                holder.mBtnGetnum.setBackgroundResource(R.drawable.shape_cccccc_3_corner);
                canBtnEnable = false;
                break;
            case "未取号":
                holder.mTvStatus.setTextColor(0xffff3555);
                holder.mTvStatus.setText(list.get(position).getAppointmentInfo().getYuYueStatus());
                long currentTimeMillis = System.currentTimeMillis();
                // The appointment time is expected as a date, one space, then start~end. For
                // example, "<date> 09:00~11:30" splits into the date and ["09:00", "11:30"], and
                // each end is then parsed together with the date as yyyy-MM-dd HH:mm.
                String[] arr = list.get(position).getAppointmentInfo().getAppointmentTime().split(" ");
                String date = arr[0];
                String[] time = arr[1].split("~");
                long startTimeMillis = TimeRender.getStrToTimeStamp(date + " " + time[0], "yyyy-MM-dd HH:mm");
                long endTimeMillis = TimeRender.getStrToTimeStamp(date + " " + time[1], "yyyy-MM-dd HH:mm");
                // The button is enabled only inside the window, and both ends count as inside. For
                // a 09:00~11:30 slot it is enabled from 09:00 through 11:30 exactly, and disabled
                // at 08:59 or 11:31.
                if (currentTimeMillis<startTimeMillis||currentTimeMillis>endTimeMillis){
                    holder.mBtnGetnum.setEnabled(false);
                    holder.mBtnGetnum.setBackgroundResource(R.drawable.shape_cccccc_3_corner);
                    canBtnEnable = false;
                }else {
                    holder.mBtnGetnum.setEnabled(true);
                    holder.mBtnGetnum.setBackgroundResource(R.drawable.selector_radius_btn);
                    canBtnEnable = true;
                }
                break;
            case "取消":
                holder.mTvStatus.setTextColor(0xff00bbe2);
                // The raw status is 取消, so 已 is put in front of it for display, while the detail
                // screen still receives the raw value.
                holder.mTvStatus.setText("已" + list.get(position).getAppointmentInfo().getYuYueStatus());
                holder.mBtnGetnum.setEnabled(false);
                holder.mBtnGetnum.setBackgroundResource(R.drawable.shape_cccccc_3_corner);
                canBtnEnable = false;
                break;
            default:
                break;
        }
        // 记下本条目的取号按钮状态，供点击时使用
        final boolean itemCanBtnEnable = canBtnEnable;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail screen gets the appointment guid, isHistory set to false, the
                // take-number flag frozen at bind time, the raw status and the task guid.
                Intent intent = new Intent(MyPreorderDetailActivity.newIntent(activity, MyPreorderDetailActivity.class));
                intent.putExtra("appiontmentGuid", list.get(position).getAppointmentInfo().getAppointmentGuid());
                intent.putExtra("isHistory", false);
                //取号按钮是否可用
                intent.putExtra("canBtnEnable", itemCanBtnEnable);
                //预约状态
                intent.putExtra("status", list.get(position).getAppointmentInfo().getYuYueStatus());
                //事项guid
                intent.putExtra("taskGuid", list.get(position).getAppointmentInfo().getTaskGuid());
                activity.startActivity(intent);
            }
        });
        holder.mBtnCancelPreorder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the guid, this row's cancel button and the bean to the activity. The
                // cancelled look set above is drawn from the bean's isClickedCancel flag on the
                // next bind.
                activity.cancelPreOrder(list.get(position).getAppointmentInfo().getAppointmentGuid(), holder.mBtnCancelPreorder, list.get(position));
            }
        });
        holder.mBtnGetnum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.getYuyueNum(list.get(position).getAppointmentInfo().getAppointmentGuid(), list.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds one row's views. ButterKnife.bind in the constructor fills the annotated fields by
     * looking up each R.id in itemView, so every id must exist in item_my_preorder.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_task)
        TextView mTvTask;
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.tv_num)
        TextView mTvNum;
        @BindView(R.id.tv_status)
        TextView mTvStatus;
        @BindView(R.id.view_evaluate)
        View mViewEvaluate;
        @BindView(R.id.btn_cancel_preorder)
        Button mBtnCancelPreorder;
        @BindView(R.id.btn_getnum)
        Button mBtnGetnum;
        @BindView(R.id.ll_btn)
        LinearLayout mLlBtn;
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
