/*
 * Binds TourInfoDialog's annotated fields to views by id and sends clicks on the close icon and
 * the detail link to the dialog's onClick. Every lookup is required, so a missing id or a wrong
 * view type fails binding with the quoted field description. unbind clears the fields and both
 * click listeners and can succeed only once.
 */
package com.solrino.ningxiangconnect.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.widget.CustomRoundAngleImageView;

public class TourInfoDialog_ViewBinding<T extends TourInfoDialog> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listeners from these two views.
   */
  private View closeViewRef;

  private View detailViewRef;

  public TourInfoDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'onClick'");
    target.iv_close = finder.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
    closeViewRef = view;
    // DebouncingOnClickListener drops a repeat click that arrives in quick succession before
    // passing the click to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.iv_pic = finder.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", CustomRoundAngleImageView.class);
    target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_address = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_amount = finder.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.tv_phone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_detail, "field 'tv_detail' and method 'onClick'");
    target.tv_detail = finder.castView(view, R.id.tv_detail, "field 'tv_detail'", TextView.class);
    detailViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mRatingBar = finder.findRequiredViewAsType(source, R.id.ratingBar, "field 'mRatingBar'", RatingBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target marks bindings already cleared, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_close = null;
    target.iv_pic = null;
    target.tv_name = null;
    target.tv_address = null;
    target.tv_amount = null;
    target.tv_phone = null;
    target.tv_detail = null;
    target.mRatingBar = null;

    // Removing the listeners stops the views from holding references back to the dialog.
    closeViewRef.setOnClickListener(null);
    closeViewRef = null;
    detailViewRef.setOnClickListener(null);
    detailViewRef = null;

    this.target = null;
  }
}
