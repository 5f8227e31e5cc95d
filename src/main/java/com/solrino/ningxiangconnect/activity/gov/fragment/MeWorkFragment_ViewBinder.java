/*
 * Lets ButterKnife bind a MeWorkFragment by returning a new MeWorkFragment_ViewBinding for the
 * given target, finder and source.
 */
package com.solrino.ningxiangconnect.activity.gov.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MeWorkFragment_ViewBinder implements ViewBinder<MeWorkFragment> {
  @Override public Unbinder bind(Finder finder, MeWorkFragment target, Object source) {
    return new MeWorkFragment_ViewBinding<>(target, finder, source);
  }
}
