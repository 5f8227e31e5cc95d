/*
 * Hands ButterKnife a factory for SpotDetailAdapter.GroupViewHoler: bind creates the binding that
 * fills its title and list views and later clears them.
 */
package com.solrino.ningxiangconnect.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SpotDetailAdapter$GroupViewHoler_ViewBinder
    implements ViewBinder<SpotDetailAdapter.GroupViewHoler> {
  @Override
  public Unbinder bind(Finder finder, SpotDetailAdapter.GroupViewHoler target, Object source) {
    return new SpotDetailAdapter$GroupViewHoler_ViewBinding<>(target, finder, source);
  }
}
