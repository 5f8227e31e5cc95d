/*
 * Fills the checkbox and four text fields of an OldPeopleHistoryAuthenAdapter row holder from the
 * inflated row, and clears them on unbind. The constructor must run first; unbind is valid once.
 */
package com.solrino.ningxiangconnect.adapter;

import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;

public class OldPeopleHistoryAuthenAdapter$MyViewHolder_ViewBinding<T extends OldPeopleHistoryAuthenAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  public OldPeopleHistoryAuthenAdapter$MyViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each id is required and checked against the given class; a missing or mistyped view makes
    // the Finder throw with the quoted field name.
    target.chk_selected = finder.findRequiredViewAsType(source, R.id.chk_selected, "field 'chk_selected'", CheckBox.class);
    target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_id_card = finder.findRequiredViewAsType(source, R.id.tv_id_card, "field 'tv_id_card'", TextView.class);
    target.tv_time = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_status = finder.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so any second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.chk_selected = null;
    target.tv_name = null;
    target.tv_id_card = null;
    target.tv_time = null;
    target.tv_status = null;

    this.target = null;
  }
}
