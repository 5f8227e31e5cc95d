/*
 * Fulfils the ViewBinder contract for CommonIssueFragment by constructing its ViewBinding for the
 * given source.
 */
package com.solrino.ningxiangconnect.activity.gov.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CommonIssueFragment_ViewBinder implements ViewBinder<CommonIssueFragment> {
  @Override
  public Unbinder bind(Finder finder, CommonIssueFragment target, Object source) {
    return new CommonIssueFragment_ViewBinding<>(target, finder, source);
  }
}
