/*
 * Binds the five row views of SubscribedServiceItemAdapter.ViewHolder by resource id when
 * constructed. These are the four views its sibling holder also binds, plus the delete icon.
 * unbind nulls all five along with its target reference.
 */
package com.solrino.ningxiangconnect.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;

public class SubscribedServiceItemAdapter$ViewHolder_ViewBinding<T extends SubscribedServiceItemAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public SubscribedServiceItemAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.img_pic = finder.findRequiredViewAsType(source, R.id.img_pic, "field 'img_pic'", ImageView.class);
    target.rl_item = finder.findRequiredViewAsType(source, R.id.rl_item, "field 'rl_item'", RelativeLayout.class);
    target.ll_edit = finder.findRequiredViewAsType(source, R.id.ll_edit, "field 'll_edit'", LinearLayout.class);
    // img_delete is required like the rest, so the adapter_service_item layout inflated for these
    // rows must contain it, or binding each new row fails.
    target.img_delete = finder.findRequiredViewAsType(source, R.id.img_delete, "field 'img_delete'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Checking target first and clearing it last makes unbind a one-shot call; a repeat throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_name = null;
    target.img_pic = null;
    target.rl_item = null;
    target.ll_edit = null;
    target.img_delete = null;

    this.target = null;
  }
}
