/*
 * Assigns TakeNumberActivity's three bound views and sends clicks on the department selector to
 * its onClick. unbind undoes both.
 */
package com.solrino.ningxiangconnect.activity.appservice;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;

public class TakeNumberActivity_ViewBinding<T extends TakeNumberActivity> extends BaseActivity_ViewBinding<T> {
  private View llSelectDepView;

  public TakeNumberActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    // These lookups are required, so a layout missing one of these ids fails at bind time rather
    // than later.
    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.tv_ou_name = finder.findRequiredViewAsType(source, R.id.tv_ou_name, "field 'tv_ou_name'", TextView.class);
    llSelectDepView = finder.findRequiredView(source, R.id.ll_select_dep, "method 'onClick'");
    // The debouncing listener ignores rapid repeated clicks, so a quick double tap opens the
    // department dialog only once.
    llSelectDepView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is kept in a local variable while the superclass unbinds. Then the fields and the
    // click listener are cleared so the views are no longer referenced.
    T target = this.target;
    super.unbind();

    target.tv_title = null;
    target.mRecyclerView = null;
    target.tv_ou_name = null;

    llSelectDepView.setOnClickListener(null);
    llSelectDepView = null;

  }
}
