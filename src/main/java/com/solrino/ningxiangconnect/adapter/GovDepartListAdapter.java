/*
 * Shows department beans in rows that each have a letter header and a department name, and shows a
 * header only on the first row for each letter. setData asks getSectionForPosition for the row's
 * first character code. It then asks getPositionForSection for the index of the first row that
 * starts with that character. The header stays visible only when that index is the current row.
 * The click listener must be set before rows are bound, because setData attaches a tap handler
 * only when a listener is already set.
 */
package com.solrino.ningxiangconnect.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseHolder;
import com.solrino.ningxiangconnect.base.CommonAdapter;
import com.solrino.ningxiangconnect.bean.GovAppointDepartBean;

import java.util.List;

public class GovDepartListAdapter extends CommonAdapter<GovAppointDepartBean> {
    private static final String TAG = "GovDepartListAdapter";
    /**
     * This is the same list handed to the superclass, and both section lookups index into it
     * directly.
     */
    private List<GovAppointDepartBean> list;
    private OnItemClickListener onItemClickListener;

    public GovDepartListAdapter(Context context, List<GovAppointDepartBean> list) {
        super(context, list);
        this.list = list;
    }

    @Override
    public int getItemLayoutResId() {
        return R.layout.item_listview_sidebar;
    }

    @Override
    protected BaseHolder getHolder(Context context) {
        return new ViewHolder();
    }

    public class ViewHolder extends BaseHolder<GovAppointDepartBean> {
        @BindView(R.id.tv_header)
        TextView tvHeader;
        @BindView(R.id.tv_depart_name)
        TextView tvDepartName;

        @Override
        public void setData(int position, GovAppointDepartBean data) {
            tvHeader.setText(data.getFirstLetter());
            tvDepartName.setText(data.getDepartName());

            int section = getSectionForPosition(position);
            Log.w(TAG, "setData: section = " + section);

            // Example: for rows with letters A, A, B, row 1 gives section 65 ('A'). The first
            // match for 65 is row 0, so row 1 hides its header and row 0 shows it.
            if(position == getPositionForSection(section)) {
                tvHeader.setVisibility(View.VISIBLE);
            } else {
                tvHeader.setVisibility(View.GONE);
            }

            if(onItemClickListener != null) {
                // The lambda captures this row's position and passes it to the listener as the
                // index.
                tvDepartName.setOnClickListener(view -> onItemClickListener.onItemClick(position));
            }
        }
    }

    /**
     * 根据字符的ASCLL码获取在list中的索引值
     * @param section 某个字母
     * @return -1 无相应section，否则返回 [0, list.size()]
     */
    public int getPositionForSection(int section) {
        // The loop runs from the top over getCount() entries read from list and returns the
        // earliest index whose uppercased first letter equals section. If no row matches it
        // returns -1, which never equals a row position.
        for (int i = 0; i < getCount(); i++) {
            String sortStr = list.get(i).getFirstLetter();
            if(TextUtils.isEmpty(sortStr.toUpperCase())) {
                return -1;
            }
            char firstChar = sortStr.toUpperCase().charAt(0);
            // A char is compared with the int code here, so 'B' matches a section of 66.
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 获取列表中索引position指向的字符对应的ASCLL码值
     */
    public int getSectionForPosition(int position) {
        if(!TextUtils.isEmpty(list.get(position).getFirstLetter())) {
            // Returns the raw char code without uppercasing, so "b" gives 98.
            return list.get(position).getFirstLetter().charAt(0);
        } else {
            // A null or empty letter gives 0.
            return 0;
        }
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Receives the position of the row whose department name was tapped.
     */
    public interface OnItemClickListener {
        void onItemClick(int index);
    }
}
