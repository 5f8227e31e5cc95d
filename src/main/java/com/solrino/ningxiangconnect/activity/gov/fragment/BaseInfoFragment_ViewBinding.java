/*
 * Binds BaseInfoFragment's view fields and sends clicks on four views to its onClick. The four
 * clickable views are also kept in private fields so unbind can detach their listeners.
 * Construction does all lookups and listener setup, and unbind reverses both and then refuses a
 * second call.
 */
package com.solrino.ningxiangconnect.activity.gov.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;

public class BaseInfoFragment_ViewBinding<T extends BaseInfoFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can clear these views' listeners. The target's own fields are nulled
   * separately.
   */
  private View viewLlCall;

  private View viewLlLook;

  private View viewTvImg;

  private View viewTvTel;

  public BaseInfoFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvOu = finder.findRequiredViewAsType(source, R.id.tv_ou, "field 'mTvOu'", TextView.class);
    target.mTvId = finder.findRequiredViewAsType(source, R.id.tv_id, "field 'mTvId'", TextView.class);
    target.mTvLimitDay = finder.findRequiredViewAsType(source, R.id.tv_limit_day, "field 'mTvLimitDay'", TextView.class);
    // For views that are both a field and a click source, the view is found once, cast for the
    // field and reused for the listener. Every listener forwards to the same target.onClick, which
    // switches on the view id.
    View view = finder.findRequiredView(source, R.id.tv_tel, "field 'mTvTel' and method 'onClick'");
    target.mTvTel = finder.castView(view, R.id.tv_tel, "field 'mTvTel'", TextView.class);
    viewTvTel = view;
    // DebouncingOnClickListener suppresses repeated clicks that arrive in quick succession, so one
    // double tap does not start two calls or downloads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mImageView21 = finder.findRequiredViewAsType(source, R.id.imageView21, "field 'mImageView21'", ImageView.class);
    target.mTvIsCharge = finder.findRequiredViewAsType(source, R.id.tv_is_charge, "field 'mTvIsCharge'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_img, "field 'mTvImg' and method 'onClick'");
    target.mTvImg = finder.castView(view, R.id.tv_img, "field 'mTvImg'", TextView.class);
    viewTvImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_look, "field 'mLlook' and method 'onClick'");
    target.mLlook = finder.castView(view, R.id.ll_look, "field 'mLlook'", LinearLayout.class);
    viewLlLook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_call, "field 'mLlCall' and method 'onClick'");
    target.mLlCall = finder.castView(view, R.id.ll_call, "field 'mLlCall'", LinearLayout.class);
    viewLlCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the target reference is cleared at the end of the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.mTvOu = null;
    target.mTvId = null;
    target.mTvLimitDay = null;
    target.mTvTel = null;
    target.mImageView21 = null;
    target.mTvIsCharge = null;
    target.mTvImg = null;
    target.mLlook = null;
    target.mLlCall = null;

    // Removing each listener drops the anonymous class that refers to target, so the views no
    // longer keep the fragment alive.
    viewTvTel.setOnClickListener(null);
    viewTvTel = null;
    viewTvImg.setOnClickListener(null);
    viewTvImg = null;
    viewLlLook.setOnClickListener(null);
    viewLlLook = null;
    viewLlCall.setOnClickListener(null);
    viewLlCall = null;

    this.target = null;
  }
}
