/*
 * Finds the task name, office name, charge, link phone and supervise phone views of a government
 * task row and stores them in the holder; unbind nulls each field and then target, so a second
 * unbind throws.
 */
package com.solrino.ningxiangconnect.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;

public class CityManagerOfficeAdapter$MyViewHolder_ViewBinding<T extends CityManagerOfficeAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  public CityManagerOfficeAdapter$MyViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if its id is not in the layout or the view has a different type.
    target.tvTaskName = finder.findRequiredViewAsType(source, R.id.tv_task_name, "field 'tvTaskName'", TextView.class);
    target.tvOuName = finder.findRequiredViewAsType(source, R.id.tv_ou_name, "field 'tvOuName'", TextView.class);
    target.tvIsCharge = finder.findRequiredViewAsType(source, R.id.tv_is_charge, "field 'tvIsCharge'", TextView.class);
    target.tvLinkTel = finder.findRequiredViewAsType(source, R.id.tv_link_tel, "field 'tvLinkTel'", TextView.class);
    // The two phone rows are bound as LinearLayouts because the adapter puts click listeners on
    // them, while the numbers sit in separate TextViews.
    target.llLinkTel = finder.findRequiredViewAsType(source, R.id.ll_link_tel, "field 'llLinkTel'", LinearLayout.class);
    target.tvSuperviseTel = finder.findRequiredViewAsType(source, R.id.tv_supervise_tel, "field 'tvSuperviseTel'", TextView.class);
    target.llSuperviseTel = finder.findRequiredViewAsType(source, R.id.ll_supervise_tel, "field 'llSuperviseTel'", LinearLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTaskName = null;
    target.tvOuName = null;
    target.tvIsCharge = null;
    target.tvLinkTel = null;
    target.llLinkTel = null;
    target.tvSuperviseTel = null;
    target.llSuperviseTel = null;

    this.target = null;
  }
}
