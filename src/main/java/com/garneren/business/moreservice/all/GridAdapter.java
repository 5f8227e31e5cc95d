/*
 * Fills one service cell per MoreServiceItem inside a group's grid view, reusing cells through an
 * ItemHolder kept in the view tag. In edit mode each cell shows an add or remove badge read from
 * the selectionMap it shares with GroupAdapter, and a single-line title cut to 6 characters.
 * Outside edit mode the badge is cleared and the title may use two lines and up to 7 characters.
 * The icon comes from a bundled resource when IconResolver knows the name; otherwise the image
 * loader fetches it.
 */
package com.garneren.business.moreservice.all;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garneren.business.moreservice.all.data.MoreServiceItem;
import com.garneren.business.moreservice.util.IconResolver;
import com.garneren.business.service.R;
import com.garneren.lib.base.BaseListAdapter;
import com.garneren.lib.imageloader.ImageLoader;

import java.util.HashMap;
import java.util.List;

public class GridAdapter extends BaseListAdapter {
    private boolean editing;
    /**
     * Keyed by item identifier, where true means the service is already chosen. It is the map the
     * caller passes in, so changes made there show up on the next getView.
     */
    public HashMap<String,Boolean> selectionMap;

    public GridAdapter(Context context, List<MoreServiceItem> lists, boolean editing, HashMap<String,Boolean> selectionMap) {
        super(context, lists);
        this.editing = editing;
        this.selectionMap = selectionMap;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemHolder holder = null;
        // A new cell is inflated only when there is no recycled view; its child views are looked
        // up once and kept in the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.more_service_item_more_service, null);
            holder = new ItemHolder();
            holder.iconView = (ImageView) convertView.findViewById(R.id.iv_logo);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
            holder.itemContainer = (RelativeLayout) convertView.findViewById(R.id.item_view_rl);
            holder.deleteIcon = (ImageView) convertView.findViewById(R.id.edit_bg_iv);
            convertView.setTag(holder);
        } else {
            holder = (ItemHolder) convertView.getTag();
        }

        MoreServiceItem item = (MoreServiceItem) getItem(position);
        if (editing) {
            String identifer = item.identifier;
            Boolean isSelected = selectionMap.get(identifer);
            // A missing entry counts as not chosen, so the cell offers the add badge.
            if (isSelected != null && isSelected) {
                holder.deleteIcon.setBackgroundResource(R.mipmap.more_service_edit_remove);
            } else {
                holder.deleteIcon.setBackgroundResource(R.mipmap.more_service_edit_add);
            }
            holder.nameView.setSingleLine(true);
            holder.nameView.setEllipsize(TextUtils.TruncateAt.END);
            holder.nameView.setMaxEms(6);
            holder.nameView.setText(item.title);
            if (item.title != null) {
                // Titles of at most 6 characters are shown whole; longer ones keep 5 characters
                // plus an ellipsis, so a 9-character title shows as 5 characters and "...". The
                // earlier setText only stands when the title is null.
                if (item.title.length() <= 6) {
                    holder.nameView.setText(item.title);
                } else {
                    String s = item.title.substring(0, 5);
                    holder.nameView.setText(s + "...");
                }
            }
        } else {
            // Resource id 0 clears the badge background, so a cell recycled from edit mode loses
            // its badge.
            holder.deleteIcon.setBackgroundResource(0);
            holder.nameView.setSingleLine(false);
            holder.nameView.setLines(2);
            holder.nameView.setText(item.title);
            if (item.title != null) {
                // Same cut as edit mode but one character longer: up to 7 characters are shown
                // whole, otherwise 6 characters plus "...".
                if (item.title.length() <= 7) {
                    holder.nameView.setText(item.title);
                } else {
                    String s = item.title.substring(0, 6);
                    holder.nameView.setText(s + "...");
                }
            }
            holder.nameView.setEllipsize(TextUtils.TruncateAt.END);
            holder.nameView.setMaxEms(7);
        }

        Integer resIcon = IconResolver.getIconRes(mContext, item.icon);
        if (resIcon == null) {
            ImageLoader.getInstance().loadImage(item.icon, holder.iconView);
        } else {
            holder.iconView.setImageResource(resIcon);
        }
        return convertView;
    }

    static class ItemHolder {
        private TextView nameView;
        private ImageView iconView;
        private ImageView deleteIcon;
        private RelativeLayout itemContainer;
    }
}
