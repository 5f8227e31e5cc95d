/*
 * Binds QASquareActivity's title, list, refresh layout, empty hint and ask-question views from
 * source, and sends clicks on the ask-question view to onClick(View). A missing id or a wrong view
 * type makes the constructor throw, and the message names the field. unbind() nulls the fields and
 * removes the listener, so it must only follow a completed constructor.
 */
package com.solrino.ningxiangconnect.activity.scenicspot;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class QASquareActivity_ViewBinding<T extends QASquareActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * The ask-question view, kept only so unbind() can remove its listener.
   */
  private View view2;

  public QASquareActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    // A single lookup is used for both the field and the click listener.
    View view = finder.findRequiredView(source, R.id.tv_ask_question, "field 'tv_ask_question' and method 'onClick'");
    target.tv_ask_question = finder.castView(view, R.id.tv_ask_question, "field 'tv_ask_question'", TextView.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSmartRefreshLayout = finder.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.ll_empty_list_hint = finder.findRequiredViewAsType(source, R.id.ll_empty_list_hint, "field 'll_empty_list_hint'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Captured before super.unbind() so the fields below can still be cleared.
    T target = this.target;
    super.unbind();

    target.tv_title = null;
    target.mRecyclerView = null;
    target.tv_ask_question = null;
    target.mSmartRefreshLayout = null;
    target.ll_empty_list_hint = null;

    view2.setOnClickListener(null);
    view2 = null;
  }
}
