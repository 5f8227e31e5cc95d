/*
 * Gives ButterKnife the binding for the consultation form; bind builds the ViewBinding, which
 * wires views and click listeners at once and is returned as their Unbinder.
 */
package com.solrino.ningxiangconnect.activity.appservice;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ConsutlSuggestComplaintActivity_ViewBinder implements ViewBinder<ConsutlSuggestComplaintActivity> {
  @Override
  public Unbinder bind(Finder finder, ConsutlSuggestComplaintActivity target, Object source) {
    return new ConsutlSuggestComplaintActivity_ViewBinding<>(target, finder, source);
  }
}
