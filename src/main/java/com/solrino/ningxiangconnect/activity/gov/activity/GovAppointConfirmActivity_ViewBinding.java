/*
 * Looks up each required view of the appointment confirm screen by id and stores it in the
 * matching field of the target activity. Six views also get a debouncing click listener that
 * forwards to the target's single onClick. Those six are kept in private fields so that unbind can
 * detach their listeners. unbind nulls every target field and every kept view. Because all lookups
 * run in the constructor, a missing id or a wrong view type fails when binding happens, not when
 * the view is first used.
 */
package com.solrino.ningxiangconnect.activity.gov.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;

public class GovAppointConfirmActivity_ViewBinding<T extends GovAppointConfirmActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Each of these private views is held only so unbind can remove its listener; the target's own
   * field for the same view is cleared separately.
   */
  private View viewToolbarRightText;

  private View viewLlAppointDate;

  private View viewLlAppointTime;

  private View viewBtnVerify;

  private View viewIvDate;

  private View viewIvTime;

  public GovAppointConfirmActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.ivLeft = finder.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.toolbarLeft = finder.findRequiredViewAsType(source, R.id.toolbar_left, "field 'toolbarLeft'", FrameLayout.class);
    // One local is reused for every view that needs both a field and a listener: it is looked up
    // once, cast into the field, remembered for unbind, then given the listener.
    View view;
    // The description string names the field and the method and appears in the exception Butter
    // Knife throws when the id is absent from the layout.
    view = finder.findRequiredView(source, R.id.toolbar_right_text, "field 'toolbarRightText' and method 'onClick'");
    target.toolbarRightText = finder.castView(view, R.id.toolbar_right_text, "field 'toolbarRightText'", TextView.class);
    viewToolbarRightText = view;
    // The debouncing listener drops a second tap that arrives before clicks are re-enabled on the
    // main thread, so a double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.toolbarRightIv = finder.findRequiredViewAsType(source, R.id.toolbar_right_iv, "field 'toolbarRightIv'", ImageView.class);
    target.toolbarRight = finder.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", FrameLayout.class);
    target.etName = finder.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etRecognizeNum = finder.findRequiredViewAsType(source, R.id.et_recognize_num, "field 'etRecognizeNum'", EditText.class);
    target.tvAppointDate = finder.findRequiredViewAsType(source, R.id.tv_appoint_date, "field 'tvAppointDate'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_appoint_date, "field 'llAppointDate' and method 'onClick'");
    target.llAppointDate = finder.castView(view, R.id.ll_appoint_date, "field 'llAppointDate'", LinearLayout.class);
    viewLlAppointDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The field llContainer is filled from the id container, not from an id that follows the
    // field's name.
    target.llContainer = finder.findRequiredViewAsType(source, R.id.container, "field 'llContainer'", LinearLayout.class);
    target.tvAppointTime = finder.findRequiredViewAsType(source, R.id.tv_appoint_time, "field 'tvAppointTime'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_appoint_time, "field 'llAppointTime' and method 'onClick'");
    target.llAppointTime = finder.castView(view, R.id.ll_appoint_time, "field 'llAppointTime'", LinearLayout.class);
    viewLlAppointTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etVerifyCode = finder.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", EditText.class);
    view = finder.findRequiredView(source, R.id.btn_verify, "field 'btnVerify' and method 'onClick'");
    target.btnVerify = finder.castView(view, R.id.btn_verify, "field 'btnVerify'", Button.class);
    viewBtnVerify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTips = finder.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvApartment = finder.findRequiredViewAsType(source, R.id.tv_apartment, "field 'tvApartment'", TextView.class);
    target.tvThing = finder.findRequiredViewAsType(source, R.id.tv_thing, "field 'tvThing'", TextView.class);
    // The date and time icons have no field in the activity. They are looked up only to share the
    // onClick handler, which receives these ids as well as the row and button ids.
    view = finder.findRequiredView(source, R.id.iv_date, "method 'onClick'");
    viewIvDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_time, "method 'onClick'");
    viewIvTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before super.unbind() so that the clearing below does not
    // read this.target after the base class has run.
    T target = this.target;
    super.unbind();

    target.ivLeft = null;
    target.toolbarLeft = null;
    target.toolbarRightText = null;
    target.toolbarRightIv = null;
    target.toolbarRight = null;
    target.etName = null;
    target.etRecognizeNum = null;
    target.tvAppointDate = null;
    target.llAppointDate = null;
    target.llContainer = null;
    target.tvAppointTime = null;
    target.llAppointTime = null;
    target.etPhone = null;
    target.etVerifyCode = null;
    target.btnVerify = null;
    target.tvTips = null;
    target.tvApartment = null;
    target.tvThing = null;

    // Each listener is an anonymous class that captures the target activity. Removing it stops the
    // views from keeping the activity reachable.
    viewToolbarRightText.setOnClickListener(null);
    viewToolbarRightText = null;
    viewLlAppointDate.setOnClickListener(null);
    viewLlAppointDate = null;
    viewLlAppointTime.setOnClickListener(null);
    viewLlAppointTime = null;
    viewBtnVerify.setOnClickListener(null);
    viewBtnVerify = null;
    viewIvDate.setOnClickListener(null);
    viewIvDate = null;
    viewIvTime.setOnClickListener(null);
    viewIvTime = null;
  }
}
