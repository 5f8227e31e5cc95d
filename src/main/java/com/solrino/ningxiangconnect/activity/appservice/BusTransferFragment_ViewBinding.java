/*
 * Binds BusTransferFragment's two input boxes, result panel and route list from the fragment's
 * view, and sends clicks on the swap image and the query button to the fragment's onClick. Unlike
 * the activity bindings it has no base class. It holds the target itself and uses a null target to
 * mark that unbind has already run.
 */
package com.solrino.ningxiangconnect.activity.appservice;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;

public class BusTransferFragment_ViewBinding<T extends BusTransferFragment> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind; the null value doubles as the
   * already-unbound flag.
   */
  protected T target;

  private View imgSwitchView;
  private View btnQueryView;

  public BusTransferFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.et_start = finder.findRequiredViewAsType(source, R.id.et_start, "field 'et_start'", EditText.class);
    target.et_end = finder.findRequiredViewAsType(source, R.id.et_end, "field 'et_end'", EditText.class);
    target.ll_query_result = finder.findRequiredViewAsType(source, R.id.ll_query_result, "field 'll_query_result'", LinearLayout.class);
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    // These two views have no fields in the fragment, so they are kept here only to detach their
    // listeners in unbind.
    view = finder.findRequiredView(source, R.id.img_switch, "method 'onClick'");
    imgSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_query, "method 'onClick'");
    btnQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Because target is cleared at the end, a second unbind throws instead of quietly repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.et_start = null;
    target.et_end = null;
    target.ll_query_result = null;
    target.mRecyclerView = null;

    imgSwitchView.setOnClickListener(null);
    imgSwitchView = null;
    btnQueryView.setOnClickListener(null);
    btnQueryView = null;

    this.target = null;
  }
}
