/*
 * Attaches the phone-number field and bt_login button to PreGetPasswordActivity and makes the
 * button call the no-argument onClick. loginView keeps the button until unbind, which nulls both
 * fields and removes the listener, so unbind relies on the constructor having stored it.
 */
package com.solrino.ningxiangconnect.activity.login;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;

public class PreGetPasswordActivity_ViewBinding<T extends PreGetPasswordActivity> extends BaseActivity_ViewBinding<T> {
  private View loginView;

  public PreGetPasswordActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    target.actPhoneNum = finder.findRequiredViewAsType(source, R.id.act_phone_num, "field 'actPhoneNum'", AutoCompleteTextView.class);
    view = finder.findRequiredView(source, R.id.bt_login, "field 'mBtLogin' and method 'onClick'");
    target.mBtLogin = finder.castView(view, R.id.bt_login, "field 'mBtLogin'", Button.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is not passed on because the handler reads the phone field itself.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.actPhoneNum = null;
    target.mBtLogin = null;

    loginView.setOnClickListener(null);
    loginView = null;
  }
}
