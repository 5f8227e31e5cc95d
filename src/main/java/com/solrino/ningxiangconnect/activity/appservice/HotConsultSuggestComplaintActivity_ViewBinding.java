/*
 * Finds the activity's views in the source, stores them in its fields, and routes clicks on the
 * toolbar's right frame to the activity's onClick. unbind clears the fields and detaches that
 * listener.
 */
package com.solrino.ningxiangconnect.activity.appservice;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HotConsultSuggestComplaintActivity_ViewBinding<T extends HotConsultSuggestComplaintActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept so that unbind can remove the click listener from the same view it was set on.
   */
  private View toolbarRightView;

  public HotConsultSuggestComplaintActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_right, "field 'fl_right' and method 'onClick'");
    // The view is found once, so the same instance both fills fl_right and receives the listener.
    target.fl_right = finder.castView(view, R.id.toolbar_right, "field 'fl_right'", FrameLayout.class);
    toolbarRightView = view;
    // ButterKnife's debouncing listener drops clicks that come right after another one and
    // forwards the rest to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tv_add = finder.findRequiredViewAsType(source, R.id.toolbar_right_text, "field 'tv_add'", TextView.class);
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.smartRefreshLayout = finder.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Held in a local before super.unbind() so the fields below can still be cleared through it.
    T target = this.target;
    super.unbind();

    target.tv_title = null;
    target.fl_right = null;
    target.tv_add = null;
    target.mRecyclerView = null;
    target.smartRefreshLayout = null;

    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
  }
}
