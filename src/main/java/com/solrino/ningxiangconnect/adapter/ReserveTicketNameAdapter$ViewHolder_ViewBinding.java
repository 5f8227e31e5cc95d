/*
 * Finds the name text and root layout of a ticket name cell and assigns them to the holder; unbind
 * nulls both and the target, and throws if called again.
 */
package com.solrino.ningxiangconnect.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;

public class ReserveTicketNameAdapter$ViewHolder_ViewBinding<T extends ReserveTicketNameAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public ReserveTicketNameAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The field is tvReserveTicketName while the layout id is tv_reserve_ticket_name; renaming
    // either side breaks this lookup, which throws when the id is absent.
    target.tvReserveTicketName = finder.findRequiredViewAsType(source, R.id.tv_reserve_ticket_name, "field 'tvReserveTicketName'", TextView.class);
    target.rl_root = finder.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvReserveTicketName = null;
    target.rl_root = null;

    this.target = null;
  }
}
