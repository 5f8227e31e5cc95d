/*
 * A ButterKnife binding for DeclareConditionFragment. The constructor finds the condition TextView
 * in source and stores it in mTvCondition. unbind sets that field and the target back to null,
 * which DeclareConditionFragment.receiveData checks for.
 */
package com.solrino.ningxiangconnect.activity.gov.fragment;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;

public class DeclareConditionFragment_ViewBinding<T extends DeclareConditionFragment> implements Unbinder {
  protected T target;

  public DeclareConditionFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Throws if the layout has no view with this id or it is not a TextView.
    target.mTvCondition = finder.findRequiredViewAsType(source, R.id.tv_condition, "field 'mTvCondition'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvCondition = null;

    this.target = null;
  }
}
