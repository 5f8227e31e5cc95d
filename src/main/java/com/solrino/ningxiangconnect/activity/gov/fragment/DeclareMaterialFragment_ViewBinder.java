/*
 * Hands ButterKnife a binder for DeclareMaterialFragment: bind wraps the target, finder and source
 * in a DeclareMaterialFragment_ViewBinding and returns it as the Unbinder.
 */
package com.solrino.ningxiangconnect.activity.gov.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DeclareMaterialFragment_ViewBinder implements ViewBinder<DeclareMaterialFragment> {
  @Override public Unbinder bind(Finder finder, DeclareMaterialFragment target, Object source) {
    return new DeclareMaterialFragment_ViewBinding<>(target, finder, source);
  }
}
