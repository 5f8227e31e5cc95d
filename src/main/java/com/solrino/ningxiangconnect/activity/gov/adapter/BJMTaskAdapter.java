/*
 * Feeds a list of task info items to a list view, one row per item, showing the task name and an
 * icon chosen by exact name match. Rows are recycled through a holder stored in the view tag, so
 * views are looked up only when a row is first inflated. A tap reads the application-wide action
 * type to pick the detail screen and the extra key for the task GUID.
 */
package com.solrino.ningxiangconnect.activity.gov.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.gov.activity.GovAppointDetailActivity;
import com.solrino.ningxiangconnect.activity.gov.activity.NetDoWorkActivity;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.BJMTaskResult;
import com.solrino.ningxiangconnect.base.NingApplication;

import java.util.List;

/**
 * Description: 任务清单适配器
 */

public class BJMTaskAdapter extends BaseAdapter {

  private Context context;
  /**
   * Stored as passed, not copied; getCount, getItem and getView all index into it, so it must be
   * non-null.
   */
  private List<BJMTaskResult.UserAreaBean.TaskListBean.TaskInfoBean> bjmTaskList;

  public BJMTaskAdapter(
      Context context,
      List<BJMTaskResult.UserAreaBean.TaskListBean.TaskInfoBean> bjmTaskList) {
    this.context = context;
    this.bjmTaskList = bjmTaskList;
  }

  @Override
  public int getCount() {
    return bjmTaskList.size();
  }

  @Override
  public Object getItem(int position) {
    return bjmTaskList.get(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    ViewHolder holder = null;
    // A null convertView means there is no recycled row, so a new one is inflated and tagged with
    // its holder; later reuse then skips the view lookups.
    if (convertView == null) {
      convertView = View.inflate(context, R.layout.adapter_bjmtask_item, null);
      holder = new ViewHolder(convertView);
      convertView.setTag(holder);
    } else {
      holder = (ViewHolder) convertView.getTag();
    }

    final BJMTaskResult.UserAreaBean.TaskListBean.TaskInfoBean taskInfo = bjmTaskList.get(position);

    holder.tvName.setText(taskInfo.getTaskName());

    // 按任务名称选择图标
    int resId = -1;
    // Only the eight exact names below map to an icon; any other name leaves resId at -1.
    switch (taskInfo.getTaskName()) {
      case "城市房屋白蚁预防实施证明核发":
        resId = R.mipmap.icon_gov_csfwby;
        break;
      case "道路客货运驾驶员诚信考核（交通运输企业、车辆、相关从业人员）":
        resId = R.mipmap.icon_gov_dlkhy;
        break;
      case "房地产预售资金监管协议备案":
        resId = R.mipmap.icon_gov_fdcyszj;
        break;
      case "房屋租赁备案":
        resId = R.mipmap.icon_gov_fwzl;
        break;
      case "前期物业服务合同备案":
        resId = R.mipmap.icon_gov_qqwyfw;
        break;
      case "物业承接查验备案":
        resId = R.mipmap.icon_gov_wycjcy;
        break;
      case "业主委员会备案":
        resId = R.mipmap.icon_gov_yzwyh;
        break;
      case "物业专项维修资金的缴存":
        resId = R.mipmap.icon_gov_wyzx;
        break;
    }

    // The -1 sentinel skips loading; a matched icon that fails to load falls back to the default
    // icon through error().
    if (resId != -1) {
      Glide.with(context).load(resId).error(R.mipmap.icon_gov_default).into(holder.imgPic);
    }

    // A new listener is set on every getView call, so a recycled row opens the task now at this
    // position; taskInfo is final so the listener can capture it.
    convertView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = null;
        // Read at tap time, not at bind time. 160 opens NetDoWorkActivity with the GUID under
        // "taskGuid"; 161 opens GovAppointDetailActivity under "listGuid"; any other value leaves
        // intent null, so the tap does nothing.
        switch (NingApplication.instance.govWorkActionType) {
          case 160:
            intent =
                new Intent(
                    NetDoWorkActivity.newIntent(context, NetDoWorkActivity.class));
            intent.putExtra("taskGuid", taskInfo.getTaskGuid());
            break;
          case 161:
            intent =
                GovAppointDetailActivity.newIntent(context, GovAppointDetailActivity.class);
            intent.putExtra("listGuid", taskInfo.getTaskGuid());
            break;

        }
        if (intent != null) {
          context.startActivity(intent);
        }
      }
    });

    return convertView;
  }

  static class ViewHolder {
    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.img_pic)
    ImageView imgPic;

    ViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }
}
