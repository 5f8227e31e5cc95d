/*
 * Finds the fixed-button cell's container, icon and label in the source view and stores them in
 * the holder; unbind nulls them and drops the target. A missing id or a view of another type makes
 * the lookup fail with an error naming the field, and a second unbind throws.
 */
package com.solrino.ningxiangconnect.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;

public class HomePageFixnAdapter$MyViewHolder_ViewBinding<T extends HomePageFixnAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  public HomePageFixnAdapter$MyViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ll_item = finder.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", LinearLayout.class);
    target.img_pic = finder.findRequiredViewAsType(source, R.id.img_pic, "field 'img_pic'", ImageView.class);
    target.tv_text = finder.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_item = null;
    target.img_pic = null;
    target.tv_text = null;

    this.target = null;
  }
}
