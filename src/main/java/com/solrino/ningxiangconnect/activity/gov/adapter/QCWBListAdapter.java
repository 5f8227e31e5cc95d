/*
 * Shows one row per task-list entry, using each entry's nested task info for the name, the OU
 * name, a charge label and two phone numbers. Rows are recycled through a holder stored in the
 * view tag. Tapping either phone row goes through the same guard: a null or empty number shows a
 * toast; otherwise a confirm dialog appears and dialing waits for its sure callback.
 */
package com.solrino.ningxiangconnect.activity.gov.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.BJMTaskResult;
import com.solrino.ningxiangconnect.dialog.CommonDialog;
import com.solrino.ningxiangconnect.util.CallPhoneUtil;
import com.solrino.ningxiangconnect.util.ToastUtil;

import java.util.List;

/**
 * Description: 任务清单列表适配器
 */

public class QCWBListAdapter extends BaseAdapter {

  private Context context;
  /**
   * Stored as passed, not copied; every method indexes into it, so it must be non-null.
   */
  private List<BJMTaskResult.UserAreaBean.TaskListBean> taskList;

  public QCWBListAdapter(
      Context context,
      List<BJMTaskResult.UserAreaBean.TaskListBean> bjmTaskList) {
    this.context = context;
    this.taskList = bjmTaskList;
  }

  @Override
  public int getCount() {
    return taskList.size();
  }

  @Override
  public Object getItem(int position) {
    return taskList.get(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    ViewHolder holder = null;
    if (convertView == null) {
      convertView = View.inflate(context, R.layout.adapter_qcwb_item, null);
      holder = new ViewHolder(convertView);
      convertView.setTag(holder);
    } else {
      holder = (ViewHolder) convertView.getTag();
    }

    // Each row reads the entry's nested task info, not the entry itself.
    final BJMTaskResult.UserAreaBean.TaskListBean.TaskInfoBean taskInfo =
        taskList.get(position).getTaskInfo();

    holder.tvTaskName.setText(taskInfo.getTaskName());
    holder.tvOuName.setText(taskInfo.getOUName());

    // Only a flag of exactly "0" shows 不收费; every other flag value shows 收费.
    if (taskInfo.getCHARGE_FLAG().equals("0")) {
      holder.tvIsCharge.setText("不收费");
    } else {
      holder.tvIsCharge.setText("收费");
    }

    // Copied into a final local so the listener below captures this row's number, not whatever a
    // recycled holder shows later.
    final String linkTel = taskInfo.getLINK_TEL();
    holder.tvLinkTel.setText(linkTel);
    holder.llLinkTel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Null and empty both count as no number, so the user gets a toast instead of a dialog.
        if (linkTel != null && !linkTel.equals("")) {
          CommonDialog dialog =
              new CommonDialog(context, "确定拨打电话: " + linkTel + " 吗?", "取消", "确定");
          dialog.show();
          // Dialing waits for the dialog's sure callback, so the tap alone never places a call.
          dialog
              .setOnSureClickListener(new CommonDialog.SureClickListener() {
                @Override
                public void onClick() {
                  CallPhoneUtil.callPhone(context, linkTel);
                }
              });
        } else {
          ToastUtil.showToast("暂无窗口电话");
        }
      }
    });

    // Same flow as the window number above, with its own toast text when the number is empty.
    final String superviseTel = taskInfo.getSUPERVISE_TEL();
    holder.tvSuperviseTel.setText(superviseTel);
    holder.llSuperviseTel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (superviseTel != null && !superviseTel.equals("")) {
          CommonDialog dialog =
              new CommonDialog(context, "确定拨打电话: " + superviseTel + " 吗?", "取消", "确定");
          dialog.show();
          dialog.setOnSureClickListener(new CommonDialog.SureClickListener() {
            @Override
            public void onClick() {
              CallPhoneUtil.callPhone(context, superviseTel);
            }
          });
        } else {
          ToastUtil.showToast("暂无监督电话");
        }
      }
    });

    return convertView;
  }

  /**
   * The fields are package-private so the binding class in the same package can assign and null
   * them.
   */
  static class ViewHolder {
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

    ViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }
}
