/*
 * ButterKnife binding that attaches debounced click listeners to the phone, mail and question
 * rows, all of which call GetPasswordBackActivity.onClick. None of these views is stored in the
 * activity. The binding keeps them only so that unbind can remove the listeners after the
 * superclass binding has been released.
 */
package com.solrino.ningxiangconnect.activity.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;

public class GetPasswordBackActivity_ViewBinding<T extends GetPasswordBackActivity> extends BaseActivity_ViewBinding<T> {
  private View view2131689826;

  private View view2131689828;

  private View view2131689738;

  public GetPasswordBackActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    // findRequiredView throws if a row id is absent from the layout, so all three rows must exist
    // in activity_get_password_back.
    view = finder.findRequiredView(source, R.id.ll_phone, "method 'onClick'");
    view2131689826 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_mail, "method 'onClick'");
    view2131689828 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_question, "method 'onClick'");
    view2131689738 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    super.unbind();

    // Each listener is cleared and its reference dropped, so the rows no longer point back at the
    // activity.
    view2131689826.setOnClickListener(null);
    view2131689826 = null;
    view2131689828.setOnClickListener(null);
    view2131689828 = null;
    view2131689738.setOnClickListener(null);
    view2131689738 = null;
  }
}
