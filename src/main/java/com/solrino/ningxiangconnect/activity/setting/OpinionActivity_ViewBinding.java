/*
 * Binds the opinion screen's views to fields of an OpinionActivity and wires the toolbar's
 * right-hand text to its no-argument onClick(). unbind() clears those fields and that listener, so
 * the activity no longer holds the views. The base binding runs first in both the constructor and
 * unbind().
 */
package com.solrino.ningxiangconnect.activity.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;

public class OpinionActivity_ViewBinding<T extends OpinionActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept so that unbind() can detach the click listener from the same view that received it.
   */
  private View commitView;

  public OpinionActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mEdOpinion = finder.findRequiredViewAsType(source, R.id.ed_opinion, "field 'mEdOpinion'", EditText.class);
    target.mTvLimit = finder.findRequiredViewAsType(source, R.id.tv_limit, "field 'mTvLimit'", TextView.class);
    // The right toolbar text is looked up once as a plain View, then cast for the field and reused
    // for the listener, so both refer to one object. A required lookup fails at bind time if the
    // id is missing.
    View view = finder.findRequiredView(source, R.id.toolbar_right_text, "field 'tv_commit' and method 'onClick'");
    target.tv_commit = finder.castView(view, R.id.toolbar_right_text, "field 'tv_commit'", TextView.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.mToolbarRight = finder.findRequiredViewAsType(source, R.id.toolbar_right, "field 'mToolbarRight'", FrameLayout.class);
    target.et_phone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.mTvTitle = null;
    target.mEdOpinion = null;
    target.mTvLimit = null;
    target.tv_commit = null;
    target.mToolbarRight = null;
    target.et_phone = null;

    commitView.setOnClickListener(null);
    commitView = null;
  }
}
