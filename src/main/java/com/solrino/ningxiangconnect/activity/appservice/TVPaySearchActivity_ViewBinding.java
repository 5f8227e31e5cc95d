/*
 * Finds the TV pay search screen's root, title, pay type label and card number field by id, and
 * sends clicks on the search button to onViewClicked. unbind clears those fields and removes the
 * listener.
 */
package com.solrino.ningxiangconnect.activity.appservice;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;

public class TVPaySearchActivity_ViewBinding<T extends TVPaySearchActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Held so unbind can detach the click listener.
   */
  private View tvSearchView;

  public TVPaySearchActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    // Any missing view or wrong type stops binding with an error naming the field.
    target.mRootView = finder.findRequiredViewAsType(source, R.id.ll_root, "field 'mRootView'", LinearLayout.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPayTypeName = finder.findRequiredViewAsType(source, R.id.tv_pay_type_name, "field 'tvPayTypeName'", TextView.class);
    target.actUserCode = finder.findRequiredViewAsType(source, R.id.act_user_code, "field 'actUserCode'", AutoCompleteTextView.class);
    View view;
    // The search button is bound only for its click, and repeat taps are filtered until the first
    // has been handled.
    view = finder.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Local copy of the target, taken before the base unbind, that is used to clear the fields
    // below.
    T target = this.target;
    super.unbind();

    target.mRootView = null;
    target.tvTitle = null;
    target.tvPayTypeName = null;
    target.actUserCode = null;

    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
