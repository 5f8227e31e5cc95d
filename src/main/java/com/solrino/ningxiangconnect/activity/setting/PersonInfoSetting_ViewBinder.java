/*
 * Implements ButterKnife's binder interface by creating a PersonInfoSetting_ViewBinding for the
 * target and source and returning it as the Unbinder.
 */
package com.solrino.ningxiangconnect.activity.setting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PersonInfoSetting_ViewBinder implements ViewBinder<PersonInfoSetting> {
  @Override
  public Unbinder bind(Finder finder, PersonInfoSetting target, Object source) {
    return new PersonInfoSetting_ViewBinding<>(target, finder, source);
  }
}
