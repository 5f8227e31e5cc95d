/*
 * Gives ButterKnife a factory that binds a DoWorkGuidanceSearchActivity by building its view
 * binding, which is the Unbinder returned.
 */
package com.solrino.ningxiangconnect.activity.appservice;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DoWorkGuidanceSearchActivity_ViewBinder implements ViewBinder<DoWorkGuidanceSearchActivity> {
  @Override
  public Unbinder bind(Finder finder, DoWorkGuidanceSearchActivity target, Object source) {
    return new DoWorkGuidanceSearchActivity_ViewBinding<>(target, finder, source);
  }
}
