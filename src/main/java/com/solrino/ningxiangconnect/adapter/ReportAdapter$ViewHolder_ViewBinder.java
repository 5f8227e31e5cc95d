/*
 * Gives ButterKnife a binding for a report attachment cell holder: bind constructs it with the
 * holder and returns it as the Unbinder.
 */
package com.solrino.ningxiangconnect.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReportAdapter$ViewHolder_ViewBinder implements ViewBinder<ReportAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ReportAdapter.ViewHolder target, Object source) {
    return new ReportAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
