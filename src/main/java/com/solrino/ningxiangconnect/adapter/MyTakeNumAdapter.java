/*
 * Shows the entries of a list shared with MyTakeNumActivity in a RecyclerView, one row per entry,
 * with an optional selection column. The status field, switched through setStatus, decides whether
 * that column shows, and each entry's isSelected flag picks its round icon. A tap on the column
 * flips that entry's flag in the shared list, calls back into the activity, and rebinds every row
 * so the icons match the flags.
 */
package com.solrino.ningxiangconnect.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.my.MyTakeNumActivity;
import com.solrino.ningxiangconnect.bean.MyTakeNumBean;

import java.util.List;

/*
* 我的取号适配器
* */
public class MyTakeNumAdapter extends RecyclerView.Adapter<MyTakeNumAdapter.MyViewHolder> {
    private MyTakeNumActivity activity;
    /**
     * This is the caller's list reference, not a copy, so flag changes made here are seen by the
     * activity, and any change the activity makes needs a notify call before the rows show it.
     */
    private List<MyTakeNumBean.DataBean.ListBean> list;
    private int status = 1;// 1 隐藏选择框，其他值显示选择框

    private LayoutInflater mLayoutInflater;

    public MyTakeNumAdapter(MyTakeNumActivity activity, List<MyTakeNumBean.DataBean.ListBean> list) {
        this.activity = activity;
        this.list = list;
        mLayoutInflater = LayoutInflater.from(activity);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.adapter_my_take_num, parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Rows are recycled, so visibility and icon are both set on every bind; setting only one
        // branch would leave a previous row's state showing.
        if(status == 1){
            holder.ll_selected.setVisibility(View.GONE);
        }else{
            holder.ll_selected.setVisibility(View.VISIBLE);
        }

        if(list.get(position).isSelected){
            holder.img_selected.setImageResource(R.drawable.ic_round_selected);
        }else{
            holder.img_selected.setImageResource(R.drawable.ic_round_unselected);
        }

        holder.tv_num.setText(list.get(position).getQ_no());
        holder.tv_date.setText("取号时间：" + list.get(position).getQ_time());
        holder.tv_task_name.setText("办理业务：" + list.get(position).getTask_type_name());
        holder.tv_wait_num.setText("等待人数：" + list.get(position).getWait_num());
        holder.tv_window.setText(list.get(position).getHandle_window_no());

        holder.ll_selected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(list.get(position).isSelected){
                    list.get(position).isSelected = false;
                }else{
                    list.get(position).isSelected = true;
                }
                // The activity is called first, then notifyDataSetChanged rebinds all rows, so the
                // isSelected check above swaps the tapped row's icon.
                activity.updateAllSelectedStatus();
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
}

    public class MyViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_num) TextView tv_num;
        @BindView(R.id.tv_task_name) TextView tv_task_name;
        @BindView(R.id.tv_wait_num) TextView tv_wait_num;
        @BindView(R.id.tv_window) TextView tv_window;
        @BindView(R.id.tv_date) TextView tv_date;
        @BindView(R.id.iv_selected) ImageView img_selected;
        @BindView(R.id.ll_selected) LinearLayout ll_selected;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Any value other than 1 shows the selection column; the full rebind applies the change to
     * rows already on screen.
     */
    public void setStatus(int status) {
        this.status = status;
        notifyDataSetChanged();
    }
}
