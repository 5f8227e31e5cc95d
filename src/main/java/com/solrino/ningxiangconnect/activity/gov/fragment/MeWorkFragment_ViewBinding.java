/*
 * Binds MeWorkFragment's two LinearLayout fields and routes clicks on both to its onClick. The
 * constructor looks up each required view, casts it, stores it and attaches a debouncing click
 * listener. unbind reverses all of this and drops the target, so a binding can be unbound only
 * once.
 */
package com.solrino.ningxiangconnect.activity.gov.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;

public class MeWorkFragment_ViewBinding<T extends MeWorkFragment> implements Unbinder {
  protected T target;

  /**
   * The two clicked views are kept so that unbind can detach their listeners.
   */
  private View view2131690412;

  private View view2131690413;

  public MeWorkFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.ll_apartment, "field 'mLlApartment' and method 'onClick'");
    target.mLlApartment = finder.castView(view, R.id.ll_apartment, "field 'mLlApartment'", LinearLayout.class);
    view2131690412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_topic, "field 'mLlTopic' and method 'onClick'");
    target.mLlTopic = finder.castView(view, R.id.ll_topic, "field 'mLlTopic'", LinearLayout.class);
    view2131690413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call throws instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLlApartment = null;
    target.mLlTopic = null;

    view2131690412.setOnClickListener(null);
    view2131690412 = null;
    view2131690413.setOnClickListener(null);
    view2131690413 = null;

    this.target = null;
  }
}
