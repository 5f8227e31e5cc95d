/*
 * Fulfils the ViewBinder contract for DeclareConditionFragment by returning a new ViewBinding
 * built from the target and source.
 */
package com.solrino.ningxiangconnect.activity.gov.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DeclareConditionFragment_ViewBinder implements ViewBinder<DeclareConditionFragment> {
  @Override
  public Unbinder bind(Finder finder, DeclareConditionFragment target, Object source) {
    return new DeclareConditionFragment_ViewBinding<>(target, finder, source);
  }
}
