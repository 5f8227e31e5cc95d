/*
 * Shows each column as a colored cell of adapter_info_type and lets the user toggle it.
 * chosenCount mirrors how many beans have isConfig 1. initChosenCount sets it from the list, and
 * each click updates the bean and the count together, then redraws through notifyDataSetChanged.
 * Since the count starts at 0, initChosenCount must run before the first tap; otherwise switching
 * off a chosen column is refused with the toast.
 */
package com.solrino.ningxiangconnect.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.information.bean.InfoTypeBean;
import com.solrino.ningxiangconnect.util.ToastUtil;

import java.util.List;

/**
 * 栏目定制适配器: a tap on a column switches its isConfig between 1 (shown as a tab) and 0; the last
 * chosen column cannot be switched off.
 */
public class InfoTypeAdapter extends BaseAdapter {

    private Context mContext;
    private List<InfoTypeBean.DataBean> list;
    /**
     * Must equal the number of beans with isConfig 1; only initChosenCount and the click handler
     * change it.
     */
    private int chosenCount;

    public InfoTypeAdapter(Context context, List<InfoTypeBean.DataBean> list) {
        mContext = context;
        this.list = list;
    }

    /**
     * Counts the chosen columns of the list as it is now; call it after the list is refilled.
     */
    public void initChosenCount() {
        chosenCount = 0;
        for (InfoTypeBean.DataBean bean : list) {
            if (bean.getIsConfig() == 1) {
                chosenCount++;
            }
        }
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
        // A passed convertView is reused, so every call below resets the text, the colors and the
        // click listener rather than relying on what the view held before.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_info_type, parent, false);
        }
        final InfoTypeBean.DataBean bean = list.get(position);
        TextView tvTypeName = (TextView) convertView.findViewById(R.id.tv_type_name);
        tvTypeName.setText(bean.getTypeName());
        // Chosen cells are white on blue (#069ff8); the others are dark grey text on light grey.
        boolean chosen = bean.getIsConfig() == 1;
        tvTypeName.setTextColor(chosen ? Color.WHITE : Color.parseColor("#333333"));
        tvTypeName.setBackgroundColor(chosen ? Color.parseColor("#069ff8") : Color.parseColor("#f2f2f2"));
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.getIsConfig() == 1) {
                    // Example: with two columns chosen, switching one off leaves chosenCount at 1;
                    // tapping the last one then shows the toast and leaves it chosen.
                    if (chosenCount <= 1) {
                        ToastUtil.showToast("至少保留一个栏目");
                        return;
                    }
                    bean.setIsConfig(0);
                    chosenCount--;
                } else {
                    bean.setIsConfig(1);
                    chosenCount++;
                }
                // Redraws every row so the new colors show; the bean is changed in place, so the
                // caller's list already holds the new isConfig values.
                notifyDataSetChanged();
            }
        });
        return convertView;
    }
}
