/*
 * Looks up the six views of a custom-service cell in the source view, stores them in the holder,
 * and nulls them on unbind. Each lookup fails with an error naming the field if the id is missing
 * or the view has another type, so the layout must provide all six with these types.
 */
package com.solrino.ningxiangconnect.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;

public class HomePageCustomerAdapter$Viewholder_ViewBinding<T extends HomePageCustomerAdapter.Viewholder> implements Unbinder {
  protected T target;

  public HomePageCustomerAdapter$Viewholder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.rl_item = finder.findRequiredViewAsType(source, R.id.rl_item, "field 'rl_item'", RelativeLayout.class);
    target.ll_add = finder.findRequiredViewAsType(source, R.id.ll_add, "field 'll_add'", LinearLayout.class);
    target.ll_delete = finder.findRequiredViewAsType(source, R.id.ll_delete, "field 'll_delete'", LinearLayout.class);
    target.img_pic = finder.findRequiredViewAsType(source, R.id.img_pic, "field 'img_pic'", ImageView.class);
    target.tv_content = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.ll_item = finder.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rl_item = null;
    target.ll_add = null;
    target.ll_delete = null;
    target.img_pic = null;
    target.tv_content = null;
    target.ll_item = null;

    this.target = null;
  }
}
