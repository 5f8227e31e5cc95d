/*
 * Fills the six view fields of a MyViewHolder by looking up their ids in the source view, and
 * nulls them again on unbind so the holder drops its references to the row's views.
 */
package com.solrino.ningxiangconnect.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;

public class ServiceHotlineAdapter$MyViewHolder_ViewBinding<T extends ServiceHotlineAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  public ServiceHotlineAdapter$MyViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup fails, with a message naming the field, if the id is absent or the view
    // found there is of another class.
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTel = finder.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivArrow = finder.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.llArrow = finder.findRequiredViewAsType(source, R.id.ll_arrow, "field 'llArrow'", LinearLayout.class);
    target.ll_tel = finder.findRequiredViewAsType(source, R.id.ll_tel, "field 'll_tel'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.tvTel = null;
    target.tvContent = null;
    target.ivArrow = null;
    target.llArrow = null;
    target.ll_tel = null;

    this.target = null;
  }
}
