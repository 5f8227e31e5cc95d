/*
 * Fulfils the ViewBinder contract for BaseInfoFragment by constructing its ViewBinding for the
 * given source.
 */
package com.solrino.ningxiangconnect.activity.gov.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BaseInfoFragment_ViewBinder implements ViewBinder<BaseInfoFragment> {
  @Override
  public Unbinder bind(Finder finder, BaseInfoFragment target, Object source) {
    return new BaseInfoFragment_ViewBinding<>(target, finder, source);
  }
}
