/*
 * Lets ButterKnife bind a ComprehensiveInformationActivity by creating its ViewBinding, whose
 * constructor performs every lookup and which is returned as the Unbinder.
 */
package com.solrino.ningxiangconnect.activity.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ComprehensiveInformationActivity_ViewBinder implements ViewBinder<ComprehensiveInformationActivity> {
  @Override
  public Unbinder bind(Finder finder, ComprehensiveInformationActivity target, Object source) {
    return new ComprehensiveInformationActivity_ViewBinding<>(target, finder, source);
  }
}
