/*
 * Finds the five views of a report attachment cell in source and assigns them to the holder, and
 * unbind later nulls them. Like other ButterKnife bindings, it can be unbound once; a second call
 * throws.
 */
package com.solrino.ningxiangconnect.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;

public class ReportAdapter$ViewHolder_ViewBinding<T extends ReportAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public ReportAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not the requested class, so the cell
    // layout needs all five ids with these types.
    target.img_pic = finder.findRequiredViewAsType(source, R.id.img_pic, "field 'img_pic'", ImageView.class);
    target.img_delete = finder.findRequiredViewAsType(source, R.id.img_delete, "field 'img_delete'", ImageView.class);
    target.img_video = finder.findRequiredViewAsType(source, R.id.img_video, "field 'img_video'", ImageView.class);
    target.rl_pic = finder.findRequiredViewAsType(source, R.id.rl_pic, "field 'rl_pic'", RelativeLayout.class);
    target.rl_add = finder.findRequiredViewAsType(source, R.id.rl_add, "field 'rl_add'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice is treated as an error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.img_pic = null;
    target.img_delete = null;
    target.img_video = null;
    target.rl_pic = null;
    target.rl_add = null;

    // Dropping the holder marks the binding as cleared for the check above.
    this.target = null;
  }
}
