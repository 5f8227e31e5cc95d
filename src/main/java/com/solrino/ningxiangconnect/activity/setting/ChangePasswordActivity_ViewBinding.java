/*
 * Finds the title, the three password fields and the commit button in the source and stores them
 * on the activity, wiring the button to the activity's onClick; unbind reverses this. The base
 * class binding is run first in both directions, so its fields and these are set and cleared
 * together.
 */
package com.solrino.ningxiangconnect.activity.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;

public class ChangePasswordActivity_ViewBinding<T extends ChangePasswordActivity> extends BaseActivity_ViewBinding<T> {
  private View viewBtCommit;

  public ChangePasswordActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mEdPassWord = finder.findRequiredViewAsType(source, R.id.ed_pass_word, "field 'mEdPassWord'", EditText.class);
    target.mEdNewPassword = finder.findRequiredViewAsType(source, R.id.ed_new_password, "field 'mEdNewPassword'", EditText.class);
    target.mEdNewPasswordAgain = finder.findRequiredViewAsType(source, R.id.ed_new_password_again, "field 'mEdNewPasswordAgain'", EditText.class);
    // The button is looked up once as a plain View so the same reference can be cast for the field
    // and kept for removing the listener in unbind.
    view = finder.findRequiredView(source, R.id.bt_commit, "field 'mBtCommit' and method 'onClick'");
    target.mBtCommit = finder.castView(view, R.id.bt_commit, "field 'mBtCommit'", Button.class);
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
    // The target is cast and held in a local before super.unbind() runs, so the clearing below
    // does not depend on what the base class leaves in this.target.
    ChangePasswordActivity target = (ChangePasswordActivity) this.target;

    super.unbind();

    target.mTvTitle = null;
    target.mEdPassWord = null;
    target.mEdNewPassword = null;
    target.mEdNewPasswordAgain = null;
    target.mBtCommit = null;

    viewBtCommit.setOnClickListener(null);
    viewBtCommit = null;
  }
}
