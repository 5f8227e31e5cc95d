/*
 * Finds the four info-category row views by id in the source and stores them in
 * InfoCategoryAdapter.ViewHolder's fields, throwing if one is missing or of the wrong class.
 * unbind nulls those fields and then the kept target, so a second unbind fails at the null check
 * with IllegalStateException.
 */
package com.solrino.ningxiangconnect.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;

public class InfoCategoryAdapter$ViewHolder_ViewBinding<T extends InfoCategoryAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public InfoCategoryAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ivTypeIcon = finder.findRequiredViewAsType(source, R.id.iv_type_icon, "field 'ivTypeIcon'", ImageView.class);
    target.tvTypeName = finder.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPublishTime = finder.findRequiredViewAsType(source, R.id.tv_publish_time, "field 'tvPublishTime'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivTypeIcon = null;
    target.tvTypeName = null;
    target.tvTitle = null;
    target.tvPublishTime = null;

    this.target = null;
  }
}
