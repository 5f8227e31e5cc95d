/*
 * Fills the seven view fields of a task-list row holder from the source view. Each is looked up by
 * id and must exist with the stated type. The holder is kept so unbind can null all seven fields
 * and then drop the reference.
 */
package com.solrino.ningxiangconnect.activity.gov.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;

/**
 * Description: 自动生成
 */
public class QCWBListAdapter$ViewHolder_ViewBinding<T extends QCWBListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public QCWBListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The quoted field name is only used in the error raised when the id is missing or the view
    // has the wrong type.
    target.tvTaskName = finder.findRequiredViewAsType(source, R.id.tv_task_name, "field 'tvTaskName'", TextView.class);
    target.tvOuName = finder.findRequiredViewAsType(source, R.id.tv_ou_name, "field 'tvOuName'", TextView.class);
    target.tvIsCharge = finder.findRequiredViewAsType(source, R.id.tv_is_charge, "field 'tvIsCharge'", TextView.class);
    target.tvLinkTel = finder.findRequiredViewAsType(source, R.id.tv_link_tel, "field 'tvLinkTel'", TextView.class);
    target.llLinkTel = finder.findRequiredViewAsType(source, R.id.ll_link_tel, "field 'llLinkTel'", LinearLayout.class);
    target.tvSuperviseTel = finder.findRequiredViewAsType(source, R.id.tv_supervise_tel, "field 'tvSuperviseTel'", TextView.class);
    target.llSuperviseTel = finder.findRequiredViewAsType(source, R.id.ll_supervise_tel, "field 'llSuperviseTel'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Clearing target last makes a repeated unbind throw here instead of passing silently.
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
