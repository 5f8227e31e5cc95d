/*
 * Looks up the six TextViews of TakeNumberResultActivity by id and assigns them to its fields.
 * unbind clears them again.
 */
package com.solrino.ningxiangconnect.activity.appservice;

import android.widget.TextView;

import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;

public class TakeNumberResultActivity_ViewBinding<T extends TakeNumberResultActivity> extends BaseActivity_ViewBinding<T> {
  public TakeNumberResultActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // Each lookup is required, so a layout missing any of these ids fails at bind time rather than
    // later in initView.
    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_num = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_window = finder.findRequiredViewAsType(source, R.id.tv_window, "field 'tv_window'", TextView.class);
    target.tv_task_name = finder.findRequiredViewAsType(source, R.id.tv_task_name, "field 'tv_task_name'", TextView.class);
    target.tv_date = finder.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_wait_num = finder.findRequiredViewAsType(source, R.id.tv_wait_num, "field 'tv_wait_num'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is kept in a local variable before the superclass unbinds. Then every bound field
    // is set to null so the activity no longer holds its views.
    T target = this.target;
    super.unbind();

    target.tv_title = null;
    target.tv_num = null;
    target.tv_window = null;
    target.tv_task_name = null;
    target.tv_date = null;
    target.tv_wait_num = null;
  }
}
