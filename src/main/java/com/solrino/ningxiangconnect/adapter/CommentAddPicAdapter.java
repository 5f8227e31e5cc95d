/*
 * Drives a grid of up to nine chosen comment photos plus one add cell that opens the image picker.
 * Photos come from the shared imageList and are loaded by path with Glide; a photo's delete icon
 * removes it from that list and refreshes the grid, and the add cell starts the picker for a
 * result in the hosting evaluation activity.
 */
package com.solrino.ningxiangconnect.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.scenicspot.EvaluationCommitActivity;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.util.ArrayList;

public class CommentAddPicAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private ArrayList<ImageItem> imageList;
    /**
     * Photo cap; once the list reaches it, the add cell is no longer counted.
     */
    private int selectMax = 9;

    public CommentAddPicAdapter(Context mContext, ArrayList<ImageItem> imageList) {
        this.mContext = mContext;
        this.imageList = imageList;
        this.mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // With 3 photos this returns 4, the last being the add cell; with 9 it returns 9 and no
        // add cell shows.
        if (imageList.size() < selectMax) {
            return imageList.size() + 1;
        } else {
            return imageList.size();
        }

    }

    @Override
    public Object getItem(int position) {
        return imageList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        // A new view and holder are built on every call, and the view passed in is not reused.
        view = mLayoutInflater.inflate(R.layout.adapter_comment_add_pic, null);
        MyViewHolder holder = new MyViewHolder(view);

        // The position equal to the list size is the add cell, which gets the add icon and no
        // delete icon.
        if (position == imageList.size()) {
            holder.img_pic.setImageResource(R.mipmap.comment_add_pic);
            holder.img_delete.setVisibility(View.GONE);
            if (position == selectMax) {
                holder.img_pic.setVisibility(View.GONE);
            }
        } else {
            holder.img_delete.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(imageList.get(position).path).into(holder.img_pic);
        }
        
        holder.img_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (position == imageList.size()) {

                    ImagePicker imagePicker = ImagePicker.getInstance();
                    imagePicker.setMultiMode(true);
                    imagePicker.setCrop(false);
                    Intent intent = new Intent(mContext, ImageGridActivity.class);
                    // The current list is sent under "IMAGES", and the context must be an
                    // EvaluationCommitActivity because the result is requested through it.
                    intent.putExtra("IMAGES", imageList);
                    ((EvaluationCommitActivity) mContext).startActivityForResult(intent, EvaluationCommitActivity.IMAGE_PICKER);
                }
            }
        });
        holder.img_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (position != imageList.size()) {
                    // Removal shifts later photos down by one, and notifyDataSetChanged rebuilds
                    // each cell so the positions captured by the listeners line up with the list
                    // again.
                    imageList.remove(position);
                    notifyDataSetChanged();
                }
            }
        });

        return view;
    }

    class MyViewHolder {
        @BindView(R.id.item_grid_image)
        ImageView img_pic;
        @BindView(R.id.iv_delete)
        ImageView img_delete;

        public MyViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
