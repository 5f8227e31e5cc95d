/*
 * Binds InformationSearchActivity's own views on top of whatever BaseActivity_ViewBinding binds,
 * and routes clicks on tv_edit and img_remove to the activity's onClick. The constructor calls
 * super first, so the parent's bindings are in place before these ones. unbind undoes both levels:
 * it nulls these fields and detaches the two listeners it set.
 */
package com.solrino.ningxiangconnect.activity.information;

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

public class InformationSearchActivity_ViewBinding<T extends InformationSearchActivity> extends BaseActivity_ViewBinding<T> {
  private View tvEditView;

  private View imgRemoveView;

  public InformationSearchActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.fl_back = finder.findRequiredViewAsType(source, R.id.toolbar_left, "field 'fl_back'", FrameLayout.class);
    target.et_content = finder.findRequiredViewAsType(source, R.id.et_search, "field 'et_content'", EditText.class);
    View view;
    // tv_edit is both the tv_search field and a click source, so it is found once, cast for the
    // field, and given the listener.
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'tv_search' and method 'onClick'");
    target.tv_search = finder.castView(view, R.id.tv_edit, "field 'tv_search'", TextView.class);
    tvEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mFlowTagGroup = finder.findRequiredViewAsType(source, R.id.flowTagGroup, "field 'mFlowTagGroup'", FlowTagGroup.class);
    target.ll_history = finder.findRequiredViewAsType(source, R.id.ll_history, "field 'll_history'", LinearLayout.class);
    target.smartRefreshLayout = finder.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // img_remove has no field on the activity; it is kept only so unbind can remove its listener.
    view = finder.findRequiredView(source, R.id.img_remove, "method 'onClick'");
    imgRemoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // target is read before super.unbind, so these fields can still be nulled even if the parent
    // clears its own reference.
    T target = this.target;
    super.unbind();

    target.fl_back = null;
    target.et_content = null;
    target.tv_search = null;
    target.mRecyclerView = null;
    target.mFlowTagGroup = null;
    target.ll_history = null;
    target.smartRefreshLayout = null;

    // Detaching the listeners releases the target captured by the anonymous classes.
    tvEditView.setOnClickListener(null);
    tvEditView = null;
    imgRemoveView.setOnClickListener(null);
    imgRemoveView = null;
  }
}
