/*
 * Sends each bind request for a task-row holder to a new binding object, which fills the holder's
 * views and is returned so the caller can unbind later.
 */
package com.solrino.ningxiangconnect.activity.gov.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Description: 自动生成
 */
public final class BJMTaskAdapter$ViewHolder_ViewBinder implements ViewBinder<BJMTaskAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, BJMTaskAdapter.ViewHolder target, Object source) {
    return new BJMTaskAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
