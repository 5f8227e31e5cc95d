/*
 * Finds the title, the save text, the toolbar frame and the edit box of a ChangeNameActivity, and
 * wires the save text to its onClick. The base-class binding runs first in the constructor and is
 * undone first in unbind. unbind detaches the click listener and nulls each bound field.
 */
package com.solrino.ningxiangconnect.activity.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;

public class ChangeNameActivity_ViewBinding<T extends ChangeNameActivity> extends BaseActivity_ViewBinding<T> {
  private View toolbarRightTextView;

  public ChangeNameActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    View view;
    // The save text is both a field and the click target, so it is looked up once and then cast to
    // a TextView for the field.
    view = finder.findRequiredView(source, R.id.toolbar_right_text, "field 'mToolbarRightText' and method 'onClick'");
    target.mToolbarRightText = finder.castView(view, R.id.toolbar_right_text, "field 'mToolbarRightText'", TextView.class);
    toolbarRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // onClick takes no argument, so the view that was clicked is not passed on.
        target.onClick();
      }
    });
    target.mToolbarRight = finder.findRequiredViewAsType(source, R.id.toolbar_right, "field 'mToolbarRight'", FrameLayout.class);
    target.mEdName = finder.findRequiredViewAsType(source, R.id.ed_name, "field 'mEdName'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.mTvTitle = null;
    target.mToolbarRightText = null;
    target.mToolbarRight = null;
    target.mEdName = null;

    // Detaching the listener means a late click after unbind cannot reach the activity.
    toolbarRightTextView.setOnClickListener(null);
    toolbarRightTextView = null;
  }
}
