/*
 * Binds only RefundScheduleActivity's tvTitle and throws if tv_title is missing or is not a
 * TextView. With no click targets, unbind() just clears that field after the base unbind.
 */
package com.solrino.ningxiangconnect.activity.scenicspot;

import android.widget.TextView;

import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;

public class RefundScheduleActivity_ViewBinding<T extends RefundScheduleActivity> extends BaseActivity_ViewBinding<T> {
  public RefundScheduleActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    // Read before super.unbind() so the field can still be cleared.
    T target = this.target;
    super.unbind();

    target.tvTitle = null;
  }
}
