package com.solrino.ningxiangconnect.activity.setting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Simple convenience class for when the target of an {@link ViewBinder} must be specified as a
 * generic type argument.
 */
public final class SelectGenderActivity_ViewBinder implements ViewBinder<SelectGenderActivity> {
  /**
   * Each call returns a new binding. Its unbind clears that binding's fields and listeners.
   */
  @Override
  public Unbinder bind(Finder finder, SelectGenderActivity target, Object source) {
    return new SelectGenderActivity_ViewBinding<>(target, finder, source);
  }
}
