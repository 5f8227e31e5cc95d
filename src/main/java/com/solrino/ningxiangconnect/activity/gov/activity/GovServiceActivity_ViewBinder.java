/*
 * Creates the ButterKnife binding for GovServiceActivity, passing the finder, the target activity
 * and the view source straight through to GovServiceActivity_ViewBinding.
 */
package com.solrino.ningxiangconnect.activity.gov.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GovServiceActivity_ViewBinder implements ViewBinder<GovServiceActivity> {
  @Override
  public Unbinder bind(Finder finder, GovServiceActivity target, Object source) {
    return new GovServiceActivity_ViewBinding<>(target, finder, source);
  }
}
