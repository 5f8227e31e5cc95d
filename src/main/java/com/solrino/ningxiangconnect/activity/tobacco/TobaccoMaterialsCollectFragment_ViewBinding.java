/*
 * Binds the fragment's RecyclerView and routes the tv_next click to the no-argument onViewClicked;
 * unbind clears both and then drops the target.
 */
package com.solrino.ningxiangconnect.activity.tobacco;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;

public class TobaccoMaterialsCollectFragment_ViewBinding<T extends TobaccoMaterialsCollectFragment> implements Unbinder {
  protected T target;

  private View view2131690442;

  public TobaccoMaterialsCollectFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.rvAttachment = finder.findRequiredViewAsType(source, R.id.rv_attachment, "field 'rvAttachment'", RecyclerView.class);
    View view;
    view = finder.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
    view2131690442 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one is handled, so
    // a fast double tap runs submitProject once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws IllegalStateException because the first one set target to null; the
    // fragment calls unbind once per view in onDestroyView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvAttachment = null;

    view2131690442.setOnClickListener(null);
    view2131690442 = null;

    // Setting target to null marks this binding as cleared, which is what the check above looks
    // for.
    this.target = null;
  }
}
