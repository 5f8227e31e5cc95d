/*
 * Lists government service tasks, showing each task's name, office, whether it charges a fee and
 * two phone numbers. Tapping a phone row opens a confirm dialog before dialing, or shows a toast
 * when the number is empty. Tapping the whole row opens a detail screen chosen by the from value
 * passed to the constructor and, for value 141, by the govWorkActionType held on the application
 * instance.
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
import com.solrino.ningxiangconnect.activity.appservice.DoWorkGuidanceDetailActivity;
import com.solrino.ningxiangconnect.activity.gov.activity.GovAppointDetailActivity;
import com.solrino.ningxiangconnect.activity.gov.activity.NetDoWorkActivity;
import com.solrino.ningxiangconnect.activity.gov.bean.GovTask;
import com.solrino.ningxiangconnect.base.NingApplication;
import com.solrino.ningxiangconnect.dialog.CommonDialog;
import com.solrino.ningxiangconnect.util.CallPhoneUtil;
import com.solrino.ningxiangconnect.util.ToastUtil;

import java.util.List;

public class CityManagerOfficeAdapter extends RecyclerView.Adapter<CityManagerOfficeAdapter.MyViewHolder> {
    private Context mContext;
    private List<GovTask> list;
    /**
     * Chooses what a row tap does: 140 opens the guidance detail, 141 picks a screen by action
     * type, and any other value makes the tap do nothing.
     */
    private int from;

    public CityManagerOfficeAdapter(Context context, List<GovTask> list, int from) {
        this.mContext = context;
        this.list = list;
        this.from = from;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_gov_city_manager, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Final so the click listeners below capture this row's task.
        final GovTask taskInfo = list.get(position);
        holder.tvTaskName.setText(taskInfo.getTaskName());
        holder.tvOuName.setText(taskInfo.getOUName());
        // Only the exact string "0" gives the no-charge label; any other flag value shows the
        // charge label.
        if (taskInfo.getCHARGE_FLAG().equals("0")) {
            holder.tvIsCharge.setText("不收费");
        } else {
            holder.tvIsCharge.setText("收费");
        }
        // Held in a final local so the listener made on this bind dials this row's number; a later
        // bind of the same holder replaces the listener with one for the new row.
        final String linkTel = taskInfo.getLINK_TEL();
        holder.tvLinkTel.setText(linkTel);
        holder.llLinkTel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null or empty number counts as missing and shows a toast instead of the
                // dialog.
                if (linkTel != null && !linkTel.equals("")) {
                    final CommonDialog dialog = new CommonDialog(mContext, "确定拨打电话: " + linkTel + " 吗?", "取消", "确定");
                    dialog.show();
                    // Dialing runs only in the sure callback, so nothing is called until the user
                    // confirms.
                    dialog.setOnSureClickListener(new CommonDialog.SureClickListener() {
                        @Override
                        public void onClick() {
                            CallPhoneUtil.callPhone(mContext, linkTel);
                        }
                    });
                } else {
                    ToastUtil.showToast("暂无窗口电话");
                }
            }
        });
        // Works like the link phone above, with its own toast text when the number is missing.
        final String superviseTel = taskInfo.getSUPERVISE_TEL();
        holder.tvSuperviseTel.setText(superviseTel);
        holder.llSuperviseTel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (superviseTel != null && !superviseTel.equals("")) {
                    final CommonDialog dialog = new CommonDialog(mContext, "确定拨打电话: " + superviseTel + " 吗?", "取消", "确定");
                    dialog.show();
                    dialog.setOnSureClickListener(new CommonDialog.SureClickListener() {
                        @Override
                        public void onClick() {
                            CallPhoneUtil.callPhone(mContext, superviseTel);
                        }
                    });
                } else {
                    ToastUtil.showToast("暂无监督电话");
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (from) {
                    case 140: {
                        DoWorkGuidanceDetailActivity.startAction(mContext, taskInfo.getTaskGuid());
                        break;
                    }
                    case 141: {
                        Intent intent = null;
                        // the target screen depends on the current government work action type
                        switch (NingApplication.instance.govWorkActionType) {
                            case 160:
                                // The task guid goes under the "taskGuid" key here but under
                                // "listGuid" for the appointment screen, so each key must match
                                // what its screen reads.
                                intent = new Intent(NetDoWorkActivity.newIntent(mContext, NetDoWorkActivity.class));
                                intent.putExtra("taskGuid", taskInfo.getTaskGuid());
                                break;
                            case 161:
                                intent = GovAppointDetailActivity.newIntent(mContext, GovAppointDetailActivity.class);
                                intent.putExtra("listGuid", taskInfo.getTaskGuid());
                                break;
                        }
                        // Any other action type leaves intent null, and the tap does nothing.
                        if (intent != null) {
                            mContext.startActivity(intent);
                        }
                        break;
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Static, unlike the holders of the other adapters here, so it keeps no reference to its
     * adapter.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_task_name)
        TextView tvTaskName;
        @BindView(R.id.tv_ou_name)
        TextView tvOuName;
        @BindView(R.id.tv_is_charge)
        TextView tvIsCharge;
        @BindView(R.id.tv_link_tel)
        TextView tvLinkTel;
        @BindView(R.id.ll_link_tel)
        LinearLayout llLinkTel;
        @BindView(R.id.tv_supervise_tel)
        TextView tvSuperviseTel;
        @BindView(R.id.ll_supervise_tel)
        LinearLayout llSuperviseTel;

        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
