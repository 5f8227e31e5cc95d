/*
 * Gives ButterKnife the binder for GovDepartmentFragment: bind hands the target and view source to
 * GovDepartmentFragment_ViewBinding, which does the lookups.
 */
package com.solrino.ningxiangconnect.activity.gov.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GovDepartmentFragment_ViewBinder implements ViewBinder<GovDepartmentFragment> {
  @Override
  public Unbinder bind(Finder finder, GovDepartmentFragment target, Object source) {
    return new GovDepartmentFragment_ViewBinding<>(target, finder, source);
  }
}
