/*
 * Fills the name, check-icon and address views of a PlaceListAdapter.ViewHolder from one list row,
 * and sets them to null on unbind. Calling unbind a second time throws.
 */
package com.solrino.ningxiangconnect.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;

public class PlaceListAdapter$ViewHolder_ViewBinding<T extends PlaceListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public PlaceListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The name and address fields come from the ids place_name and place_adress. A missing or
    // wrongly typed view makes the lookup throw.
    target.tv_name = finder.findRequiredViewAsType(source, R.id.place_name, "field 'tv_name'", TextView.class);
    target.img_selected = finder.findRequiredViewAsType(source, R.id.place_select, "field 'img_selected'", ImageView.class);
    target.tv_address = finder.findRequiredViewAsType(source, R.id.place_adress, "field 'tv_address'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_name = null;
    target.img_selected = null;
    target.tv_address = null;

    this.target = null;
  }
}
