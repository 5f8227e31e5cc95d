/*
 * Lets ButterKnife bind InformationFragment's views by returning a new
 * InformationFragment_ViewBinding built from the target, finder and source.
 */
package com.solrino.ningxiangconnect.activity.information;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InformationFragment_ViewBinder implements ViewBinder<InformationFragment> {
  @Override
  public Unbinder bind(Finder finder, InformationFragment target, Object source) {
    return new InformationFragment_ViewBinding<>(target, finder, source);
  }
}
