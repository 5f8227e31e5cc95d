/*
 * Fills the five view fields of one fuel row's RefuelAroundActivity.ViewHolder when constructed
 * and clears them in unbind. Each findRequiredViewAsType call looks an id up under source and
 * casts it, and the quoted field name is the label used if that view is missing.
 */
package com.solrino.ningxiangconnect.activity.life.activitys;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;

public class RefuelAroundActivity$ViewHolder_ViewBinding<T extends RefuelAroundActivity.ViewHolder> implements Unbinder {
  protected T target;

  public RefuelAroundActivity$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mTvFuelName = finder.findRequiredViewAsType(source, R.id.tv_fuel_name, "field 'mTvFuelName'", TextView.class);
    target.mTvDistance = finder.findRequiredViewAsType(source, R.id.tv_distance, "field 'mTvDistance'", TextView.class);
    target.mTvPlace = finder.findRequiredViewAsType(source, R.id.tv_place, "field 'mTvPlace'", TextView.class);
    target.mLlGoHere = finder.findRequiredViewAsType(source, R.id.ll_go_here, "field 'mLlGoHere'", LinearLayout.class);
    target.ll = finder.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one nulls target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvFuelName = null;
    target.mTvDistance = null;
    target.mTvPlace = null;
    target.mLlGoHere = null;
    target.ll = null;

    this.target = null;
  }
}
