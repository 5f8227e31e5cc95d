/*
 * Backs a list-style adapter view with organisation types, inflating one item view per cell and
 * binding each model's area name and small picture to it.
 */
package com.evnedor.android.library.modules.ui.affairs.module.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evnedor.android.library.modules.model.PoliticsTypeModel;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.image.load.ImageLoader2;
import com.lanvelio.android.base.framework.ui.control.view.adapterview.DataListAdapter;

/**
 * 问政大厅的机构类型格子：图标与名称
 */
public class PoliticsTypeAdapter extends DataListAdapter<PoliticsTypeModel> {

    @Override
    protected View createView(ViewGroup parent, Context context, int viewType) {
        // attachToRoot is false because the adapter view adds the returned view itself; passing
        // the parent still applies its layout parameters.
        return LayoutInflater.from(context).inflate(R.layout.item_wenzheng_dept_child, parent, false);
    }

    @Override
    protected void bindView(ViewHolder holder, int position, PoliticsTypeModel model) {
        holder.setText(R.id.item_name, model.getAreaPoliticsAreaName());
        ImageLoader2.load(holder.getImageView(R.id.item_icon), model.getAreaSmallPicUrl());
    }
}
