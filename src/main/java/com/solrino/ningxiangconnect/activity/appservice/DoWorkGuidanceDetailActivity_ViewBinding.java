/*
 * Binds the guidance detail screen's views into the activity's fields and routes clicks on seven
 * of them to the activity's single onClick method. The constructor resolves each view by resource
 * id through the Finder and stores it on the target. For clickable views it also keeps a private
 * reference here, so that unbind can later detach the listener. unbind clears both the target's
 * fields and these references, releasing the views after the parent binding's own cleanup.
 */
package com.solrino.ningxiangconnect.activity.appservice;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;

public class DoWorkGuidanceDetailActivity_ViewBinding<T extends DoWorkGuidanceDetailActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Each of these private View fields holds a clickable view only so unbind can remove its
   * listener; they are filled in the constructor and set to null in unbind.
   */
  private View tvWindowTelView;

  private View llWindowCallView;

  private View tvComplaintTelView;

  private View llComplaintCallView;

  private View llLookView;

  private View llMaterialView;

  private View tvImgView;

  /**
   * Every lookup is required: if the layout lacks an id, or the view is of a different class than
   * the field expects, ButterKnife throws with the quoted description in its message. So this
   * binding fails fast at bind time rather than leaving a null field.
   */
  public DoWorkGuidanceDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_task_name = finder.findRequiredViewAsType(source, R.id.tv_task_name, "field 'tv_task_name'", TextView.class);
    target.tv_task_code = finder.findRequiredViewAsType(source, R.id.tv_task_code, "field 'tv_task_code'", TextView.class);
    target.tv_ou = finder.findRequiredViewAsType(source, R.id.tv_ou, "field 'tv_ou'", TextView.class);
    target.tv_task_property = finder.findRequiredViewAsType(source, R.id.tv_task_property, "field 'tv_task_property'", TextView.class);
    target.tv_time_limit = finder.findRequiredViewAsType(source, R.id.tv_time_limit, "field 'tv_time_limit'", TextView.class);
    target.tv_is_charge = finder.findRequiredViewAsType(source, R.id.tv_is_charge, "field 'tv_is_charge'", TextView.class);
    // Clickable views are found first as plain Views and then cast, so one lookup serves both the
    // field assignment and the listener registration.
    view = finder.findRequiredView(source, R.id.tv_window_tel, "field 'tv_window_tel' and method 'onClick'");
    target.tv_window_tel = finder.castView(view, R.id.tv_window_tel, "field 'tv_window_tel'", TextView.class);
    tvWindowTelView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives before the previous
    // click's re-enable has run on the main thread. Rapid double taps therefore reach onClick
    // once, and the activity must tell the views apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_window_call, "field 'll_window_tel' and method 'onClick'");
    target.ll_window_tel = finder.castView(view, R.id.ll_window_call, "field 'll_window_tel'", LinearLayout.class);
    llWindowCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_complaint_tel, "field 'tv_complaint_tel' and method 'onClick'");
    target.tv_complaint_tel = finder.castView(view, R.id.tv_complaint_tel, "field 'tv_complaint_tel'", TextView.class);
    tvComplaintTelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_complaint_call, "field 'll_complaint_call' and method 'onClick'");
    target.ll_complaint_call = finder.castView(view, R.id.ll_complaint_call, "field 'll_complaint_call'", LinearLayout.class);
    llComplaintCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_material = finder.findRequiredViewAsType(source, R.id.tv_material, "field 'tv_material'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_look, "field 'll_look' and method 'onClick'");
    target.ll_look = finder.castView(view, R.id.ll_look, "field 'll_look'", LinearLayout.class);
    llLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_condition = finder.findRequiredViewAsType(source, R.id.tv_condition, "field 'tv_condition'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_material, "field 'll_material' and method 'onClick'");
    target.ll_material = finder.castView(view, R.id.ll_material, "field 'll_material'", LinearLayout.class);
    llMaterialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_img has no field on the activity; it is bound only so its clicks reach onClick, which is
    // why unbind has nothing to clear on the target for it.
    view = finder.findRequiredView(source, R.id.tv_img, "method 'onClick'");
    tvImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Must follow a completed constructor, because every private view reference below is
   * dereferenced without a null check.
   */
  @Override
  public void unbind() {
    // Reads target into a local before super.unbind() runs, so the resets below act on the bound
    // activity whatever the parent does to its own state.
    T target = this.target;
    super.unbind();

    target.tv_title = null;
    target.tv_task_name = null;
    target.tv_task_code = null;
    target.tv_ou = null;
    target.tv_task_property = null;
    target.tv_time_limit = null;
    target.tv_is_charge = null;
    target.tv_window_tel = null;
    target.ll_window_tel = null;
    target.tv_complaint_tel = null;
    target.ll_complaint_call = null;
    target.tv_material = null;
    target.ll_look = null;
    target.tv_condition = null;
    target.ll_material = null;

    // Removing each listener drops the anonymous class that captures target, so the views no
    // longer reach the activity.
    tvWindowTelView.setOnClickListener(null);
    tvWindowTelView = null;
    llWindowCallView.setOnClickListener(null);
    llWindowCallView = null;
    tvComplaintTelView.setOnClickListener(null);
    tvComplaintTelView = null;
    llComplaintCallView.setOnClickListener(null);
    llComplaintCallView = null;
    llLookView.setOnClickListener(null);
    llLookView = null;
    llMaterialView.setOnClickListener(null);
    llMaterialView = null;
    tvImgView.setOnClickListener(null);
    tvImgView = null;
  }
}
