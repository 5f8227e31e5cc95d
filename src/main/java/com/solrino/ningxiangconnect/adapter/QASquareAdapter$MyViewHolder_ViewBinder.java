/*
 * Gives ButterKnife a binding for a question-and-answer row holder: bind builds the object that
 * fills the holder's views and returns it as its Unbinder.
 */
package com.solrino.ningxiangconnect.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class QASquareAdapter$MyViewHolder_ViewBinder implements ViewBinder<QASquareAdapter.MyViewHolder> {
  @Override
  public Unbinder bind(Finder finder, QASquareAdapter.MyViewHolder target, Object source) {
    return new QASquareAdapter$MyViewHolder_ViewBinding<>(target, finder, source);
  }
}
