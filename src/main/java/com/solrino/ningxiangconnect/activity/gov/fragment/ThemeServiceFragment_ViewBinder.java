/*
 * Lets ButterKnife bind a ThemeServiceFragment: bind returns a new
 * ThemeServiceFragment_ViewBinding built from the target, finder and source.
 */
package com.solrino.ningxiangconnect.activity.gov.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ThemeServiceFragment_ViewBinder implements ViewBinder<ThemeServiceFragment> {
  @Override public Unbinder bind(Finder finder, ThemeServiceFragment target, Object source) {
    return new ThemeServiceFragment_ViewBinding<>(target, finder, source);
  }
}
