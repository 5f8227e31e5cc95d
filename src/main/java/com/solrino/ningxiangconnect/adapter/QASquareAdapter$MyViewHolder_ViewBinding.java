/*
 * Looks up the six views of a question-and-answer row in source and stores them in the holder's
 * fields, then clears them again on unbind. The constructor fills every field at once, and unbind
 * nulls the same fields and drops the target, so each binding can be cleared only once.
 */
package com.solrino.ningxiangconnect.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;

public class QASquareAdapter$MyViewHolder_ViewBinding<T extends QASquareAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  public QASquareAdapter$MyViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if an id is missing from source or its view
    // has another type, so the row layout must hold all six ids.
    target.tv_detail = finder.findRequiredViewAsType(source, R.id.tv_detail, "field 'tv_detail'", TextView.class);
    target.tv_answer = finder.findRequiredViewAsType(source, R.id.tv_answer, "field 'tv_answer'", TextView.class);
    target.tv_question = finder.findRequiredViewAsType(source, R.id.tv_question, "field 'tv_question'", TextView.class);
    target.tv_solution = finder.findRequiredViewAsType(source, R.id.tv_solution, "field 'tv_solution'", TextView.class);
    target.tv_create_time = finder.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tv_create_time'", TextView.class);
    target.ll_answer = finder.findRequiredViewAsType(source, R.id.ll_answer, "field 'll_answer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_detail = null;
    target.tv_answer = null;
    target.tv_question = null;
    target.tv_solution = null;
    target.tv_create_time = null;
    target.ll_answer = null;

    // Clearing the reference releases the holder and marks this binding as spent for the check
    // above.
    this.target = null;
  }
}
