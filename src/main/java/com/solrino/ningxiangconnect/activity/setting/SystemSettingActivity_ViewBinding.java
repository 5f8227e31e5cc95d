/*
 * Binds SystemSettingActivity's exit, version and switch fields and hooks the exit button and five
 * settings rows to the activity's single onClick, which tells them apart by view id. Only tv_exit
 * is both a field and a click target. The five rows are looked up just to attach listeners and are
 * kept in private fields here. unbind clears the three activity fields and detaches all six
 * listeners.
 */
package com.solrino.ningxiangconnect.activity.setting;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;

public class SystemSettingActivity_ViewBinding<T extends SystemSettingActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept only so unbind can detach the listeners; the activity holds no field for the five rows.
   */
  private View tvExitView;
  private View llAboutView;
  private View llVersionUpdateView;
  private View llModifyPwdView;
  private View llFeedbackView;
  private View llVersionExplainView;

  public SystemSettingActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    // findRequiredView throws if the id is absent, so each of these ids must exist in the layout
    // the activity sets in onCreate.
    view = finder.findRequiredView(source, R.id.tv_exit, "field 'tv_exit' and method 'onClick'");
    target.tv_exit = finder.castView(view, R.id.tv_exit, "field 'tv_exit'", TextView.class);
    tvExitView = view;
    // The debouncing listener drops quick repeat taps, so a double tap on a row does not, for
    // example, start two version checks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tv_version = finder.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    // The switch gets no listener here; the activity attaches its own checked-change listener in
    // onCreate.
    target.mSwitch = finder.findRequiredViewAsType(source, R.id.switch_msg, "field 'mSwitch'", Switch.class);
    // Rows bound for "method 'onClick'" only, so no activity field is set for them.
    view = finder.findRequiredView(source, R.id.ll_about, "method 'onClick'");
    llAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_version_update, "method 'onClick'");
    llVersionUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_modify_pwd, "method 'onClick'");
    llModifyPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_feedback, "method 'onClick'");
    llFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_version_explain, "method 'onClick'");
    llVersionExplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Captured before super.unbind(), so the clearing below does not depend on what the base does
    // to its target field.
    SystemSettingActivity target = this.target;
    super.unbind();

    target.tv_exit = null;
    target.tv_version = null;
    target.mSwitch = null;

    // Each listener is removed before its reference is dropped, so the rows no longer call back
    // into the activity.
    tvExitView.setOnClickListener(null);
    tvExitView = null;
    llAboutView.setOnClickListener(null);
    llAboutView = null;
    llVersionUpdateView.setOnClickListener(null);
    llVersionUpdateView = null;
    llModifyPwdView.setOnClickListener(null);
    llModifyPwdView = null;
    llFeedbackView.setOnClickListener(null);
    llFeedbackView = null;
    llVersionExplainView.setOnClickListener(null);
    llVersionExplainView = null;
  }
}
