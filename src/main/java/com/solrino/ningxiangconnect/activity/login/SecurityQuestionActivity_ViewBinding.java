/*
 * Binds the security-question screen's views. The constructor finds the password, question and
 * answer EditTexts and the commit button by id, and routes button clicks to the activity's onClick
 * through a debouncing listener. unbind runs the base unbind, nulls the four fields and removes
 * the listener.
 */
package com.solrino.ningxiangconnect.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;

public class SecurityQuestionActivity_ViewBinding<T extends SecurityQuestionActivity> extends BaseActivity_ViewBinding<T> {
  private View viewBtCommit;

  public SecurityQuestionActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    target.mEdPassWord = finder.findRequiredViewAsType(source, R.id.ed_pass_word, "field 'mEdPassWord'", EditText.class);
    target.mEdQuestion = finder.findRequiredViewAsType(source, R.id.ed_question, "field 'mEdQuestion'", EditText.class);
    target.mEdAnswer = finder.findRequiredViewAsType(source, R.id.ed_answer, "field 'mEdAnswer'", EditText.class);
    // The button is looked up once and serves two uses: it is cast to Button for mBtCommit, and it
    // is the view that gets the click listener.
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
    SecurityQuestionActivity target = (SecurityQuestionActivity) this.target;

    super.unbind();

    target.mEdPassWord = null;
    target.mEdQuestion = null;
    target.mEdAnswer = null;
    target.mBtCommit = null;

    // This uses the kept reference, because mBtCommit has just been nulled.
    viewBtCommit.setOnClickListener(null);
    viewBtCommit = null;
  }
}
