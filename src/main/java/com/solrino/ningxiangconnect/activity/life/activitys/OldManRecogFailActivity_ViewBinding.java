/*
 * Looks up the title, failure-reason and ll_fail views on an OldManRecogFailActivity and routes a
 * tap on ll_fail to the activity's onClick. The base binding is set up first and is also released
 * first in unbind. unbind then clears the three fields and removes the listener held in
 * llFailView, so the view no longer refers to the activity.
 */
package com.solrino.ningxiangconnect.activity.life.activitys;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;

public class OldManRecogFailActivity_ViewBinding<T extends OldManRecogFailActivity> extends BaseActivity_ViewBinding<T> {
  private View llFailView;

  public OldManRecogFailActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_fail_reason = finder.findRequiredViewAsType(source, R.id.tv_fail_reason, "field 'tv_fail_reason'", TextView.class);
    View view;
    // ll_fail is fetched once as a plain View so that one object can be cast into the field, kept
    // for unbind and given the listener.
    view = finder.findRequiredView(source, R.id.ll_fail, "field 'll_fail' and method 'onClick'");
    target.ll_fail = finder.castView(view, R.id.ll_fail, "field 'll_fail'", LinearLayout.class);
    llFailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.tv_title = null;
    target.tv_fail_reason = null;
    target.ll_fail = null;

    llFailView.setOnClickListener(null);
    llFailView = null;
  }
}
