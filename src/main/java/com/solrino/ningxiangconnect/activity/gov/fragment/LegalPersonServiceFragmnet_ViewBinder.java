/*
 * Lets ButterKnife bind a LegalPersonServiceFragmnet: bind builds a
 * LegalPersonServiceFragmnet_ViewBinding from the target, finder and source and returns it as the
 * Unbinder.
 */
package com.solrino.ningxiangconnect.activity.gov.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LegalPersonServiceFragmnet_ViewBinder implements ViewBinder<LegalPersonServiceFragmnet> {
  @Override public Unbinder bind(Finder finder, LegalPersonServiceFragmnet target, Object source) {
    return new LegalPersonServiceFragmnet_ViewBinding<>(target, finder, source);
  }
}
