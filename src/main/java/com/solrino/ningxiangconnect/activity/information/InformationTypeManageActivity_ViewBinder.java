/*
 * Binds the activity's views by creating its ViewBinding, which is returned as the Unbinder that
 * releases them.
 */
package com.solrino.ningxiangconnect.activity.information;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InformationTypeManageActivity_ViewBinder implements ViewBinder<InformationTypeManageActivity> {
  @Override
  public Unbinder bind(Finder finder, InformationTypeManageActivity target, Object source) {
    return new InformationTypeManageActivity_ViewBinding<>(target, finder, source);
  }
}
