/*
 * Fills a ReserveTimeAdapter.ViewHolder's four view fields when constructed and clears them again
 * on unbind.
 */
package com.solrino.ningxiangconnect.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;

public class ReserveTimeAdapter$ViewHolder_ViewBinding<T extends ReserveTimeAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public ReserveTimeAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // With ButterKnife, a missing view or a view of the wrong type fails here, and the quoted
    // field name goes into the error message.
    target.tvReserveDate = finder.findRequiredViewAsType(source, R.id.tv_reserve_date, "field 'tvReserveDate'", TextView.class);
    target.tvReserveTime = finder.findRequiredViewAsType(source, R.id.tv_reserve_time, "field 'tvReserveTime'", TextView.class);
    target.tvTicketLeft = finder.findRequiredViewAsType(source, R.id.tv_ticket_left, "field 'tvTicketLeft'", TextView.class);
    target.rl_root = finder.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind call throws, because the target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvReserveDate = null;
    target.tvReserveTime = null;
    target.tvTicketLeft = null;
    target.rl_root = null;

    // Dropping the holder reference marks these bindings as cleared.
    this.target = null;
  }
}
