/*
 * Shows each department as an icon and name in a grid, using item_gov_grid. On a tap the
 * department's isurl decides the target: 1 opens its url in CommonWebViewActivity titled with its
 * name. Any other value starts CityManagerOfficeActivity with a fixed category string and the
 * department's guid.
 */
package com.solrino.ningxiangconnect.activity.gov.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.gov.activity.CityManagerOfficeActivity;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.PartmentsYuyueResult;
import com.solrino.ningxiangconnect.activity.home.CommonWebViewActivity;

import java.util.List;

/**
 * Description: 部门服务适配器. A tap opens the department's web page when it has one (isurl 1),
 * otherwise the department's task list.
 */

public class DepartMentNameAdapter extends BaseAdapter {

  private Context context;
  private List<PartmentsYuyueResult.UserAreaBean.OUListBean> departmentList;

  public DepartMentNameAdapter(Context context, List<PartmentsYuyueResult.UserAreaBean.OUListBean> departmentList) {
    this.context = context;
    this.departmentList = departmentList;
  }

  @Override
  public int getCount() {
    return departmentList.size();
  }

  @Override
  public Object getItem(int position) {
    return departmentList.get(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    if (convertView == null) {
      // A recycled row is reused, so the text, image and listener are all set again below.
      convertView = View.inflate(context, R.layout.item_gov_grid, null);
    }
    // Final so the listener uses this position's department even after the row is recycled.
    final PartmentsYuyueResult.UserAreaBean.OUListBean.OUInfoBean info = departmentList.get(position).getOUInfo();
    ((TextView) convertView.findViewById(R.id.tv_content)).setText(info.name);
    // If loading fails, the default gov icon is shown instead.
    Glide.with(context).load(info.OUUrl).error(R.mipmap.icon_gov_default)
        .into((ImageView) convertView.findViewById(R.id.iv_img));
    convertView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Only exactly 1 opens the web page. 0 or any other value goes to the task list.
        if (info.isurl == 1) {
          CommonWebViewActivity.startAction(context, info.url, info.name, 0);
        } else {
          Intent intent = CityManagerOfficeActivity.newIntent(context, CityManagerOfficeActivity.class);
          intent.putExtra(CityManagerOfficeActivity.TITLE, info.name);
          // The department branch sends a fixed category and OUGUID, where CodeNameAdapter sends
          // its own category and ITEM_VALUE.
          intent.putExtra(CityManagerOfficeActivity.CODE_NAME_TYPE, "根据部门获取");
          intent.putExtra(CityManagerOfficeActivity.OUGUID, info.guid);
          context.startActivity(intent);
        }
      }
    });
    return convertView;
  }
}
