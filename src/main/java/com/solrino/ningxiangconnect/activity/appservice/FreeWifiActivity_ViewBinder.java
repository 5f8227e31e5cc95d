/*
 * Butter Knife entry point for FreeWifiActivity: bind returns the binding object, which wires the
 * views and also serves as the Unbinder.
 */
package com.solrino.ningxiangconnect.activity.appservice;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FreeWifiActivity_ViewBinder
  implements ViewBinder<FreeWifiActivity>
{
  @Override
  public Unbinder bind(Finder finder, FreeWifiActivity activity, Object source)
  {
    return new FreeWifiActivity_ViewBinding<>(activity, finder, source);
  }
}
