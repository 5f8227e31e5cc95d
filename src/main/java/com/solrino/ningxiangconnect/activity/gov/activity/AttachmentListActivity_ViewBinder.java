/*
 * Lets ButterKnife bind the activity: bind returns the activity's view binding, which also serves
 * as the unbinder.
 */
package com.solrino.ningxiangconnect.activity.gov.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AttachmentListActivity_ViewBinder implements ViewBinder<AttachmentListActivity> {
  @Override
  public Unbinder bind(Finder finder, AttachmentListActivity target, Object source) {
    return new AttachmentListActivity_ViewBinding<>(target, finder, source);
  }
}
