/*
 * Connects a TourMapAdapter.ViewHolder to its row views and clears them again. The constructor
 * looks up six views by id in the source and stores them on the holder. unbind nulls those same
 * fields and then drops the target, so calling it a second time throws.
 */
package com.solrino.ningxiangconnect.adapter;

import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.widget.FlowTagGroup;

public class TourMapAdapter$ViewHolder_ViewBinding<T extends TourMapAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public TourMapAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing or the view has another type, so the row
    // layout must contain all six views.
    target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.mRatingBar = finder.findRequiredViewAsType(source, R.id.ratingBar, "field 'mRatingBar'", RatingBar.class);
    target.tv_address = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.ll_navi = finder.findRequiredViewAsType(source, R.id.ll_navi, "field 'll_navi'", LinearLayout.class);
    target.tv_amount = finder.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.mFlowTagGroup = finder.findRequiredViewAsType(source, R.id.flowTagGroup, "field 'mFlowTagGroup'", FlowTagGroup.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_name = null;
    target.mRatingBar = null;
    target.tv_address = null;
    target.ll_navi = null;
    target.tv_amount = null;
    target.mFlowTagGroup = null;

    // Clearing target last is what makes a repeated unbind reach the exception above.
    this.target = null;
  }
}
