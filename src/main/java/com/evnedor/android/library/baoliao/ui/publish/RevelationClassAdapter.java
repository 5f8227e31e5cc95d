/*
 * Feeds the column list into an adapter view for picking a column on the publish screen. Each row
 * is a centred single-line TextView showing the column name. setData replaces the whole list and
 * notifies the view to redraw.
 */
package com.evnedor.android.library.baoliao.ui.publish;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evnedor.android.library.baoliao.model.RevelationClassModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布爆料时标题栏中的栏目选择
 */
public class RevelationClassAdapter extends BaseAdapter {

    private List<RevelationClassModel> data = new ArrayList<>();

    /**
     * The passed list is kept by reference, not copied. It must not be null, because getCount
     * calls size on it.
     */
    public void setData(List<RevelationClassModel> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public RevelationClassModel getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as item IDs, so IDs shift whenever the list is replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is reused only when it is a TextView; otherwise a new one is created.
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        view.setGravity(Gravity.CENTER);
        // setPadding takes pixels, so the row's padding looks different across screen densities.
        view.setPadding(16, 24, 16, 24);
        view.setSingleLine(true);
        view.setText(getItem(position).getClassName());
        return view;
    }
}
