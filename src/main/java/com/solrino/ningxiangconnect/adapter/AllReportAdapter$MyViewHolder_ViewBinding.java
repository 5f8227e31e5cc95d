/*
 * Looks up each of the holder's six views in the source by id and stores it in the matching field.
 * unbind undoes this by setting those fields to null. The binding keeps its target only until the
 * first unbind, so unbind may be called only once.
 */
package com.solrino.ningxiangconnect.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;

public class AllReportAdapter$MyViewHolder_ViewBinding<T extends AllReportAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  public AllReportAdapter$MyViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if a view is missing or is not of
    // the given class. Every id here must therefore exist in the layout the holder's item view was
    // inflated from.
    target.img_pic = finder.findRequiredViewAsType(source, R.id.img_pic, "field 'img_pic'", ImageView.class);
    target.img_video = finder.findRequiredViewAsType(source, R.id.img_video, "field 'img_video'", ImageView.class);
    target.img_delete = finder.findRequiredViewAsType(source, R.id.img_delete, "field 'img_delete'", ImageView.class);
    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_date = finder.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_status = finder.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, because the first unbind drops the
    // reference at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.img_pic = null;
    target.img_video = null;
    target.img_delete = null;
    target.tv_title = null;
    target.tv_date = null;
    target.tv_status = null;

    this.target = null;
  }
}
