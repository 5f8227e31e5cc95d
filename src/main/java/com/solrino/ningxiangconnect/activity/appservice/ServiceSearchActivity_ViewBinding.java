/*
 * Looks up each view the search screen needs by id, stores the views in the activity's fields, and
 * wires the search button and the clear icon to its onClick. unbind reverses this: it clears the
 * fields and detaches both listeners, so the views no longer call into the activity.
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

public class ServiceSearchActivity_ViewBinding<T extends ServiceSearchActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept only so unbind can remove the listener set here.
   */
  private View tvEditView;

  private View imgRemoveView;

  public ServiceSearchActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    // Each lookup is required: a missing id or a wrong view type stops binding with an error
    // naming the field.
    target.fl_back = finder.findRequiredViewAsType(source, R.id.toolbar_left, "field 'fl_back'", FrameLayout.class);
    target.et_content = finder.findRequiredViewAsType(source, R.id.et_search, "field 'et_content'", EditText.class);
    View view;
    // The search button is both a field and a click target, so it is found once and then cast.
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'tv_search' and method 'onClick'");
    target.tv_search = finder.castView(view, R.id.tv_edit, "field 'tv_search'", TextView.class);
    tvEditView = view;
    // The debouncing listener drops repeat taps that arrive before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mFlowTagGroup = finder.findRequiredViewAsType(source, R.id.flowTagGroup, "field 'mFlowTagGroup'", FlowTagGroup.class);
    target.ll_history = finder.findRequiredViewAsType(source, R.id.ll_history, "field 'll_history'", LinearLayout.class);
    // The clear icon has no field; only its click is wired, to the same onClick.
    view = finder.findRequiredView(source, R.id.img_remove, "method 'onClick'");
    imgRemoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is taken into a local before the base unbind runs, and is then used to clear this
    // class's fields.
    T target = this.target;
    super.unbind();

    target.fl_back = null;
    target.et_content = null;
    target.tv_search = null;
    target.mRecyclerView = null;
    target.mFlowTagGroup = null;
    target.ll_history = null;

    tvEditView.setOnClickListener(null);
    tvEditView = null;
    imgRemoveView.setOnClickListener(null);
    imgRemoveView = null;
  }
}
