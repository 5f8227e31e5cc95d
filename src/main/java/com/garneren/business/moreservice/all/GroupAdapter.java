/*
 * Lists the service groups as a RecyclerView: one row per key of titles, each holding a grid
 * filled with that group's items from groupItems, followed by one blank spacer row. All grids
 * share selectionMap, which records by identifier which services are chosen. In edit mode a grid
 * tap toggles an item, keeping at least one and at most MAX_ADD_COUNT chosen, reports the change
 * through GroupEditListener and rebinds every row. Outside edit mode the tap goes to the click
 * listener registered with MoreServiceManager. resetSelection and onEditItemClick let the owner
 * bring the map in line with the list being edited.
 */
package com.garneren.business.moreservice.all;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.garneren.business.moreservice.MoreServiceManager;
import com.garneren.business.moreservice.all.data.MoreServiceItem;
import com.garneren.business.moreservice.util.DimenUtil;
import com.garneren.business.moreservice.view.SmtGridView;
import com.garneren.business.service.R;
import com.garneren.lib.base.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GroupAdapter extends RecyclerView.Adapter {

    private GroupEditListener editListener;
    /**
     * Identifier to chosen flag; entries set to false stay in the map, so only true values count
     * as chosen.
     */
    public HashMap<String, Boolean> selectionMap;
    private Context mContext;
    private RecyclerView mRecyclerView;
    /**
     * Group key to group title; the iteration order of its keys fixes the order of the rows.
     */
    private Map<String, String> titles;
    /**
     * Group key to that group's items, looked up with the same key as titles when a row is bound
     * and when a cell is tapped.
     */
    private Map<String, List<MoreServiceItem>> groupItems;
    /**
     * 是否为编辑模式
     */
    private boolean editing;
    public static final int TYPE_GROUP = 1;
    public static final int TYPE_SPACER = 2;
    /**
     * Falls back to 8 when the manager reports a span count of 0; with a span count of 4, at most
     * 4 items can be chosen. The value is read once when the class loads, so later span count
     * changes do not reach it.
     */
    public static final int MAX_ADD_COUNT = MoreServiceManager.getInstance().getSpanCount() == 0 ? 8 : MoreServiceManager.getInstance()
            .getSpanCount();


    public GroupAdapter(Context mContext, RecyclerView recyclerView, Map<String, String> titles,
                        Map<String, List<MoreServiceItem>> groupItems) {
        this.mContext = mContext;
        this.mRecyclerView = recyclerView;
        this.titles = titles;
        this.groupItems = groupItems;
        selectionMap = new HashMap<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {
        if (viewType == TYPE_GROUP) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.more_service_layout_dynamic_view, parent, false);
            return new GroupViewHolder(view);
        } else {  // 占位
            // Spacer height is the RecyclerView height minus the last attached child's height,
            // e.g. 1200 - 400 = 800 px. With no child attached yet it takes the whole height.
            int recyclerViewHeight = mRecyclerView.getHeight();
            int childLastIndex = mRecyclerView.getChildCount() - 1;
            View childLast = mRecyclerView.getLayoutManager().getChildAt(childLastIndex);
            int childHeight = childLast == null ? 0 : childLast.getHeight();
            View view = new View(parent.getContext());
            view.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, recyclerViewHeight - childHeight));
            return new SpacerViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Row titles.size() is the trailing spacer and every lower position is a group, e.g. with
        // 3 groups rows 0 to 2 are groups and row 3 is the spacer.
        if (position != titles.size()) {
            // The key list is rebuilt on each bind, so the position always indexes the current
            // keys of titles.
            List<String> sectionTypes = new ArrayList<>(titles.keySet());
            GroupViewHolder groupViewHolder = (GroupViewHolder) holder;
            // The first group gets extra top padding and no point marker; later groups sit tighter
            // in edit mode (5 dp top) than in normal mode (10 dp).
            if (position == 0) {
                groupViewHolder.gridView.setPadding(0, DimenUtil.dip2px(mContext, 26), 0, DimenUtil.dip2px(mContext,
                        10));
                groupViewHolder.pointView.setVisibility(View.GONE);
            } else {
                if (editing) {
                    groupViewHolder.gridView.setPadding(0, DimenUtil.dip2px(mContext, 5), 0, DimenUtil.dip2px(mContext,
                            10));
                } else {
                    groupViewHolder.gridView.setPadding(0, DimenUtil.dip2px(mContext, 10), 0, DimenUtil.dip2px(mContext,
                            10));
                }

                groupViewHolder.pointView.setVisibility(View.VISIBLE);
            }
            groupViewHolder.bindGroup(sectionTypes.get(position), editing);
        } else {
            // 占位
            int recyclerViewHeight = mRecyclerView.getHeight();
            int childLastIndex = mRecyclerView.getChildCount() - 1;
            View childLast = mRecyclerView.getLayoutManager().getChildAt(childLastIndex);
            int childHeight = childLast == null ? 0 : childLast.getHeight();
            holder.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            holder.itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, recyclerViewHeight - childHeight));

        }
    }

    public HashMap<String, Boolean> getSelectionMap() {
        return selectionMap;
    }

    class SpacerViewHolder extends RecyclerView.ViewHolder {

        public SpacerViewHolder(View itemView) {
            super(itemView);
        }

    }

    /**
     * 小组title及item显示View
     */
    class GroupViewHolder extends RecyclerView.ViewHolder {

        private TextView mTitle;
        private SmtGridView gridView;
        private View pointView;

        public GroupViewHolder(View itemView) {
            super(itemView);
            mTitle = (TextView) itemView.findViewById(R.id.tv_title);
            gridView = (SmtGridView) itemView.findViewById(R.id.sgv_menu);
            pointView = itemView.findViewById(R.id.rl_point);
        }

        public void bindGroup(final String type, final boolean editing) {
            mTitle.setText(titles.get(type));
            // A new GridAdapter is made on each bind, but it receives the shared selectionMap, so
            // its badges follow the latest selection.
            GridAdapter gridAdapter = new GridAdapter(mContext, groupItems.get(type), editing, selectionMap);
            if (editing) {
                gridView.setVerticalSpacing(DimenUtil.dip2px(mContext, 2));
            } else {
                gridView.setVerticalSpacing(DimenUtil.dip2px(mContext, 16));
            }

            gridView.setAdapter(gridAdapter);
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    MoreServiceItem item = groupItems.get(type).get(position);
                    String identifer = item.identifier;

                    if (editing) {
                        Boolean isSelected = selectionMap.get(identifer);
                        // Tapping a chosen item removes it unless it is the only chosen one; the
                        // cell's badge is swapped at once, and notifyDataSetChanged then rebinds
                        // every grid from the map.
                        if (isSelected != null && isSelected) {
                            if (countSelected() == 1) {
                                // 至少保留一项
                            } else {
                                view.setBackgroundResource(R.mipmap.more_service_edit_add);
                                selectionMap.put(identifer, false);
                                if (editListener != null) {
                                    editListener.onItemClick(GroupEditListener.remove, position, item);
                                }
                                notifyDataSetChanged();
                            }

                        } else {
                            // Adding is refused once the chosen count reaches MAX_ADD_COUNT: with
                            // a limit of 8 and 8 items chosen, the tap only shows the limit toast.
                            if (countSelected() >= MAX_ADD_COUNT) {
                                ToastUtils.toastMsg(String.format(mContext.getString(R.string.more_service_max_added),
                                        (MAX_ADD_COUNT - 1)));
                            } else {
                                view.setBackgroundResource(R.mipmap.more_service_edit_remove);
                                selectionMap.put(identifer, true);
                                if (editListener != null) {
                                    editListener.onItemClick(GroupEditListener.add, position, item);
                                }

                                notifyDataSetChanged();
                            }
                        }
                    } else {
                        // Outside edit mode the tap is passed on only if a click listener is set
                        // on the manager.
                        if (MoreServiceManager.getInstance().getClickListener() != null) {
                            MoreServiceManager.getInstance().getClickListener().onItemClick(mContext, item);
                        }
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the spacer after the groups.
        return titles.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == titles.size()) {
            return TYPE_SPACER;
        } else {
            return TYPE_GROUP;
        }
    }

    /**
     * Only stores the flag; the rows show the new mode once something triggers a rebind.
     */
    public void setEditing(boolean editing) {
        this.editing = editing;
    }

    /**
     * Replaces the selection so that exactly the given items are chosen; the rows are not
     * refreshed here.
     */
    public void resetSelection(List<MoreServiceItem> items) {
        selectionMap.clear();
        int size = items.size();
        for (int i = 0; i < size; i++) {
            MoreServiceItem item = items.get(i);
            String identifer = item.identifier;
            selectionMap.put(identifer, true);
        }
    }

    public void setEditListener(GroupEditListener listener) {
        this.editListener = listener;
    }

    /**
     * Counts only true entries, e.g. {a: true, b: false, c: true} gives 2.
     */
    private int countSelected() {
        int count = 0;
        if (selectionMap == null) {
            return count;
        }

        Set<Map.Entry<String, Boolean>> entrySet = selectionMap.entrySet();
        for (Map.Entry<String, Boolean> entry : entrySet) {
            Boolean value = entry.getValue();
            if (value != null && value) {
                count++;
            }
        }
        return count;
    }

    /**
     * Marks the item as not chosen and rebinds all rows; the parameters match
     * ItemEditListener.onEditItemClick.
     */
    public void onEditItemClick(int position, MoreServiceItem item) {
        String identifer = item.identifier;
        selectionMap.put(identifer, false);
        notifyDataSetChanged();

    }

    /**
     * Reports a toggle from a group grid: type is remove (0) or add (1), and position is the index
     * inside that group's list.
     */
    public interface GroupEditListener {
        int remove = 0;
        int add = 1;

        void onItemClick(int type, int position, MoreServiceItem item);
    }
}
