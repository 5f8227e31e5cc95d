/*
 * Backs an expandable list in which each group is one service category. The group row shows the
 * category name, and the group's single child row holds a grid of that category's entries. Each
 * time the child row is drawn, the grid gets a fresh ServiceItemAdapter over the group's own entry
 * list, carrying the current mode. updateStatus switches between list (1) and edit (2) mode and
 * redraws, which rebuilds those grid adapters with the new mode.
 */
package com.solrino.ningxiangconnect.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.bean.ServiceButtonBean;
import com.solrino.ningxiangconnect.widget.MyGridView;

import java.util.List;

public class ServiceListAdapter extends BaseExpandableListAdapter {
    private Context context;
    private List<ServiceButtonBean.DataBeanX> recordList;
    private LayoutInflater mLayoutInflater;
    /**
     * This field holds only the most recently created grid adapter; each child row builds its own.
     */
    private ServiceItemAdapter mServiceItemAdapter;
    private int layoutStatus = 1;// 1列表，2编辑

    public ServiceListAdapter(Context context, List<ServiceButtonBean.DataBeanX> recordList, int layoutStatus) {
        this.context = context;
        mLayoutInflater = LayoutInflater.from(context);
        this.layoutStatus = layoutStatus;
        this.recordList = recordList;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {

        return recordList.get(groupPosition).getData().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolderView childHolderView;
        if (convertView == null) {
            childHolderView = new ChildHolderView();
            convertView = mLayoutInflater.inflate(R.layout.adapter_service_list_child, null);
            childHolderView.gridView = (MyGridView) convertView.findViewById(R.id.gridView);
            convertView.setTag(childHolderView);
        } else {
            childHolderView = (ChildHolderView) convertView.getTag();
        }

        // A null or empty entry list hides the grid. The child row itself still exists, because
        // every group reports one child.
        if (recordList.get(groupPosition).getData() != null && recordList.get(groupPosition).getData().size() > 0) {
            childHolderView.gridView.setVisibility(View.VISIBLE);
            // The adapter is created here on each draw rather than cached, which is how a mode
            // change reaches grids already on screen. It shares the group's list, so edit-mode
            // toggles write straight into recordList's objects.
            mServiceItemAdapter = new ServiceItemAdapter(context, recordList.get(groupPosition).getData(), layoutStatus);
            childHolderView.gridView.setAdapter(mServiceItemAdapter);
        } else {
            childHolderView.gridView.setVisibility(View.GONE);
        }
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every group has exactly one child, the grid row, however many entries it holds.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return recordList.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return recordList.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolderView groupHolderView;
        if (convertView == null) {
            groupHolderView = new GroupHolderView();
            convertView = mLayoutInflater.inflate(R.layout.adapter_service_list_group, null);
            groupHolderView.tv_classify_name = (TextView) convertView.findViewById(R.id.tv_classify_name);
            convertView.setTag(groupHolderView);
        } else {
            groupHolderView = (GroupHolderView) convertView.getTag();
        }
        groupHolderView.tv_classify_name.setText(recordList.get(groupPosition).getGroup());
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are plain positions, which shift whenever recordList changes, so they are reported
        // as unstable.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    class GroupHolderView {
        TextView tv_classify_name;
    }

    class ChildHolderView {
        MyGridView gridView;
    }

    /**
     * Expects 1 for list and 2 for edit, the same values ServiceItemAdapter checks. The redraw
     * re-runs getChildView, which passes the new mode to new grid adapters.
     */
    public void updateStatus(int status) {
        this.layoutStatus = status;
        notifyDataSetChanged();
    }
}
