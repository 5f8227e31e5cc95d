/*
 * Fulfils the ViewBinder contract for the grid adapter's ViewHolder. bind builds a
 * ViewHolder_ViewBinding, which does the view lookups in its constructor, and returns it as the
 * Unbinder.
 */
package com.solrino.ningxiangconnect.activity.gov.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ApartmentFragment$MyAdapter$ViewHolder_ViewBinder implements ViewBinder<ApartmentFragment.MyAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ApartmentFragment.MyAdapter.ViewHolder target, Object source) {
    return new ApartmentFragment$MyAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
