/*
 * Shows the ordered list of chosen services as draggable tiles held in items. setDataList loads
 * the list, moveItem reorders it for DragCallback, onItemClick adds to it or removes from it for
 * group taps, and a tap on a tile removes that tile. The tap and onItemClick paths also update
 * selectionMap by identifier, and every public change ends by notifying the view. The tile whose
 * identifier equals MoreServiceManager's identifier is fixed: its remove badge is hidden, taps on
 * it are ignored, and isFixedItem keeps DragCallback from moving it.
 */
package com.garneren.business.moreservice.all;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garneren.business.moreservice.MoreServiceManager;
import com.garneren.business.moreservice.all.data.MoreServiceItem;
import com.garneren.business.moreservice.util.IconResolver;
import com.garneren.business.service.R;
import com.garneren.lib.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class MoreServiceAdapter extends RecyclerView.Adapter {

    public static boolean editMode = false;
    private ArrayList<MoreServiceItem> items = new ArrayList<>();
    /**
     * Identifier to chosen flag, updated by the tap and onItemClick paths; setDataList leaves it
     * untouched.
     */
    public HashMap<String, Boolean> selectionMap;
    private ItemEditListener editListener;

    public MoreServiceAdapter() {
        selectionMap = new HashMap<>();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((ItemViewHolder)holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public void setEditListener(ItemEditListener listener) {
        this.editListener = listener;
    }

    @NonNull
    public ItemViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        RelativeLayout item = (RelativeLayout) (View.inflate(parent.getContext(), R.layout.more_service_drag_item, null));
        return new ItemViewHolder(item);
    }

    public void bindItem(@NonNull ItemViewHolder holder, int position) {
        final MoreServiceItem item = items.get(position);
        final String identifier = item.identifier;

        // INVISIBLE hides the badge on the fixed tile but keeps its space in the layout.
        if (identifier != null && identifier.equals(MoreServiceManager.getInstance().getIdentifier())) {

            holder.deleteIcon.setBackgroundResource(R.mipmap.more_service_edit_remove);
            holder.deleteIcon.setVisibility(View.INVISIBLE);
        } else {
            holder.deleteIcon.setBackgroundResource(R.mipmap.more_service_edit_remove);
            holder.deleteIcon.setVisibility(View.VISIBLE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (identifier == null) {
                    return;
                }

                //固定服务不可以移除
                if (identifier.equals(MoreServiceManager.getInstance().getIdentifier())) {
                    return;
                }
                // Removing by identifier finds the tile wherever it now sits; the listener still
                // receives the position that was captured when the tile was bound.
                removeItemById(identifier);
                selectionMap.put(identifier, false);

                notifyDataSetChanged();
                if (editListener != null) {
                    editListener.onEditItemClick(position, item);
                }
            }
        });

        // With no icon name the icon view is left as it is; otherwise a bundled resource is used
        // when IconResolver knows the name, and the image loader fetches it when it does not.
        if (item.icon != null) {
            Integer resIcon = IconResolver.getIconRes(holder.itemView.getContext(), item.icon);
            if (resIcon != null) {
                holder.iconView.setImageResource(resIcon);
            } else {
                ImageLoader.getInstance().loadImage(item.icon, holder.iconView);
            }
        }
        holder.titleView.setText(item.title);

        if (item.title != null) {
            // Titles of up to 6 characters are shown whole; longer ones show as their first 5
            // characters plus "...".
            if (item.title.length() <= 6) {
                holder.titleView.setText(item.title);
            } else {
                String s = item.title.substring(0, 5);
                holder.titleView.setText(s + "...");
            }
        }
        // DragCallback.canDropOver reads this tag back to ask isFixedItem about the drop target.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public void setDataList(List<MoreServiceItem> list) {
        // Copying first keeps the data when list is this adapter's own items, as returned by
        // getItems; otherwise clear() would empty it before the add.
        List<MoreServiceItem> copy = new ArrayList<>(list);
        items.clear();
        items.addAll(copy);
        notifyDataSetChanged();
    }

    public boolean moveItem(int fromPosition, int toPosition) {
        // Adjacent swaps shift the in-between items by one: moving from 1 to 3 swaps (1,2) and
        // then (2,3), so the old items at 2 and 3 end up at 1 and 2.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(items, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(items, i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    /**
     * Returns the live list, not a copy, so changes made through it reach the view only when
     * something notifies the adapter.
     */
    public ArrayList<MoreServiceItem> getItems() {
        return items;
    }

    /**
     * 点击更多的操作选中或者添加
     *
     * @param type 1添加or0删除
     */
    public void onItemClick(int type, int position, MoreServiceItem item) {
        String identifer = item.identifier;
        // Any type other than remove adds.
        if (type == GroupAdapter.GroupEditListener.remove) {
            selectionMap.put(identifer, false);
            removeItemById(identifer);
        } else {
            selectionMap.put(identifer, true);
            //插入到最后一项之前，列表为空时插入到0
            int insertPos = items.size() - 1 >= 0 ? items.size() - 1 : 0;
            items.add(insertPos, item);
        }
        notifyDataSetChanged();
    }

    /**
     * 检测下标为i的item是否为固定项，固定项不能拖动，也不能和其他项交换位置
     */
    public boolean isFixedItem(int i) {
        // An index outside items, such as -1 for a holder with no position, makes get throw, and
        // the catch turns that into false.
        try {
            MoreServiceItem item = items.get(i);
            String identifier = item.identifier;
            return identifier != null && identifier.equals(MoreServiceManager.getInstance().getIdentifier());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * Removes only the first tile with this identifier and does nothing if none matches; it does
     * not notify the view, so callers do.
     */
    private void removeItemById(String identifer) {
        int removetIndex = -1;
        int size = items.size();
        //去掉集合里单一的应用服务
        for (int i = 0; i < size; i++) {
            MoreServiceItem deleMoreServiceItem = items.get(i);
            if (deleMoreServiceItem != null && deleMoreServiceItem.identifier != null && deleMoreServiceItem.identifier
                    .equals(identifer)) {
                removetIndex = i;
                break;
            }
        }

        if (removetIndex != -1) {
            items.remove(removetIndex);

        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public ImageView iconView;
        public RelativeLayout itemContainer;
        public ImageView deleteIcon;

        public ItemViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.drag_item_tv);
            iconView = (ImageView) itemView.findViewById(R.id.iv_logo);
            itemContainer = (RelativeLayout) itemView.findViewById(R.id.item_view_rl);
            deleteIcon = (ImageView) itemView.findViewById(R.id.edit_bg_iv);
        }
    }

    public interface ItemEditListener {
        void onEditItemClick(int position, MoreServiceItem item);
    }

}
