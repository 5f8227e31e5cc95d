/*
 * Binds the reset-password screen's views. The constructor looks up the two new-password EditTexts
 * and the commit button by resource id, and sends button clicks to the activity's onClick through
 * a debouncing listener. unbind reverses this after the base class unbinds, nulling the fields and
 * detaching the click listener.
 */
package com.solrino.ningxiangconnect.activity.login;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;

public class ResetPasswordActivity_ViewBinding<T extends ResetPasswordActivity> extends BaseActivity_ViewBinding<T> {
  private View viewBtCommit;

  public ResetPasswordActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    target.mEdNewPassword = finder.findRequiredViewAsType(source, R.id.ed_new_password, "field 'mEdNewPassword'", EditText.class);
    target.mEdNewPasswordAgain = finder.findRequiredViewAsType(source, R.id.ed_new_password_again, "field 'mEdNewPasswordAgain'", EditText.class);
    view = finder.findRequiredView(source, R.id.bt_commit, "method 'onClick'");
    // Kept so unbind can remove the listener from the same button that received it.
    viewBtCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ResetPasswordActivity target = (ResetPasswordActivity) this.target;

    super.unbind();

    target.mEdNewPassword = null;
    target.mEdNewPasswordAgain = null;

    viewBtCommit.setOnClickListener(null);
    viewBtCommit = null;
  }
}
