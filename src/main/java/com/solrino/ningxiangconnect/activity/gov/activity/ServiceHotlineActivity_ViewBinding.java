/*
 * Binds ServiceHotlineActivity's toolbar views and recycler to its fields, failing at bind time if
 * any id is missing or has the wrong type. Only toolbar_right gets a click listener, a debouncing
 * one that forwards to target.onClick. Its view is kept in view2131690258 so unbind can detach
 * that listener after nulling the target's fields.
 */
package com.solrino.ningxiangconnect.activity.gov.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;

public class ServiceHotlineActivity_ViewBinding<T extends ServiceHotlineActivity> extends BaseActivity_ViewBinding<T> {
  private View view2131690258;

  public ServiceHotlineActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    target.toolbarLeft = finder.findRequiredViewAsType(source, R.id.toolbar_left, "field 'toolbarLeft'", FrameLayout.class);
    target.toolbarRightText = finder.findRequiredViewAsType(source, R.id.toolbar_right_text, "field 'toolbarRightText'", TextView.class);
    view = finder.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'onClick'");
    target.toolbarRight = finder.castView(view, R.id.toolbar_right, "field 'toolbarRight'", FrameLayout.class);
    view2131690258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The recycler must be bound here, since onCreate sets its layout manager and adapter right
    // after binding.
    target.recycler = finder.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Captured before super.unbind() and used for all of the clearing below.
    T target = this.target;
    super.unbind();

    target.toolbarLeft = null;
    target.toolbarRightText = null;
    target.toolbarRight = null;
    target.recycler = null;

    view2131690258.setOnClickListener(null);
    view2131690258 = null;
  }
}
