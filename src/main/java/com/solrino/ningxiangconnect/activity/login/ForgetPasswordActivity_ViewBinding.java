/*
 * ButterKnife binding that looks up ForgetPasswordActivity's views, assigns them to its fields,
 * and routes clicks on the code, confirm and back views to the activity's single onClick method.
 * The superclass binding runs first and handles any views declared in BaseActivity. unbind
 * reverses all of this: it clears the fields and removes the three listeners.
 */
package com.solrino.ningxiangconnect.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;

public class ForgetPasswordActivity_ViewBinding<T extends ForgetPasswordActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * The three view fields are kept only so that unbind can detach their click listeners.
   */
  private View view2131689767;

  private View view2131689820;

  private View view2131689744;

  public ForgetPasswordActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    // findRequiredViewAsType fails with an exception if the id is missing from the layout or the
    // view has the wrong type, so a layout change shows up at bind time.
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mToolbarRightText = finder.findRequiredViewAsType(source, R.id.toolbar_right_text, "field 'mToolbarRightText'", TextView.class);
    target.mToolbarRight = finder.findRequiredViewAsType(source, R.id.toolbar_right, "field 'mToolbarRight'", FrameLayout.class);
    target.mEdPhoneNum = finder.findRequiredViewAsType(source, R.id.ed_phone_num, "field 'mEdPhoneNum'", EditText.class);
    target.mEdRegCode = finder.findRequiredViewAsType(source, R.id.ed_reg_code, "field 'mEdRegCode'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_get_reg_code, "field 'mTvGetRegCode' and method 'onClick'");
    target.mTvGetRegCode = finder.castView(view, R.id.tv_get_reg_code, "field 'mTvGetRegCode'", TextView.class);
    view2131689767 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, which gives some
    // protection against double submission on top of the activity's own button disabling.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_login, "field 'mBtLogin' and method 'onClick'");
    target.mBtLogin = finder.castView(view, R.id.bt_login, "field 'mBtLogin'", Button.class);
    view2131689820 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_phone_num = finder.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tv_phone_num'", TextView.class);
    // The back view has a click listener but no field, since the activity never refers to it
    // directly.
    view = finder.findRequiredView(source, R.id.toolbar_left, "method 'onClick'");
    view2131689744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind, because the superclass's unbind may
    // clear its own reference.
    ForgetPasswordActivity target = this.target;
    super.unbind();

    target.mTvTitle = null;
    target.mToolbarRightText = null;
    target.mToolbarRight = null;
    target.mEdPhoneNum = null;
    target.mEdRegCode = null;
    target.mTvGetRegCode = null;
    target.mBtLogin = null;
    target.tv_phone_num = null;

    // Detaching the listeners stops the anonymous listeners from holding the activity after
    // unbinding.
    view2131689767.setOnClickListener(null);
    view2131689767 = null;
    view2131689820.setOnClickListener(null);
    view2131689820 = null;
    view2131689744.setOnClickListener(null);
    view2131689744 = null;
  }
}
