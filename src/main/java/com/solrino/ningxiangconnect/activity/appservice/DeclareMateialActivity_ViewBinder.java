/*
 * Creates the materials screen's binding; the returned object finds the title view at once and
 * acts as the Unbinder that clears it.
 */
package com.solrino.ningxiangconnect.activity.appservice;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DeclareMateialActivity_ViewBinder implements ViewBinder<DeclareMateialActivity> {
  @Override
  public Unbinder bind(Finder finder, DeclareMateialActivity target, Object source) {
    return new DeclareMateialActivity_ViewBinding<>(target, finder, source);
  }
}
