/*
 * Binds and releases the materials screen's title view: the constructor runs the base binding and
 * then looks up tv_title as a required TextView, and unbind nulls it after the base unbind.
 */
package com.solrino.ningxiangconnect.activity.appservice;

import android.widget.TextView;

import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;

public class DeclareMateialActivity_ViewBinding<T extends DeclareMateialActivity> extends BaseActivity_ViewBinding<T> {
  public DeclareMateialActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.tv_title = null;
  }
}
