/*
 * Binds a list of PlatformInfo to cells of one layout and sizes the cells by mode. Clicks go to an
 * OnItemClickListener along with the mode and the clicked position. The list is held as given, not
 * copied, so changes to it show only after the usual notify calls.
 */
package com.garneren.lib.share.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garneren.lib.share.R;
import com.garneren.lib.share.config.DialogConfig;

import java.util.List;

/**
 * The platforms of the share dialog, each an icon over its name. mode 1 is a horizontal list (cells
 * of a fixed width), mode 2 a grid (cells fill their column); the mode is each item's view type.
 */
public class PlatformAdapter extends RecyclerView.Adapter<PlatformAdapter.Holder> {

    /**
     * itemViewType receives the adapter's mode; position is the adapter position at click time.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int itemViewType, int position);
    }

    private final int mode;
    private final List<DialogConfig.PlatformInfo> platforms;
    private OnItemClickListener onItemClickListener;

    public PlatformAdapter(int mode, List<DialogConfig.PlatformInfo> platforms) {
        this.mode = mode;
        this.platforms = platforms;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        return mode;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.share_lib_item_platform, parent, false);
        // In list mode the width is fixed at 80dp, which is 160 px at density 2.0; grid cells keep
        // the layout's width.
        if (viewType == 1) {
            view.getLayoutParams().width = (int) (80 * parent.getResources().getDisplayMetrics().density);
        }
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, int position) {
        DialogConfig.PlatformInfo platform = platforms.get(position);
        holder.icon.setImageResource(platform.iconRes);
        holder.name.setText(platform.name);
        // The listener field is read at click time, so a listener set after binding still gets
        // clicks. getAdapterPosition gives the current position, which may be
        // RecyclerView.NO_POSITION while the item is being removed.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, mode, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return platforms.size();
    }

    /**
     * Finds the icon and name views once per cell, so binding doesn't search the view tree again.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;

        Holder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.share_lib_platform_icon);
            name = itemView.findViewById(R.id.share_lib_platform_name);
        }
    }
}
