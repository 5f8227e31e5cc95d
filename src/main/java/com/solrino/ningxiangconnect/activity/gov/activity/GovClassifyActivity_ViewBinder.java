/*
 * ButterKnife.bind uses this entry point for GovClassifyActivity: it returns a new binding that
 * performs the lookups and listener wiring in its constructor and serves as the Unbinder.
 */
package com.solrino.ningxiangconnect.activity.gov.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GovClassifyActivity_ViewBinder implements ViewBinder<GovClassifyActivity> {
  @Override public Unbinder bind(Finder finder, GovClassifyActivity target, Object source) {
    return new GovClassifyActivity_ViewBinding<>(target, finder, source);
  }
}
