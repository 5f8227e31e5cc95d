/*
 * Creates the binding for a QASquareActivity. The returned Unbinder's unbind() clears the bound
 * fields and the click listener.
 */
package com.solrino.ningxiangconnect.activity.scenicspot;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class QASquareActivity_ViewBinder implements ViewBinder<QASquareActivity> {
  @Override
  public Unbinder bind(Finder finder, QASquareActivity target, Object source) {
    return new QASquareActivity_ViewBinding<>(target, finder, source);
  }
}
