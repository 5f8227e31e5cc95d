/*
 * Connects the activity's view fields and its pay-button click handler to views found in source,
 * and undoes both on unbind. The constructor runs the base binding first, then looks up each
 * required view by id. A missing view or one of the wrong type stops binding, and the error names
 * the field or method. unbind clears every field it set and detaches the click listener, so the
 * activity stops holding those views.
 */
package com.solrino.ningxiangconnect.activity.appservice;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;

public class TVPaySearchResultActivity_ViewBinding<T extends TVPaySearchResultActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept only so unbind can remove the click listener.
   */
  private View tvPayView;

  public TVPaySearchResultActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvUserName = finder.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvBalance = finder.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvSmartCard = finder.findRequiredViewAsType(source, R.id.tv_smart_card, "field 'tvSmartCard'", TextView.class);
    target.tvPayDepartment = finder.findRequiredViewAsType(source, R.id.tv_pay_department, "field 'tvPayDepartment'", TextView.class);
    target.etRechargeCount = finder.findRequiredViewAsType(source, R.id.et_recharge_count, "field 'etRechargeCount'", EditText.class);
    target.llPayRechargeArea = finder.findRequiredViewAsType(source, R.id.ll_pay_recharge_area, "field 'llPayRechargeArea'", LinearLayout.class);
    target.tvPayProduct = finder.findRequiredViewAsType(source, R.id.tv_pay_product, "field 'tvPayProduct'", TextView.class);
    target.gvProduct = finder.findRequiredViewAsType(source, R.id.gv_product, "field 'gvProduct'", GridView.class);
    target.llPayProductArea = finder.findRequiredViewAsType(source, R.id.ll_pay_product_area, "field 'llPayProductArea'", LinearLayout.class);
    View view = finder.findRequiredView(source, R.id.tv_pay, "method 'onViewClicked'");
    tvPayView = view;
    // The debouncing listener absorbs quick repeat taps, so a double tap does not start two
    // payment requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Taken before super.unbind, which may clear this.target.
    T target = this.target;
    super.unbind();

    target.tvTitle = null;
    target.tvUserName = null;
    target.tvBalance = null;
    target.tvSmartCard = null;
    target.tvPayDepartment = null;
    target.etRechargeCount = null;
    target.llPayRechargeArea = null;
    target.tvPayProduct = null;
    target.gvProduct = null;
    target.llPayProductArea = null;

    // Removing the listener drops the view's reference back to the activity.
    tvPayView.setOnClickListener(null);
    tvPayView = null;
  }
}
