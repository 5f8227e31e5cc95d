/*
 * Creates the ButterKnife binding for GovWorkProgressDetailActivity, handing the finder, the
 * target activity and the view source unchanged to GovWorkProgressDetailActivity_ViewBinding.
 */
package com.solrino.ningxiangconnect.activity.gov.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GovWorkProgressDetailActivity_ViewBinder implements ViewBinder<GovWorkProgressDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, GovWorkProgressDetailActivity target, Object source) {
    return new GovWorkProgressDetailActivity_ViewBinding<>(target, finder, source);
  }
}
