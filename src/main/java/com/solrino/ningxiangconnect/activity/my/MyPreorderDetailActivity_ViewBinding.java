/*
 * Binds the preorder detail screen's views onto the activity's fields, wires two buttons to its
 * onClick, and undoes all of it on unbind. The constructor calls the base binding first. It then
 * looks up ten text views and two buttons by resource id, keeps each button in a private field,
 * and attaches a debouncing listener that passes the tapped view to target.onClick. unbind reads
 * the target before the base unbind runs, clears every bound field, and then removes both
 * listeners.
 */
package com.solrino.ningxiangconnect.activity.my;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;

public class MyPreorderDetailActivity_ViewBinding<T extends MyPreorderDetailActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept only so unbind can detach the listener after the target's button field has already been
   * cleared.
   */
  private View cancelPreorderView;

  private View getnumView;

  public MyPreorderDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.mTvApartment = finder.findRequiredViewAsType(source, R.id.tv_apartment, "field 'mTvApartment'", TextView.class);
    target.mTvTaskname = finder.findRequiredViewAsType(source, R.id.tv_taskname, "field 'mTvTaskname'", TextView.class);
    target.mTvWin = finder.findRequiredViewAsType(source, R.id.tv_win, "field 'mTvWin'", TextView.class);
    target.mTvSerialNum = finder.findRequiredViewAsType(source, R.id.tv_serial_num, "field 'mTvSerialNum'", TextView.class);
    target.mTextView41 = finder.findRequiredViewAsType(source, R.id.textView41, "field 'mTextView41'", TextView.class);
    target.mTvWaitNum = finder.findRequiredViewAsType(source, R.id.tv_wait_num, "field 'mTvWaitNum'", TextView.class);
    target.mTvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvIdNum = finder.findRequiredViewAsType(source, R.id.tv_id_num, "field 'mTvIdNum'", TextView.class);
    target.mTvPhoneNum = finder.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'mTvPhoneNum'", TextView.class);
    target.mTvStatus = finder.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    View view;
    // findRequiredView throws if the layout has no such id, and the message names both the field
    // and the method that depend on this view.
    view = finder.findRequiredView(source, R.id.btn_cancel_preorder, "field 'mBtnCancelPreorder' and method 'onClick'");
    target.mBtnCancelPreorder = finder.castView(view, R.id.btn_cancel_preorder, "field 'mBtnCancelPreorder'", Button.class);
    cancelPreorderView = view;
    // The debouncing wrapper drops a tap that arrives too soon after the previous one. Both
    // buttons call the same target.onClick, so the activity must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_getnum, "field 'mBtnGetnum' and method 'onClick'");
    target.mBtnGetnum = finder.castView(view, R.id.btn_getnum, "field 'mBtnGetnum'", Button.class);
    getnumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Captured into a local before super.unbind runs, and the field clears below use this local.
    T target = this.target;
    super.unbind();

    target.mTvApartment = null;
    target.mTvTaskname = null;
    target.mTvWin = null;
    target.mTvSerialNum = null;
    target.mTextView41 = null;
    target.mTvWaitNum = null;
    target.mTvName = null;
    target.mTvIdNum = null;
    target.mTvPhoneNum = null;
    target.mTvStatus = null;
    target.mBtnCancelPreorder = null;
    target.mBtnGetnum = null;

    // Removing the listeners stops the views from referring back to the activity through the
    // anonymous classes. unbind must run at most once, because a second call reaches a null view
    // field here.
    cancelPreorderView.setOnClickListener(null);
    cancelPreorderView = null;
    getnumView.setOnClickListener(null);
    getnumView = null;
  }
}
