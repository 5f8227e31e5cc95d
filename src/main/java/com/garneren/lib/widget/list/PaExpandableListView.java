/*
 * Renders two-level string data as an expandable list with no divider and no built-in group
 * indicator. setData wraps group titles and per-group child lists in an inner adapter. Group rows
 * draw their own indicator image, chosen by expanded state. Child rows show a divider only under a
 * group's last child and forward taps as (group, child) positions to the stored listener. Text
 * size and colour attributes apply to every row of their level: a size of 0 falls back to 17sp,
 * otherwise the pixel size is set on the paint.
 */
package com.garneren.lib.widget.list;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.garneren.lib.widget.R;

import java.util.List;

public class PaExpandableListView extends ExpandableListView {
    private Context mContext;

    private List<String> titles;
    /**
     * Entry i holds the children of group i, so this list needs at least as many entries as
     * titles.
     */
    private List<List<String>> childTitles;

    /**
     * Read at click time by each child row's handler, so replacing it through setData or the
     * adapter's setter also affects rows already bound.
     */
    private OnChildClickListener childClickListener;


    /**
     * 组控件字体大小
     */
    private int groupTextSize;
    /**
     * 组控件字体颜色
     */
    private int groupTextColor;
    /**
     * 子控件字体大小
     */
    private int childTextSize;
    /**
     * 子控件字体颜色
     */
    private int childTextColor;

    /**
     * Without attributes both text sizes stay 0, so every row uses the 17sp fallback with the
     * primary text colour.
     */
    public PaExpandableListView(Context context) {
        super(context);
        mContext = context;
        setDivider(null);
        setGroupIndicator(null);
        groupTextColor = getResources().getColor(R.color.pasc_primary_text);
        childTextColor = getResources().getColor(R.color.pasc_primary_text);
    }

    @RequiresApi(api = 18)
    public PaExpandableListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        setDivider(null);
        setGroupIndicator(null);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PaExpandableListView);
        // getDimension yields pixels, and the int cast truncates, so 15.75 becomes 15. A value of
        // 0, including a missing attribute, selects the 17sp fallback in the row binders.
        groupTextSize = (int)typedArray.getDimension(R.styleable.PaExpandableListView_groupTextSize, 0);
        groupTextColor = typedArray.getColor(R.styleable.PaExpandableListView_groupTextColor, getResources().getColor(R.color.pasc_primary_text));

        childTextSize = (int)typedArray.getDimension(R.styleable.PaExpandableListView_childTextSize, 0);
        childTextColor = typedArray.getColor(R.styleable.PaExpandableListView_childTextColor, getResources().getColor(R.color.pasc_primary_text));
        typedArray.recycle();

    }



    public void setData(List<String> titles, List<List<String>> childTitles, OnChildClickListener childClickListener) {
        this.childClickListener = childClickListener;
        this.titles = titles;
        this.childTitles = childTitles;
        // Each call builds a fresh adapter over the given list references, so the new adapter also
        // starts with an empty indicator map.
        setAdapter(new ExpandableAdapter(titles, childTitles));
    }

    private static class GroupViewHolder{
        TextView titleView;
        ImageView indicatorView;
    }

    private static class ChildViewHolder{
        View dividerView;
        TextView titleView;
    }

    class ExpandableAdapter extends BaseExpandableListAdapter{
        private List<String> groupData;
        private List<List<String>> childData;
        /**
         * Maps each group position to the ImageView last bound for it, so updateIndicator can
         * reach a row without searching the list.
         */
        private SparseArray<ImageView> indicatorViews;

        public ExpandableAdapter(List<String> groupData, List<List<String>> childData) {
            this.groupData = groupData;
            this.childData = childData;
            indicatorViews = new SparseArray<>();
        }


        public void setChildClickListener(OnChildClickListener listener){
            PaExpandableListView.this.childClickListener = listener;
        }

        @Override
        public int getGroupCount() {
            return groupData.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // Indexes childData by group position, so a childData shorter than groupData makes
            // List.get throw here.
            return childData.get(groupPosition).size();
        }

        @Override
        public void onGroupExpanded(int groupPosition) {

        }

        @Override
        public Object getGroup(int groupPosition) {
            return groupData.get(groupPosition);
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return childData.get(groupPosition).get(childPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            // Ids are the positions themselves, and child ids restart at 0 in every group.
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            GroupViewHolder groupViewHolder;
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_expand_group_indicator, parent, false);
                groupViewHolder = new GroupViewHolder();
                groupViewHolder.titleView = (TextView) convertView.findViewById(R.id.label_group_indicator);
                groupViewHolder.indicatorView = (ImageView) convertView.findViewById(R.id.iv_indicator);
                convertView.setTag(groupViewHolder);
            }else {
                groupViewHolder = (GroupViewHolder) convertView.getTag();
            }
            groupViewHolder.titleView.setText(groupData.get(groupPosition));
            // A size of 0 uses setTextSize(17), which is in sp. Any other value goes straight to
            // the paint as pixels.
            if(groupTextSize == 0) {
                groupViewHolder.titleView.setTextSize(17);
            }else {
                groupViewHolder.titleView.getPaint().setTextSize(groupTextSize);
            }

            groupViewHolder.titleView.setTextColor(groupTextColor);

            indicatorViews.put(groupPosition, groupViewHolder.indicatorView);
            // Must follow the put, because updateIndicator looks up the image view by position.
            updateIndicator(groupPosition, isExpanded);
            return convertView;
        }

        /**
         * Expanded groups get ic_expand_more and collapsed ones ic_expand_less. Call this only for
         * positions getGroupView has bound, since SparseArray.get returns null for unknown keys.
         */
        public void updateIndicator(int groupPosition, boolean expand){
            if(expand) {
                indicatorViews.get(groupPosition).setImageResource(R.drawable.ic_expand_more);
            }else {
                indicatorViews.get(groupPosition).setImageResource(R.drawable.ic_expand_less);
            }
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            ChildViewHolder childViewholder;
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_expand_child, parent, false);
                childViewholder = new ChildViewHolder();

                childViewholder.dividerView = convertView.findViewById(R.id.view_lin);
                childViewholder.titleView = (TextView) convertView.findViewById(R.id.label_expand_child);
                convertView.setTag(childViewholder);

            }else {
                childViewholder = (ChildViewHolder) convertView.getTag();
            }
            // With 3 children, only childPosition 2 (size minus 1) shows the divider. Every other
            // row hides it with GONE, so it takes no space.
            if (childData.get(groupPosition).size() -1 == childPosition) {
                childViewholder.dividerView.setVisibility(View.VISIBLE);
            }else {
                childViewholder.dividerView.setVisibility(View.GONE);
            }
            childViewholder.titleView.setText(childData.get(groupPosition).get(childPosition));
            if(childTextSize == 0) {
                childViewholder.titleView.setTextSize(17);
            }else {
                childViewholder.titleView.getPaint().setTextSize(childTextSize);
            }
            childViewholder.titleView.setTextColor(childTextColor);
            // A new listener is set on every bind and captures this bind's positions, so a
            // recycled row always reports its current group and child.
            convertView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (childClickListener != null) {
                        childClickListener.onChildClick(groupPosition, childPosition);
                    }
                }
            });

            return convertView;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }
    }

    public interface OnChildClickListener{
        void onChildClick(int groupPosition, int childPosition);
    }

}
