/*
 * Creates the RefundScheduleActivity binding. Its only work is finding tvTitle and later clearing
 * it on unbind.
 */
package com.solrino.ningxiangconnect.activity.scenicspot;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RefundScheduleActivity_ViewBinder implements ViewBinder<RefundScheduleActivity> {
  @Override
  public Unbinder bind(Finder finder, RefundScheduleActivity target, Object source) {
    return new RefundScheduleActivity_ViewBinding<>(target, finder, source);
  }
}
