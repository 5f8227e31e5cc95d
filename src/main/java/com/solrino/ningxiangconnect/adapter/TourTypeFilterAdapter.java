/*
 * Lists tour types, with each row showing the type name, its count and a selected or unselected
 * icon. The selection is held as a name string. An empty string marks row 0; any other value marks
 * the rows whose name equals it. setSelectedItem replaces that name and asks the list to redraw.
 * Row 0 also measures its own text to derive a left margin for the icon, and later rows reuse that
 * params object.
 */
package com.solrino.ningxiangconnect.adapter;

import android.content.Context;
import android.text.Layout;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.tour.bean.TourTypeBean;
import com.solrino.ningxiangconnect.util.DensityUtil;

import java.util.List;

public class TourTypeFilterAdapter extends BaseAdapter {

    /**
     * getView calls equals on this field, so a null passed in through the constructor or
     * setSelectedItem makes it throw.
     */
    private String selectedItem = "";
    private List<TourTypeBean.DataBean> list;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Width in pixels that the icon's margin is computed against, as supplied by the caller.
     */
    private int width;
    private LinearLayout.LayoutParams params;

    public TourTypeFilterAdapter(Context mContext, List<TourTypeBean.DataBean> list, String selectedItem, int width) {
        this.mContext = mContext;
        this.list = list;
        this.selectedItem = selectedItem;
        this.width = width;
        this.mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;

        if (view == null) {
            view = mLayoutInflater.inflate(R.layout.adapter_tour_type_filter, null, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Example: with selectedItem "" only row 0 is marked. With "Park", every row named Park is
        // marked, including more than one if names repeat.
        if ((selectedItem.equals("") && i == 0) || selectedItem.equals(list.get(i).getName())) {
            holder.iv_selected.setImageResource(R.mipmap.tour_type_selected);
        } else {
            holder.iv_selected.setImageResource(R.mipmap.tour_type_unselected);
        }

        holder.tv_name.setText(list.get(i).getName() + "(" + list.get(i).getTotal() + "个)");

        if(i == 0) {
            TextPaint textPaint = holder.tv_name.getPaint();
            int textLen = (int) Layout.getDesiredWidth(holder.tv_name.getText().toString(),0, holder.tv_name.getText().length(), textPaint);
            params = (LinearLayout.LayoutParams) holder.iv_selected.getLayoutParams();
            // The icon ends up 12dp left of where the centred text begins. With width 600, text
            // 200px and 12dp = 36px, the margin is 600/2 − 200/2 − 36 = 164.
            params.leftMargin = width / 2 - textLen / 2 - DensityUtil.dp2px(mContext, 12);
        }
        // The params from row 0 are reused for all later rows; if another row binds before row 0,
        // it keeps its own params until row 0 has been bound.
        if (params != null) {
            holder.iv_selected.setLayoutParams(params);
        }

        return view;
    }

    public class ViewHolder {

        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.iv_selected)
        ImageView iv_selected;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void setSelectedItem(String selected) {
        // notifyDataSetChanged makes the list call getView again, so the icons follow the new
        // selection.
        this.selectedItem = selected;
        notifyDataSetChanged();
    }
}
