/*
 * Fills the eight view fields of a SpotDetailAdapter.ChildViewHolder by looking up ids in the
 * given source view, and nulls them again on unbind. The target is kept so unbind knows which
 * holder to clear. Once cleared it is null, so a binding can be released only once.
 */
package com.solrino.ningxiangconnect.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.widget.FlowTagGroup;

public class SpotDetailAdapter$ChildViewHolder_ViewBinding<T extends SpotDetailAdapter.ChildViewHolder> implements Unbinder {
  protected T target;

  /**
   * Each lookup fails with the quoted field name in its message if the id is missing or the view
   * has another type, so the inflated row must contain all eight ids.
   */
  public SpotDetailAdapter$ChildViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_detail = finder.findRequiredViewAsType(source, R.id.tv_detail, "field 'tv_detail'", TextView.class);
    target.tv_consumption = finder.findRequiredViewAsType(source, R.id.tv_consumption, "field 'tv_consumption'", TextView.class);
    target.tv_appoint = finder.findRequiredViewAsType(source, R.id.tv_appoint, "field 'tv_appoint'", TextView.class);
    target.tv_price = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.mFlowTagGroup = finder.findRequiredViewAsType(source, R.id.flow_label, "field 'mFlowTagGroup'", FlowTagGroup.class);
    // The separator field is a plain View, so this lookup needs no type check.
    target.view_separator = finder.findRequiredView(source, R.id.view_separator, "field 'view_separator'");
    target.ll_root = finder.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_name = null;
    target.tv_detail = null;
    target.tv_consumption = null;
    target.tv_appoint = null;
    target.tv_price = null;
    target.mFlowTagGroup = null;
    target.view_separator = null;
    target.ll_root = null;

    this.target = null;
  }
}
