/*
 * Looks up eight views in the item layout when constructed and stores them in the MyViewHolder's
 * fields, including the FlowTagGroup used for labels. Unbind sets all eight back to null and drops
 * the holder, so a bound holder cannot be unbound a second time.
 */
package com.solrino.ningxiangconnect.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.widget.FlowTagGroup;

public class ScenicSpotListAdapter$MyViewHolder_ViewBinding<T extends ScenicSpotListAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  public ScenicSpotListAdapter$MyViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // With ButterKnife, any of these lookups fails if the id is absent or the view has another
    // type, and the quoted field name is used in the message.
    target.img_pic = finder.findRequiredViewAsType(source, R.id.img_pic, "field 'img_pic'", ImageView.class);
    target.tv_spot_name = finder.findRequiredViewAsType(source, R.id.tv_spot_name, "field 'tv_spot_name'", TextView.class);
    target.tv_price = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.mRatingBar = finder.findRequiredViewAsType(source, R.id.ratingBar, "field 'mRatingBar'", RatingBar.class);
    target.ll_video = finder.findRequiredViewAsType(source, R.id.ll_video, "field 'll_video'", LinearLayout.class);
    target.mFlowTagGroup = finder.findRequiredViewAsType(source, R.id.flowTagGroup, "field 'mFlowTagGroup'", FlowTagGroup.class);
    target.tv_consumption = finder.findRequiredViewAsType(source, R.id.tv_consumption, "field 'tv_consumption'", TextView.class);
    target.tv_score = finder.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Calling unbind again after it has run throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.img_pic = null;
    target.tv_spot_name = null;
    target.tv_price = null;
    target.mRatingBar = null;
    target.ll_video = null;
    target.mFlowTagGroup = null;
    target.tv_consumption = null;
    target.tv_score = null;

    // Nulling the target is what marks these bindings as cleared for the check above.
    this.target = null;
  }
}
