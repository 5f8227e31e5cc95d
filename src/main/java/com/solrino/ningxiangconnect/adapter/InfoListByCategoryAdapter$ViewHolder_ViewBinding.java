/*
 * Looks up the four row text views by id inside the source view, namely publish time, title, view
 * count and introduction, and stores them in the holder's fields, then sets all four back to null
 * on unbind.
 */
package com.solrino.ningxiangconnect.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;

public class InfoListByCategoryAdapter$ViewHolder_ViewBinding<T extends InfoListByCategoryAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public InfoListByCategoryAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvPublishTime = finder.findRequiredViewAsType(source, R.id.tv_publish_time, "field 'tvPublishTime'", TextView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvViewCount = finder.findRequiredViewAsType(source, R.id.tv_view_count, "field 'tvViewCount'", TextView.class);
    // tv_introduce is required like the others, so the row layout must contain it even though the
    // adapter may hide it.
    target.tvIntroduce = finder.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because the first call sets the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvPublishTime = null;
    target.tvTitle = null;
    target.tvViewCount = null;
    target.tvIntroduce = null;

    // Clearing the target last is what makes any further unbind call hit the check above.
    this.target = null;
  }
}
