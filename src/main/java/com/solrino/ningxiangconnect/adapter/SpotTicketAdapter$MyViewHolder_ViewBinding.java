/*
 * Fills the five view fields of a SpotTicketAdapter.MyViewHolder from the source view, and nulls
 * them on unbind so the holder stops referring to those views. Every id is required and checked
 * against its field's type. The stored target doubles as a flag, so unbind may be called only
 * once.
 */
package com.solrino.ningxiangconnect.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.widget.FlowTagGroup;

public class SpotTicketAdapter$MyViewHolder_ViewBinding<T extends SpotTicketAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  public SpotTicketAdapter$MyViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A missing id or a view of the wrong type fails here, and the quoted field name appears in
    // the message.
    target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_detail = finder.findRequiredViewAsType(source, R.id.tv_detail, "field 'tv_detail'", TextView.class);
    target.tv_consumption = finder.findRequiredViewAsType(source, R.id.tv_consumption, "field 'tv_consumption'", TextView.class);
    target.tv_appoint = finder.findRequiredViewAsType(source, R.id.tv_appoint, "field 'tv_appoint'", TextView.class);
    target.mFlowTagGroup = finder.findRequiredViewAsType(source, R.id.flow_label, "field 'mFlowTagGroup'", FlowTagGroup.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_name = null;
    target.tv_detail = null;
    target.tv_consumption = null;
    target.tv_appoint = null;
    target.mFlowTagGroup = null;

    this.target = null;
  }
}
