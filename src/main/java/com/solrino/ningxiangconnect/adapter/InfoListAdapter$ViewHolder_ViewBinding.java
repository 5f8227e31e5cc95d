/*
 * Looks up the three row text views by id inside the source view and stores them in the holder's
 * fields, then sets those fields back to null on unbind.
 */
package com.solrino.ningxiangconnect.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;

public class InfoListAdapter$ViewHolder_ViewBinding<T extends InfoListAdapter.ViewHolder> implements Unbinder {
  /**
   * Kept only so that unbind can reach the holder; a null value marks the bindings as already
   * cleared.
   */
  protected T target;

  public InfoListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view is not a TextView, and the
    // quoted field name is used in that error.
    target.tvTypeAndTitle = finder.findRequiredViewAsType(source, R.id.tv_type_and_title, "field 'tvTypeAndTitle'", TextView.class);
    target.tvPublishTime = finder.findRequiredViewAsType(source, R.id.tv_publish_time, "field 'tvPublishTime'", TextView.class);
    target.tvViewCount = finder.findRequiredViewAsType(source, R.id.tv_view_count, "field 'tvViewCount'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because the first call sets the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTypeAndTitle = null;
    target.tvPublishTime = null;
    target.tvViewCount = null;

    this.target = null;
  }
}
