/*
 * Binds ten text views, an image view and the expand row onto MyProgressDetailActivity. Taps on
 * the row go to the activity's no-argument onClick through a debouncing listener. unbind clears
 * all twelve fields first and then detaches that listener.
 */
package com.solrino.ningxiangconnect.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;

public class MyProgressDetailActivity_ViewBinding<T extends MyProgressDetailActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept only so unbind can remove the listener after the target's row field has been cleared.
   */
  private View llExpandView;

  public MyProgressDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.mTvStatus = finder.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvPreExamine = finder.findRequiredViewAsType(source, R.id.tv_pre_examine, "field 'mTvPreExamine'", TextView.class);
    target.mTvPartment = finder.findRequiredViewAsType(source, R.id.tv_partment, "field 'mTvPartment'", TextView.class);
    target.mTvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvPlace = finder.findRequiredViewAsType(source, R.id.tv_place, "field 'mTvPlace'", TextView.class);
    target.mTvCharge = finder.findRequiredViewAsType(source, R.id.tv_charge, "field 'mTvCharge'", TextView.class);
    target.mTvApplyTime = finder.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'mTvApplyTime'", TextView.class);
    target.mTvSolveCondition = finder.findRequiredViewAsType(source, R.id.tv_solve_condition, "field 'mTvSolveCondition'", TextView.class);
    target.mIvExpand = finder.findRequiredViewAsType(source, R.id.iv_expand, "field 'mIvExpand'", ImageView.class);
    View view;
    // The lookup throws if the layout lacks ll_expand, and the message names both the field and
    // the click method that depend on it.
    view = finder.findRequiredView(source, R.id.ll_expand, "field 'mLlExpand' and method 'onClick'");
    target.mLlExpand = finder.castView(view, R.id.ll_expand, "field 'mLlExpand'", LinearLayout.class);
    llExpandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is dropped because the activity's onClick takes no arguments. This row
        // is the only view that triggers it.
        target.onClick();
      }
    });
    target.mTvMaterial = finder.findRequiredViewAsType(source, R.id.tv_material, "field 'mTvMaterial'", TextView.class);
    // mTv is the label whose text the activity's onClick switches between 展开 and 收起.
    target.mTv = finder.findRequiredViewAsType(source, R.id.textView31, "field 'mTv'", TextView.class);
  }

  @Override
  public void unbind() {
    // Captured before super.unbind runs, and the field clears below go through this local.
    T target = this.target;
    super.unbind();

    target.mTvStatus = null;
    target.mTvPreExamine = null;
    target.mTvPartment = null;
    target.mTvTime = null;
    target.mTvPlace = null;
    target.mTvCharge = null;
    target.mTvApplyTime = null;
    target.mTvSolveCondition = null;
    target.mIvExpand = null;
    target.mLlExpand = null;
    target.mTvMaterial = null;
    target.mTv = null;

    // Detaching the listener stops the row from referring back to the activity. A second unbind
    // would reach a null field here.
    llExpandView.setOnClickListener(null);
    llExpandView = null;
  }
}
