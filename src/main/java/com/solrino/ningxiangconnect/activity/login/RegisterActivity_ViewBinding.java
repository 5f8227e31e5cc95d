/*
 * Binds RegisterActivity's views after the base binding has run: each required view is looked up
 * in the source through the Finder, cast to the field's type and stored on the activity. The four
 * views that RegisterActivity.onClick handles get debouncing listeners that forward to that
 * method, and they are also kept in this object's fields. unbind clears the activity's fields and
 * detaches those four listeners; a second unbind would reach the already-nulled view fields.
 */
package com.solrino.ningxiangconnect.activity.login;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;

public class RegisterActivity_ViewBinding<T extends RegisterActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Clickable views are kept here only so unbind can remove their listeners.
   */
  private View view2131689744;

  private View view2131690258;

  private View view2131689767;

  private View view2131689820;

  public RegisterActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    // The description string is what the Finder reports if the view is missing or of the wrong
    // type.
    view = finder.findRequiredView(source, R.id.toolbar_left, "field 'mToolbarLeft' and method 'onClick'");
    target.mToolbarLeft = finder.castView(view, R.id.toolbar_left, "field 'mToolbarLeft'", FrameLayout.class);
    view2131689744 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding the view to onClick,
    // which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mToolbarRightText = finder.findRequiredViewAsType(source, R.id.toolbar_right_text, "field 'mToolbarRightText'", TextView.class);
    view = finder.findRequiredView(source, R.id.toolbar_right, "field 'mToolbarRight' and method 'onClick'");
    target.mToolbarRight = finder.castView(view, R.id.toolbar_right, "field 'mToolbarRight'", FrameLayout.class);
    view2131690258 = view;
    // RegisterActivity replaces this listener after a successful registration, so clicks on this
    // view then no longer reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.actPhoneNum = finder.findRequiredViewAsType(source, R.id.act_phone_num, "field 'actPhoneNum'", AutoCompleteTextView.class);
    target.mEdRegCode = finder.findRequiredViewAsType(source, R.id.ed_reg_code, "field 'mEdRegCode'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_get_reg_code, "field 'mTvGetRegCode' and method 'onClick'");
    target.mTvGetRegCode = finder.castView(view, R.id.tv_get_reg_code, "field 'mTvGetRegCode'", TextView.class);
    view2131689767 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEdPassword = finder.findRequiredViewAsType(source, R.id.ed_password, "field 'mEdPassword'", EditText.class);
    target.mEdPasswordAgain = finder.findRequiredViewAsType(source, R.id.ed_password_again, "field 'mEdPasswordAgain'", EditText.class);
    view = finder.findRequiredView(source, R.id.bt_login, "field 'mBtLogin' and method 'onClick'");
    target.mBtLogin = finder.castView(view, R.id.bt_login, "field 'mBtLogin'", Button.class);
    view2131689820 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local before the base unbind runs, and the fields below are
    // cleared through that local.
    RegisterActivity target = this.target;
    super.unbind();

    // Nulling the fields drops the activity's references to the bound views.
    target.mToolbarLeft = null;
    target.mTvTitle = null;
    target.mToolbarRightText = null;
    target.mToolbarRight = null;
    target.mToolbar = null;
    target.actPhoneNum = null;
    target.mEdRegCode = null;
    target.mTvGetRegCode = null;
    target.mEdPassword = null;
    target.mEdPasswordAgain = null;
    target.mBtLogin = null;

    // Detaching the listeners stops them from calling onClick on the activity after unbinding.
    view2131689744.setOnClickListener(null);
    view2131689744 = null;
    view2131690258.setOnClickListener(null);
    view2131690258 = null;
    view2131689767.setOnClickListener(null);
    view2131689767 = null;
    view2131689820.setOnClickListener(null);
    view2131689820 = null;
  }
}
