/*
 * Finds the picture and delete icons of one photo grid cell and stores them in the holder; unbind
 * clears both fields and then target, and a second unbind throws.
 */
package com.solrino.ningxiangconnect.adapter;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;

public class CommentAddPicAdapter$MyViewHolder_ViewBinding<T extends CommentAddPicAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  public CommentAddPicAdapter$MyViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The picture field is looked up by the item_grid_image id, which differs from the field's
    // name.
    target.img_pic = finder.findRequiredViewAsType(source, R.id.item_grid_image, "field 'img_pic'", ImageView.class);
    target.img_delete = finder.findRequiredViewAsType(source, R.id.iv_delete, "field 'img_delete'", ImageView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.img_pic = null;
    target.img_delete = null;

    this.target = null;
  }
}
