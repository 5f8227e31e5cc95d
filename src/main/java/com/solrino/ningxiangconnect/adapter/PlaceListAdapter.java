/*
 * Lists nearby-search places (Baidu PoiInfo) in a BaseAdapter, showing each name and address and
 * highlighting one chosen row. The choice is kept as a position-to-flag map that setNotifyTip
 * fills and getView reads for every row it draws. setNotifyTip, called directly or through
 * setList, has to run for the current list before rows are drawn, because getView unboxes the map
 * entry for its position.
 */
package com.solrino.ningxiangconnect.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mapapi.search.core.PoiInfo;
import com.solrino.ningxiangconnect.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 周边检索地点结果列表
 */

public class PlaceListAdapter extends BaseAdapter {
    private List<PoiInfo> list;
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    /**
     * Holds one entry per index of list, and true marks the selected place. Keys left from a
     * longer earlier list stay in the map when a shorter list arrives.
     */
    public Map<Integer, Boolean> isSelectmap = new HashMap<>();
    public int selectPosition;


    public PlaceListAdapter(Context context, List list) {
        mContext = context;
        this.list = list;
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the list and selects pos in one step. For example, setList(results, 0) highlights
     * the first result and refreshes the view.
     */
    public void setList(List<PoiInfo> reslut, int pos) {
        list = reslut;
        setNotifyTip(pos);
    }

    /**
     * A pos outside 0..size-1 sets every row to false, so nothing is highlighted.
     */
    public void setNotifyTip(int pos) {
        for (int i = 0; i < list.size(); i++) {
            if (i == pos) {
                isSelectmap.put(i, true);
            } else {
                isSelectmap.put(i, false);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.adapter_place_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        PoiInfo poiInfo = list.get(position);
        holder.tv_name.setText(TextUtils.isEmpty(poiInfo.name) ? "" : poiInfo.name);
        holder.tv_address.setText(TextUtils.isEmpty(poiInfo.address) ? "" : poiInfo.address);

        // Both branches set visibility and colours, so a reused convertView never keeps the
        // previous row's highlight.
        if (isSelectmap.get(position)) {
            holder.img_selected.setVisibility(View.VISIBLE);
            holder.img_selected.setImageResource(R.mipmap.check_icon);
            holder.tv_name.setTextColor(Color.parseColor("#069ff8"));
            holder.tv_address.setTextColor(Color.parseColor("#069ff8"));
            // Set only while the highlighted row is being drawn; setNotifyTip does not set it.
            selectPosition = position;
        } else {
            holder.img_selected.setVisibility(View.GONE);
            holder.tv_name.setTextColor(Color.parseColor("#333333"));
            holder.tv_address.setTextColor(Color.parseColor("#666666"));
        }
        return convertView;
    }

    public void setClickPositon(int position) {
        notifyDataSetChanged();
    }

    class ViewHolder {
        @BindView(R.id.place_name)
        TextView tv_name;
        @BindView(R.id.place_select)
        ImageView img_selected;
        @BindView(R.id.place_adress)
        TextView tv_address;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
