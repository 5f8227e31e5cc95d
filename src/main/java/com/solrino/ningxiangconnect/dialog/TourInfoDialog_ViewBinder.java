/*
 * Gives ButterKnife a factory that binds a TourInfoDialog by creating a TourInfoDialog_ViewBinding
 * over the given finder and source.
 */
package com.solrino.ningxiangconnect.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TourInfoDialog_ViewBinder implements ViewBinder<TourInfoDialog> {
  @Override
  public Unbinder bind(Finder finder, TourInfoDialog target, Object source) {
    return new TourInfoDialog_ViewBinding<>(target, finder, source);
  }
}
