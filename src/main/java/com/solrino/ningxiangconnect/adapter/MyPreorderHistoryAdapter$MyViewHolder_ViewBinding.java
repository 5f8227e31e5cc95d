/*
 * Looks up the eight views of a preorder history row by id inside the source view: four text
 * views, an evaluate view, two buttons and the layout that holds the buttons. It stores them in
 * the holder's fields and sets every one back to null on unbind.
 */
package com.solrino.ningxiangconnect.adapter;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;

public class MyPreorderHistoryAdapter$MyViewHolder_ViewBinding<T extends MyPreorderHistoryAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  public MyPreorderHistoryAdapter$MyViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each typed lookup fails when its id is missing or the view has another type, and the quoted
    // field name is used in that error.
    target.mTvTask = finder.findRequiredViewAsType(source, R.id.tv_task, "field 'mTvTask'", TextView.class);
    target.mTvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvNum = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    target.mTvStatus = finder.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    // The evaluate field is declared as a plain View, so this lookup uses findRequiredView and
    // does no type check.
    target.mViewEvaluate = finder.findRequiredView(source, R.id.view_evaluate, "field 'mViewEvaluate'");
    target.mBtnCancelPreorder = finder.findRequiredViewAsType(source, R.id.btn_cancel_preorder, "field 'mBtnCancelPreorder'", Button.class);
    target.mBtnGetnum = finder.findRequiredViewAsType(source, R.id.btn_getnum, "field 'mBtnGetnum'", Button.class);
    // The button container is bound separately from its two buttons, so the whole row of buttons
    // can be hidden with one call.
    target.mLlBtn = finder.findRequiredViewAsType(source, R.id.ll_btn, "field 'mLlBtn'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because the first call sets the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTask = null;
    target.mTvTime = null;
    target.mTvNum = null;
    target.mTvStatus = null;
    target.mViewEvaluate = null;
    target.mBtnCancelPreorder = null;
    target.mBtnGetnum = null;
    target.mLlBtn = null;

    // Clearing the target last is what makes any later unbind call hit the check above.
    this.target = null;
  }
}
