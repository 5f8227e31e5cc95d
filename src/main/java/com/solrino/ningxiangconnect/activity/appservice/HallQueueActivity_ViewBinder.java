/*
 * Butter Knife entry point for HallQueueActivity: bind returns the binding object, which wires the
 * views and also serves as the Unbinder.
 */
package com.solrino.ningxiangconnect.activity.appservice;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HallQueueActivity_ViewBinder
  implements ViewBinder<HallQueueActivity>
{
  @Override
  public Unbinder bind(Finder finder, HallQueueActivity activity, Object source)
  {
    return new HallQueueActivity_ViewBinding<>(activity, finder, source);
  }
}
