/*
 * Fills a ServiceItemAdapter.ViewHolder's five view fields by looking each id up in the source
 * through the Finder. unbind later sets those fields back to null and drops the target. Every
 * lookup is required, so a layout that lacks any of these ids fails here at construction.
 */
package com.solrino.ningxiangconnect.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;

public class ServiceItemAdapter$ViewHolder_ViewBinding<T extends ServiceItemAdapter.ViewHolder>
    implements Unbinder {
  protected T target;

  public ServiceItemAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.img_pic = finder.findRequiredViewAsType(source, R.id.img_pic, "field 'img_pic'", ImageView.class);
    target.rl_item = finder.findRequiredViewAsType(source, R.id.rl_item, "field 'rl_item'", RelativeLayout.class);
    target.ll_edit = finder.findRequiredViewAsType(source, R.id.ll_edit, "field 'll_edit'", LinearLayout.class);
    target.img_delete = finder.findRequiredViewAsType(source, R.id.img_delete, "field 'img_delete'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call finds the target already null and throws, so each binding can be
    // cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_name = null;
    target.img_pic = null;
    target.rl_item = null;
    target.ll_edit = null;
    target.img_delete = null;

    this.target = null;
  }
}
