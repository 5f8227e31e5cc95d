/*
 * Binds the name text, price text and root layout of TVPayProductAdapter.ViewHolder to the views
 * with ids tv_product_name, tv_product_price and rl_root. unbind clears those three fields and its
 * target reference.
 */
package com.solrino.ningxiangconnect.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;

public class TVPayProductAdapter$ViewHolder_ViewBinding<T extends TVPayProductAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public TVPayProductAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The Java field names differ from the resource ids here. The quoted name in each call matches
    // the field, and that name is what a lookup failure reports.
    target.tvProductName = finder.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductPrice = finder.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", TextView.class);
    target.rlRoot = finder.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvProductName = null;
    target.tvProductPrice = null;
    target.rlRoot = null;

    this.target = null;
  }
}
