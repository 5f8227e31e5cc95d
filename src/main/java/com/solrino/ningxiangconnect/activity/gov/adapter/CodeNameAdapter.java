/*
 * Shows each topic item as an icon and text in a grid, using item_gov_grid. A tap starts
 * CityManagerOfficeActivity with the item's text as title, the adapter's codeNameType, and the
 * item's value.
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
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.TopicListResult;

import java.util.List;

/**
 * Description: 主题分类适配器. A tap lists the tasks of the item under the adapter's code name.
 */

public class CodeNameAdapter extends BaseAdapter {

  private Context context;
  private List<TopicListResult.UserAreaBean.ItemListBean> itemList;
  /**
   * Null until setCodeNameType is called. Taps before then pass a null category.
   */
  private String codeNameType;

  public CodeNameAdapter(Context context, List<TopicListResult.UserAreaBean.ItemListBean> itemList) {
    this.context = context;
    this.itemList = itemList;
  }

  /**
   * One of the four category names that CityManagerOfficeActivity loads tasks by.
   */
  public void setCodeNameType(String codeNameType) {
    this.codeNameType = codeNameType;
  }

  @Override
  public int getCount() {
    return itemList.size();
  }

  @Override
  public Object getItem(int position) {
    return itemList.get(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    // A recycled row is reused, so every field and the listener must be set again for each
    // position.
    if (convertView == null) {
      convertView = View.inflate(context, R.layout.item_gov_grid, null);
    }
    // Final so the click listener keeps this position's item even after the row is recycled and
    // rebound.
    final TopicListResult.UserAreaBean.ItemListBean.ItmeInfoBean info = itemList.get(position).getItmeInfo();
    ((TextView) convertView.findViewById(R.id.tv_content)).setText(info.getItemText());
    // If loading fails, the default gov icon is shown instead.
    Glide.with(context).load(info.getItemUrl()).error(R.mipmap.icon_gov_default)
        .into((ImageView) convertView.findViewById(R.id.iv_img));
    // A new listener is set on every bind, replacing the one from the row's previous position.
    convertView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = CityManagerOfficeActivity.newIntent(context, CityManagerOfficeActivity.class);
        intent.putExtra(CityManagerOfficeActivity.TITLE, info.getItemText());
        // codeNameType is read when the tap happens, not when the row is bound, so a later
        // setCodeNameType call affects rows already shown.
        intent.putExtra(CityManagerOfficeActivity.CODE_NAME_TYPE, codeNameType);
        intent.putExtra(CityManagerOfficeActivity.ITEM_VALUE, info.getItemValue());
        context.startActivity(intent);
      }
    });
    return convertView;
  }
}
