/*
 * Looks up each of the ViewHolder's seven views by resource id inside the source view and stores
 * them in the holder's fields, then clears those fields again on unbind. The constructor does all
 * lookups at once, so an instance exists only for a fully bound holder, and unbind may then be
 * called at most once.
 */
package com.solrino.ningxiangconnect.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;

public class ScenicTicketOrderAdapter$ViewHolder_ViewBinding<T extends ScenicTicketOrderAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public ScenicTicketOrderAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup fails with an error naming the quoted field if the id is missing from
    // the inflated layout or the view there is not of the given class.
    target.ivTicketThumb = finder.findRequiredViewAsType(source, R.id.iv_ticket_thumb, "field 'ivTicketThumb'", ImageView.class);
    target.tvTicketName = finder.findRequiredViewAsType(source, R.id.tv_ticket_name, "field 'tvTicketName'", TextView.class);
    target.tvOrderStatus = finder.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvTicketCount = finder.findRequiredViewAsType(source, R.id.tv_ticket_count, "field 'tvTicketCount'", TextView.class);
    target.tvTicketTotalPrice = finder.findRequiredViewAsType(source, R.id.tv_ticket_total_price, "field 'tvTicketTotalPrice'", TextView.class);
    target.tvOrderNextAction = finder.findRequiredViewAsType(source, R.id.tv_order_next_action, "field 'tvOrderNextAction'", TextView.class);
    target.rlOrderNextAction = finder.findRequiredViewAsType(source, R.id.rl_order_next_action, "field 'rlOrderNextAction'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so whoever owns this Unbinder must
    // call it only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivTicketThumb = null;
    target.tvTicketName = null;
    target.tvOrderStatus = null;
    target.tvTicketCount = null;
    target.tvTicketTotalPrice = null;
    target.tvOrderNextAction = null;
    target.rlOrderNextAction = null;

    this.target = null;
  }
}
