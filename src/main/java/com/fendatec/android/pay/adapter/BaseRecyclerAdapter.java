/*
 * Inflates every row from the single layoutId and leaves binding to the subclass's convert, which
 * receives the holder, the position and the item. Taps on a whole row are reported with
 * isLongClick always false, since only a plain click listener is set.
 */
package com.fendatec.android.pay.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * A list adapter over one row layout: each row is filled by convert and a tap on it goes to the
 * OnItemClickListener.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<ItemViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position, ItemViewHolder holder, boolean isLongClick);
    }

    private final int layoutId;
    /**
     * The caller's list is kept, not copied. Changes to it appear after a notify call, and
     * getDatas returns that same list.
     */
    private final List<T> datas;
    private OnItemClickListener itemClickListener;

    public BaseRecyclerAdapter(int layoutId, List<T> datas) {
        this.layoutId = layoutId;
        this.datas = datas;
    }

    public abstract void convert(ItemViewHolder holder, int position, T item);

    public List<T> getDatas() {
        return datas;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, int position) {
        convert(holder, position, datas.get(position));
        // A listener is set on every bind. It reads itemClickListener at tap time, so a listener
        // set later still takes effect.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // The position is taken when the row is tapped, not when it was bound, so a
                    // row that has moved since binding reports its current index.
                    itemClickListener.onItemClick(holder.getAdapterPosition(), holder, false);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }
}
