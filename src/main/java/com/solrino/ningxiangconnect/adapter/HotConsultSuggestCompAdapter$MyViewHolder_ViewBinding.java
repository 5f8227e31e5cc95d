/*
 * Finds the content, date and answer-type text views by id in the source and stores them in a
 * HotConsultSuggestCompAdapter.MyViewHolder, throwing if one is missing or is not a TextView.
 * unbind clears those fields and the kept target, so calling it twice throws
 * IllegalStateException.
 */
package com.solrino.ningxiangconnect.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;

public class HotConsultSuggestCompAdapter$MyViewHolder_ViewBinding<T extends HotConsultSuggestCompAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  public HotConsultSuggestCompAdapter$MyViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tv_content = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_date = finder.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_answer_type = finder.findRequiredViewAsType(source, R.id.tv_answer_type, "field 'tv_answer_type'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_content = null;
    target.tv_date = null;
    target.tv_answer_type = null;

    this.target = null;
  }
}
