/*
 * Looks up the eight views a MyPreorderTodayAdapter.MyViewHolder needs inside source and stores
 * them in the holder's fields, then sets those fields back to null on unbind. The constructor does
 * every lookup at once. Each lookup is a required one, so a missing id fails at bind time rather
 * than leaving a null field. Unbind may be called only once, because it also nulls target.
 */
package com.solrino.ningxiangconnect.adapter;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;

public class MyPreorderTodayAdapter$MyViewHolder_ViewBinding<T extends MyPreorderTodayAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  public MyPreorderTodayAdapter$MyViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mTvTask = finder.findRequiredViewAsType(source, R.id.tv_task, "field 'mTvTask'", TextView.class);
    target.mTvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvNum = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    target.mTvStatus = finder.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    // mViewEvaluate is declared as a plain View, so it is fetched without a type cast.
    target.mViewEvaluate = finder.findRequiredView(source, R.id.view_evaluate, "field 'mViewEvaluate'");
    target.mBtnCancelPreorder = finder.findRequiredViewAsType(source, R.id.btn_cancel_preorder, "field 'mBtnCancelPreorder'", Button.class);
    target.mBtnGetnum = finder.findRequiredViewAsType(source, R.id.btn_getnum, "field 'mBtnGetnum'", Button.class);
    target.mLlBtn = finder.findRequiredViewAsType(source, R.id.ll_btn, "field 'mLlBtn'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently succeeding, because the first call set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTask = null;
    target.mTvTime = null;
    target.mTvNum = null;
    target.mTvStatus = null;
    target.mViewEvaluate = null;
    target.mBtnCancelPreorder = null;
    target.mBtnGetnum = null;
    target.mLlBtn = null;

    this.target = null;
  }
}
