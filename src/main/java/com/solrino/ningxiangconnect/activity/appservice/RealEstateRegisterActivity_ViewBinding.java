/*
 * Binds tv_title on RealEstateRegisterActivity and attaches a debounced listener to each of the
 * six rows ll1 through ll6. Each listener forwards to the activity's onClick, which tells the rows
 * apart by view id. The rows have no fields on the activity, so this class keeps each one in a
 * private field purely so unbind can remove its listener.
 */
package com.solrino.ningxiangconnect.activity.appservice;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;

/**
 * 不动产登记页面的视图绑定
 */
public class RealEstateRegisterActivity_ViewBinding<T extends RealEstateRegisterActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Set once in the constructor and cleared in unbind; they are the only references this binding
   * keeps to the rows.
   */
  private View viewLl1;
  private View viewLl2;
  private View viewLl3;
  private View viewLl4;
  private View viewLl5;
  private View viewLl6;

  public RealEstateRegisterActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Each row lookup throws if its id is absent from source, so the layout must contain all six
    // rows for construction to complete.
    view = finder.findRequiredView(source, R.id.ll1, "method 'onClick'");
    viewLl1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll2, "method 'onClick'");
    viewLl2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll3, "method 'onClick'");
    viewLl3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll4, "method 'onClick'");
    viewLl4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll5, "method 'onClick'");
    viewLl5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll6, "method 'onClick'");
    viewLl6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Target is captured before super.unbind(). Only tv_title is nulled on it, since the rows were
    // never stored there. A second unbind call would throw, because the row fields are null by
    // then.
    T target = this.target;
    super.unbind();
    target.tv_title = null;

    viewLl1.setOnClickListener(null);
    viewLl1 = null;
    viewLl2.setOnClickListener(null);
    viewLl2 = null;
    viewLl3.setOnClickListener(null);
    viewLl3 = null;
    viewLl4.setOnClickListener(null);
    viewLl4 = null;
    viewLl5.setOnClickListener(null);
    viewLl5 = null;
    viewLl6.setOnClickListener(null);
    viewLl6 = null;
  }
}
