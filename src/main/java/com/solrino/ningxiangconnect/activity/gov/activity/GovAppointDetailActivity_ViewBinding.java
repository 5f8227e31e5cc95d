/*
 * Binds the detail screen's views into the activity's fields by id. Clicks on the toolbar text,
 * both phone views and both progress views go to the activity's single onClick, each through a
 * debouncing listener. Those five clickable views are kept privately so that unbind can remove
 * their listeners after nulling all the target fields. All lookups run in the constructor, so a
 * missing id or a wrong view type fails at bind time.
 */
package com.solrino.ningxiangconnect.activity.gov.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;
import com.solrino.ningxiangconnect.widget.ExpandTextView;

public class GovAppointDetailActivity_ViewBinding<T extends GovAppointDetailActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Each of these private views is held only so that its listener can be detached in unbind.
   */
  private View viewToolbarRightText;

  private View viewTvPhoneCall;

  private View viewIvPhoneCall;

  private View viewTvProgress;

  private View viewIvProgress;

  public GovAppointDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    // The base constructor runs first, before any field of the target is assigned here.
    super(target, finder, source);

    target.ivLeft = finder.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.toolbarLeft = finder.findRequiredViewAsType(source, R.id.toolbar_left, "field 'toolbarLeft'", FrameLayout.class);
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_right_text, "field 'toolbarRightText' and method 'onClick'");
    target.toolbarRightText = finder.castView(view, R.id.toolbar_right_text, "field 'toolbarRightText'", TextView.class);
    viewToolbarRightText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.toolbarRightIv = finder.findRequiredViewAsType(source, R.id.toolbar_right_iv, "field 'toolbarRightIv'", ImageView.class);
    target.toolbarRight = finder.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", FrameLayout.class);
    // Both views must be ExpandTextView in the layout; if not, the cast in findRequiredViewAsType
    // fails and Butter Knife throws an exception that names the field.
    target.tvAccept = finder.findRequiredViewAsType(source, R.id.tv_accept, "field 'tvAccept'", ExpandTextView.class);
    target.tvDeclare = finder.findRequiredViewAsType(source, R.id.tv_declare, "field 'tvDeclare'", ExpandTextView.class);
    // tvPhoneCall is both a field and a click source, since onClick reads its text as the number
    // to dial.
    view = finder.findRequiredView(source, R.id.tv_phone_call, "field 'tvPhoneCall' and method 'onClick'");
    target.tvPhoneCall = finder.castView(view, R.id.tv_phone_call, "field 'tvPhoneCall'", TextView.class);
    viewTvPhoneCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_phone_call, "field 'ivPhoneCall' and method 'onClick'");
    target.ivPhoneCall = finder.castView(view, R.id.iv_phone_call, "field 'ivPhoneCall'", ImageView.class);
    viewIvPhoneCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_progress, "field 'tvProgress' and method 'onClick'");
    target.tvProgress = finder.castView(view, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    viewTvProgress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvHead = finder.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.tvOffice = finder.findRequiredViewAsType(source, R.id.tv_office, "field 'tvOffice'", TextView.class);
    target.tvNum = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvDate = finder.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvWhere = finder.findRequiredViewAsType(source, R.id.tv_where, "field 'tvWhere'", TextView.class);
    target.tvIsCharge = finder.findRequiredViewAsType(source, R.id.tv_ischarge, "field 'tvIsCharge'", TextView.class);
    // ivProgress is bound after the text fields; each lookup is independent, so this order has no
    // effect on the result.
    view = finder.findRequiredView(source, R.id.iv_progress, "field 'ivProgress' and method 'onClick'");
    target.ivProgress = finder.castView(view, R.id.iv_progress, "field 'ivProgress'", ImageView.class);
    viewIvProgress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind() so the clearing below does not depend
    // on this.target after the base class runs.
    T target = this.target;
    super.unbind();

    target.ivLeft = null;
    target.toolbarLeft = null;
    target.toolbarRightText = null;
    target.toolbarRightIv = null;
    target.toolbarRight = null;
    target.tvAccept = null;
    target.tvDeclare = null;
    target.tvPhoneCall = null;
    target.ivPhoneCall = null;
    target.tvProgress = null;
    target.tvHead = null;
    target.tvOffice = null;
    target.tvNum = null;
    target.tvDate = null;
    target.tvWhere = null;
    target.tvIsCharge = null;
    target.ivProgress = null;

    // The anonymous listeners capture the target activity. Detaching them stops the views from
    // holding it after unbind.
    viewToolbarRightText.setOnClickListener(null);
    viewToolbarRightText = null;
    viewTvPhoneCall.setOnClickListener(null);
    viewTvPhoneCall = null;
    viewIvPhoneCall.setOnClickListener(null);
    viewIvPhoneCall = null;
    viewTvProgress.setOnClickListener(null);
    viewTvProgress = null;
    viewIvProgress.setOnClickListener(null);
    viewIvProgress = null;
  }
}
