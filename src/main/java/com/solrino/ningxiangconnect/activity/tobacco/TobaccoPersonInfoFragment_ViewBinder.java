/*
 * Implements ButterKnife's ViewBinder for TobaccoPersonInfoFragment. bind returns, as the
 * Unbinder, a new TobaccoPersonInfoFragment_ViewBinding built from target, finder and source.
 */
package com.solrino.ningxiangconnect.activity.tobacco;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TobaccoPersonInfoFragment_ViewBinder implements ViewBinder<TobaccoPersonInfoFragment> {
  @Override
  public Unbinder bind(Finder finder, TobaccoPersonInfoFragment target, Object source) {
    return new TobaccoPersonInfoFragment_ViewBinding<>(target, finder, source);
  }
}
