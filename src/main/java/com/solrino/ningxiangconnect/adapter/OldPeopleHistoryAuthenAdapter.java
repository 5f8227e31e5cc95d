/*
 * Lists past authentication records in a RecyclerView, each row showing name, ID card number,
 * result and latest time, plus a checkbox. layoutStatus, switched through setLayoutStatus, decides
 * whether the checkboxes show and whether tapping a row opens OldManAuthenDetailActivity for its
 * record. Each record's isSelected int, 1 for checked and 0 for not, is read on bind and written
 * back into the shared list by the checkbox listener, so the caller reads the selection straight
 * from its own list.
 */
package com.solrino.ningxiangconnect.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.life.activitys.OldManAuthenDetailActivity;
import com.solrino.ningxiangconnect.bean.PersonWsRecordBean;

import java.util.List;

/*
* 历史认证适配器
* */
public class OldPeopleHistoryAuthenAdapter extends RecyclerView.Adapter<OldPeopleHistoryAuthenAdapter.MyViewHolder>{
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * This is the caller's list reference, not a copy, so the isSelected writes made below land in
     * the caller's records.
     */
    private List<PersonWsRecordBean.DataBean> list;
    private int layoutStatus = 1;// 1 隐藏选择框且可查看详情，其他值显示选择框

    public OldPeopleHistoryAuthenAdapter(Context mContext, List<PersonWsRecordBean.DataBean> list) {
        this.mContext = mContext;
        this.list = list;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.adapter_old_people_history_authen,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.tv_name.setText(list.get(position).getName());
        holder.tv_id_card.setText(list.get(position).getIdCard());
        // Only status 1 shows green success text; 0 and any other value show red failure text.
        if(list.get(position).getStatus() == 1){
            holder.tv_status.setText("认证成功");
            holder.tv_status.setTextColor(Color.parseColor("#54c906"));
        }else{
            holder.tv_status.setText("认证失败");
            holder.tv_status.setTextColor(Color.parseColor("#dd0000"));
        }
        holder.tv_time.setText("最近认证时间：" + list.get(position).getAuthTime());

        // Visibility is set on both branches because a recycled holder may still carry the other
        // mode's setting.
        if(layoutStatus == 1){
            holder.chk_selected.setVisibility(View.GONE);
        }else{
            holder.chk_selected.setVisibility(View.VISIBLE);
        }

        // 复用的ViewHolder上仍挂着旧位置的监听器，先移除以免setChecked改动其他条目
        holder.chk_selected.setOnCheckedChangeListener(null);
        // Any isSelected value other than 1 leaves the box unchecked.
        if(list.get(position).getIsSelected() == 1){
            holder.chk_selected.setChecked(true);
        }else{
            holder.chk_selected.setChecked(false);
        }

        // The listener is attached after setChecked, so the checked state set during binding is
        // not written back; only later changes to the box update isSelected.
        holder.chk_selected.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b){
                    list.get(position).setIsSelected(1);
                }else{
                    list.get(position).setIsSelected(0);
                }
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // While checkboxes show, tapping the row does nothing, so selection mode never
                // opens the detail screen.
                if(layoutStatus == 1){
                    OldManAuthenDetailActivity.startAction(mContext,list.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setLayoutStatus(int layoutStatus) {
        this.layoutStatus = layoutStatus;
        // The full rebind applies the new mode to rows already on screen, including their checkbox
        // visibility.
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.chk_selected) CheckBox chk_selected;
        @BindView(R.id.tv_name) TextView tv_name;
        @BindView(R.id.tv_id_card) TextView tv_id_card;
        @BindView(R.id.tv_time) TextView tv_time;
        @BindView(R.id.tv_status) TextView tv_status;
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
