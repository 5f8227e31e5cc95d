/*
 * Hands each bind request to a new TobaccoMatterInfoFragment_ViewBinding, which does the view
 * lookups and returns the Unbinder the caller later invokes to release them.
 */
package com.solrino.ningxiangconnect.activity.tobacco;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TobaccoMatterInfoFragment_ViewBinder implements ViewBinder<TobaccoMatterInfoFragment> {
  @Override
  public Unbinder bind(Finder finder, TobaccoMatterInfoFragment target, Object source) {
    return new TobaccoMatterInfoFragment_ViewBinding<>(target, finder, source);
  }
}
