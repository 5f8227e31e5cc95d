/*
 * Binds the search screen's views into the activity's fields and sends clicks on the search button
 * and the clear-history icon to the activity's onClick. Only those two views are kept here, so
 * unbind can remove their listeners. unbind clears the target's fields after the parent binding's
 * cleanup.
 */
package com.solrino.ningxiangconnect.activity.appservice;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;
import com.solrino.ningxiangconnect.widget.FlowTagGroup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DoWorkGuidanceSearchActivity_ViewBinding<T extends DoWorkGuidanceSearchActivity> extends BaseActivity_ViewBinding<T> {
  private View tvEditView;

  private View imgRemoveView;

  public DoWorkGuidanceSearchActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    target.fl_back = finder.findRequiredViewAsType(source, R.id.toolbar_left, "field 'fl_back'", FrameLayout.class);
    target.et_content = finder.findRequiredViewAsType(source, R.id.et_search, "field 'et_content'", EditText.class);
    // The search button view serves two roles: it fills tv_search and also receives a click
    // listener.
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'tv_search' and method 'onClick'");
    target.tv_search = finder.castView(view, R.id.tv_edit, "field 'tv_search'", TextView.class);
    tvEditView = view;
    // ButterKnife's debouncing listener lets only one click through until the main thread
    // re-enables clicks. The activity's onClick then tells the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mFlowTagGroup = finder.findRequiredViewAsType(source, R.id.flowTagGroup, "field 'mFlowTagGroup'", FlowTagGroup.class);
    target.ll_history = finder.findRequiredViewAsType(source, R.id.ll_history, "field 'll_history'", LinearLayout.class);
    target.mSmartRefreshLayout = finder.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    // The clear-history icon has no field on the activity and is bound only for its click, so
    // nothing needs to be nulled on the target for it.
    view = finder.findRequiredView(source, R.id.img_remove, "method 'onClick'");
    imgRemoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Reads target locally before super.unbind(), then detaches both listeners so the views no
   * longer refer to the activity.
   */
  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.fl_back = null;
    target.et_content = null;
    target.tv_search = null;
    target.mRecyclerView = null;
    target.mFlowTagGroup = null;
    target.ll_history = null;
    target.mSmartRefreshLayout = null;

    tvEditView.setOnClickListener(null);
    tvEditView = null;
    imgRemoveView.setOnClickListener(null);
    imgRemoveView = null;
  }
}
