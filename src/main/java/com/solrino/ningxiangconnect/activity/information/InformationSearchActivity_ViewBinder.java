/*
 * Creates the view binding for an InformationSearchActivity; the returned Unbinder undoes that
 * binding.
 */
package com.solrino.ningxiangconnect.activity.information;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InformationSearchActivity_ViewBinder implements ViewBinder<InformationSearchActivity> {
  @Override
  public Unbinder bind(Finder finder, InformationSearchActivity target, Object source) {
    return new InformationSearchActivity_ViewBinding<>(target, finder, source);
  }
}
