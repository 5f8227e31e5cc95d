/*
 * Fills the four view fields of a NewsAdapter row holder by id, and clears them on unbind so the
 * holder stops referencing the row's views.
 */
package com.solrino.ningxiangconnect.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;

public class NewsAdapter$ViewHolder_ViewBinding<T extends NewsAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public NewsAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each id must exist in the row with the listed view class, or the Finder throws and names the
    // field.
    target.img_pic = finder.findRequiredViewAsType(source, R.id.img_pic, "field 'img_pic'", ImageView.class);
    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_date = finder.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_view_count = finder.findRequiredViewAsType(source, R.id.tv_view_count, "field 'tv_view_count'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The last step nulls target, so unbind works only once and a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.img_pic = null;
    target.tv_title = null;
    target.tv_date = null;
    target.tv_view_count = null;

    this.target = null;
  }
}
