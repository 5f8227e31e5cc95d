/*
 * Connects the layout's password and email fields and commit button to MailPreserveActivity and
 * makes the button call the activity's no-argument onClick. commitView holds the button from
 * construction until unbind, which nulls the three fields and removes the listener, so unbind
 * relies on the constructor having run.
 */
package com.solrino.ningxiangconnect.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;

public class MailPreserveActivity_ViewBinding<T extends MailPreserveActivity> extends BaseActivity_ViewBinding<T> {
  private View commitView;

  public MailPreserveActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    target.mEdPassword = finder.findRequiredViewAsType(source, R.id.ed_password, "field 'mEdPassword'", EditText.class);
    target.mEdMail = finder.findRequiredViewAsType(source, R.id.ed_mail, "field 'mEdMail'", EditText.class);
    view = finder.findRequiredView(source, R.id.bt_commit, "field 'mBtCommit' and method 'onClick'");
    target.mBtCommit = finder.castView(view, R.id.bt_commit, "field 'mBtCommit'", Button.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // onClick takes no arguments, so the clicked view is dropped; a click arriving before the
        // debouncing listener's earlier re-enable has run is ignored.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.mEdPassword = null;
    target.mEdMail = null;
    target.mBtCommit = null;

    commitView.setOnClickListener(null);
    commitView = null;
  }
}
