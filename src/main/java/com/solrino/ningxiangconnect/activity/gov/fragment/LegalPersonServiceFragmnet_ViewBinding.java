/*
 * Binds the rv_legal RecyclerView from the given source into the target fragment's rvLegal field,
 * and clears that field on unbind. The lookup runs in the constructor and fails at once if the
 * layout lacks the id or the view has another type.
 */
package com.solrino.ningxiangconnect.activity.gov.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;

public class LegalPersonServiceFragmnet_ViewBinding<T extends LegalPersonServiceFragmnet> implements Unbinder {
  protected T target;

  public LegalPersonServiceFragmnet_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.rvLegal = finder.findRequiredViewAsType(source, R.id.rv_legal, "field 'rvLegal'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind nulls this.target, so calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvLegal = null;

    this.target = null;
  }
}
