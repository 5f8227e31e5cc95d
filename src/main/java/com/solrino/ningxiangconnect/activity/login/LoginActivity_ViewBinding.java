/*
 * Attaches the login layout's views to LoginActivity's fields and sends clicks on eight views to
 * the activity's single onClick(View), which gets the clicked view and must tell the cases apart
 * by it. The constructor looks up each id in source through the Finder, assigning fields and
 * installing listeners as it goes. unbind clears those same fields and removes every listener the
 * constructor installed. The private View fields link the two: each holds a clickable view from
 * construction until unbind, so unbind must only run after the constructor has completed.
 */
package com.solrino.ningxiangconnect.activity.login;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;

/**
 * Bounding T by LoginActivity lets the binding assign LoginActivity's view fields and call its
 * onClick(View) on any subclass instance too.
 */
public class LoginActivity_ViewBinding<T extends LoginActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Each field keeps one clickable view so its listener can be removed in unbind; for tv_wx_login
   * and toolbar_left these are the only references, since the activity has no field for them.
   */
  private View toolbarRightView;
  private View forgetPasswordView;
  private View loginView;
  private View getSmsCodeView;
  private View switchLoginTypeView;
  private View clearAccountView;
  private View wxLoginView;
  private View toolbarLeftView;

  public LoginActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    // One local is reused for every clickable view: it is found untyped, cast for the activity
    // field, then given its listener.
    View view;
    // Views with no click handler are found and cast in one call; a missing id or a different
    // widget type makes the constructor throw, with the quoted field name in the message.
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mToolbarRightText = finder.findRequiredViewAsType(source, R.id.toolbar_right_text, "field 'mToolbarRightText'", TextView.class);
    // The description names both the field and the method, so a missing id produces an error
    // listing everything that depends on it; castView then checks that this view is a FrameLayout.
    view = finder.findRequiredView(source, R.id.toolbar_right, "field 'mToolbarRight' and method 'onClick'");
    target.mToolbarRight = finder.castView(view, R.id.toolbar_right, "field 'mToolbarRight'", FrameLayout.class);
    toolbarRightView = view;
    // The debouncing listener drops a click that arrives before its earlier re-enable has run,
    // then hands the clicked view to onClick, so one handler serves all eight views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.actAccount = finder.findRequiredViewAsType(source, R.id.act_account, "field 'actAccount'", AutoCompleteTextView.class);
    target.mLlAccount = finder.findRequiredViewAsType(source, R.id.ll_account, "field 'mLlAccount'", LinearLayout.class);
    target.mEdPassword = finder.findRequiredViewAsType(source, R.id.ed_password, "field 'mEdPassword'", EditText.class);
    target.mLlPassword = finder.findRequiredViewAsType(source, R.id.ll_password, "field 'mLlPassword'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.tv_forget_password, "field 'mTvForgetPassword' and method 'onClick'");
    target.mTvForgetPassword = finder.castView(view, R.id.tv_forget_password, "field 'mTvForgetPassword'", TextView.class);
    forgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_login, "field 'mBtLogin' and method 'onClick'");
    target.mBtLogin = finder.castView(view, R.id.bt_login, "field 'mBtLogin'", Button.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.ch_watch_pwd = finder.findRequiredViewAsType(source, R.id.ch_watch_password, "field 'ch_watch_pwd'", CheckBox.class);
    view = finder.findRequiredView(source, R.id.btn_get_sms_code, "field 'btn_get_sms_code' and method 'onClick'");
    target.btn_get_sms_code = finder.castView(view, R.id.btn_get_sms_code, "field 'btn_get_sms_code'", TextView.class);
    getSmsCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_switch_login_type, "field 'tv_switch_login_type' and method 'onClick'");
    target.tv_switch_login_type = finder.castView(view, R.id.tv_switch_login_type, "field 'tv_switch_login_type'", TextView.class);
    switchLoginTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.img_pwd_icon = finder.findRequiredViewAsType(source, R.id.img_pwd_icon, "field 'img_pwd_icon'", ImageView.class);
    target.root = finder.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    target.ll_input_box = finder.findRequiredViewAsType(source, R.id.ll_input_box, "field 'll_input_box'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.iv_clear_account, "field 'img_clear_account' and method 'onClick'");
    target.img_clear_account = finder.castView(view, R.id.iv_clear_account, "field 'img_clear_account'", ImageView.class);
    clearAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The layout id is spelled srcollView and the lookup must match the resource name exactly,
    // while the activity field is mScrollView.
    target.mScrollView = finder.findRequiredViewAsType(source, R.id.srcollView, "field 'mScrollView'", ScrollView.class);
    // Only the method is named because tv_wx_login is bound for its click alone; wxLoginView
    // exists solely so unbind can detach this listener.
    view = finder.findRequiredView(source, R.id.tv_wx_login, "method 'onClick'");
    wxLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_left, "method 'onClick'");
    toolbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // target is read before super.unbind() so the clearing below still has it after the base
    // binding's own teardown.
    T target = this.target;
    super.unbind();

    // After these assignments any code in the activity that reads these fields sees null.
    target.mTvTitle = null;
    target.mToolbarRightText = null;
    target.mToolbarRight = null;
    target.actAccount = null;
    target.mLlAccount = null;
    target.mEdPassword = null;
    target.mLlPassword = null;
    target.mTvForgetPassword = null;
    target.mBtLogin = null;
    target.ch_watch_pwd = null;
    target.btn_get_sms_code = null;
    target.tv_switch_login_type = null;
    target.img_pwd_icon = null;
    target.root = null;
    target.ll_input_box = null;
    target.img_clear_account = null;
    target.mScrollView = null;

    // Each listener captures target, so it is removed before the stored view is dropped; otherwise
    // the view would keep the activity reachable.
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
    forgetPasswordView.setOnClickListener(null);
    forgetPasswordView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    getSmsCodeView.setOnClickListener(null);
    getSmsCodeView = null;
    switchLoginTypeView.setOnClickListener(null);
    switchLoginTypeView = null;
    clearAccountView.setOnClickListener(null);
    clearAccountView = null;
    wxLoginView.setOnClickListener(null);
    wxLoginView = null;
    toolbarLeftView.setOnClickListener(null);
    toolbarLeftView = null;
  }
}
