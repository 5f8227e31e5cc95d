/*
 * Binds the search screen's views onto a GovSearchActivity when constructed and releases them in
 * unbind. Each view is looked up by id with a required lookup and stored in a field of the target.
 * The view under R.id.tv_edit is also given a click listener that forwards to target.onClick. That
 * view is kept in this binding so unbind can detach the listener. unbind must run only once, after
 * construction, because it dereferences viewTvSearch without a null check.
 */
package com.solrino.ningxiangconnect.activity.gov.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;

public class GovSearchActivity_ViewBinding<T extends GovSearchActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * The one view that got a click listener, the same object stored in target.tv_search, kept so
   * unbind can remove the listener.
   */
  private View viewTvSearch;

  public GovSearchActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.mRecycler = finder.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.et_content = finder.findRequiredViewAsType(source, R.id.et_search, "field 'et_content'", EditText.class);
    View view = finder.findRequiredView(source, R.id.tv_edit, "field 'tv_search' and method 'onClick'");
    target.tv_search = finder.castView(view, R.id.tv_edit, "field 'tv_search'", TextView.class);
    viewTvSearch = view;
    // ButterKnife's DebouncingOnClickListener filters rapid repeat clicks before calling doClick,
    // so target.onClick receives the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.img_delete = finder.findRequiredViewAsType(source, R.id.img_delete, "field 'img_delete'", ImageView.class);
    target.fl_back = finder.findRequiredViewAsType(source, R.id.toolbar_left, "field 'fl_back'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // Read into a local before super.unbind() runs, so the field clears below do not depend on the
    // target field after the base class unbinds.
    T target = this.target;
    super.unbind();
    target.mRecycler = null;
    target.et_content = null;
    target.tv_search = null;
    target.img_delete = null;
    target.fl_back = null;

    // Removing the listener drops the anonymous class's captured reference to the target.
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
  }
}
