/*
 * Connects a MyReportFragment to its layout with ButterKnife. The constructor looks up the list,
 * refresh layout, search box, search text and delete icon views in source and stores them in the
 * target's fields. It then routes clicks on the two clickable views to target.onClick. unbind
 * reverses this once, nulling the fields and detaching the listeners.
 */
package com.solrino.ningxiangconnect.activity.life.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyReportFragment_ViewBinding<T extends MyReportFragment> implements Unbinder {
  /**
   * Held until unbind; a null value afterwards marks the binding as already cleared.
   */
  protected T target;

  /**
   * Kept here so unbind can still detach the click listener after the target's own field has been
   * nulled.
   */
  private View tvSearchView;

  private View imgDeleteView;

  public MyReportFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = finder.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.et_content = finder.findRequiredViewAsType(source, R.id.et_search, "field 'et_content'", EditText.class);
    // The tv_search field is bound to the view with id tv_edit; because the view is required, the
    // lookup throws if it is absent from source.
    View view = finder.findRequiredView(source, R.id.tv_edit, "field 'tv_search' and method 'onClick'");
    target.tv_search = finder.castView(view, R.id.tv_edit, "field 'tv_search'", TextView.class);
    tvSearchView = view;
    // DebouncingOnClickListener drops clicks arriving in quick succession before forwarding to the
    // fragment's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_delete, "field 'img_delete' and method 'onClick'");
    target.img_delete = finder.castView(view, R.id.img_delete, "field 'img_delete'", ImageView.class);
    imgDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws here instead of running on views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.et_content = null;
    target.tv_search = null;
    target.img_delete = null;

    // Removing the listeners stops the views from holding the anonymous listener and, through it,
    // the fragment.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    imgDeleteView.setOnClickListener(null);
    imgDeleteView = null;

    this.target = null;
  }
}
