/*
 * Fills the queue row holder's two text views from the source view and clears them again on
 * unbind. Each lookup fails with an error naming the field when the id is absent or the view is
 * not a TextView.
 */
package com.solrino.ningxiangconnect.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;

public class HallQueueAdapter$MyViewHolder_ViewBinding<T extends HallQueueAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  public HallQueueAdapter$MyViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tv_content = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_num = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so a binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_content = null;
    target.tv_num = null;

    this.target = null;
  }
}
