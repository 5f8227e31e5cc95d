/*
 * Returns a new OnLineDeclareActivity_ViewBinding, whose constructor binds the views and click
 * handlers and whose unbind() undoes them.
 */
package com.solrino.ningxiangconnect.activity.gov.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OnLineDeclareActivity_ViewBinder implements ViewBinder<OnLineDeclareActivity> {
  @Override
  public Unbinder bind(Finder finder, OnLineDeclareActivity target, Object source) {
    return new OnLineDeclareActivity_ViewBinding<>(target, finder, source);
  }
}
