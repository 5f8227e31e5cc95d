/*
 * Binds a HotConsultSuggestComplaintActivity by constructing its view binding, which finds the
 * views and attaches the toolbar click listener; the returned Unbinder undoes both.
 */
package com.solrino.ningxiangconnect.activity.appservice;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HotConsultSuggestComplaintActivity_ViewBinder implements ViewBinder<HotConsultSuggestComplaintActivity> {
  @Override
  public Unbinder bind(Finder finder, HotConsultSuggestComplaintActivity target, Object source) {
    return new HotConsultSuggestComplaintActivity_ViewBinding<>(target, finder, source);
  }
}
