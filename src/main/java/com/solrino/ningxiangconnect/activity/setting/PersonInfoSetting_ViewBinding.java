/*
 * Finds the profile screen's views in the source and stores them in the activity's fields. Taps on
 * six views go to the activity's single onClick(View), which switches on the view id. Each
 * clickable view is also kept here, so unbind() can remove its listener. unbind() runs the base
 * unbind, then clears the activity fields and the listeners.
 */
package com.solrino.ningxiangconnect.activity.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;
import com.solrino.ningxiangconnect.widget.RoundCornerImageView;

public class PersonInfoSetting_ViewBinding<T extends PersonInfoSetting> extends BaseActivity_ViewBinding<T> {
  /**
   * One field per clickable view. The profile, gender, age and school rows have no field on the
   * activity, so these fields are their only reference here.
   */
  private View profileView;

  private View changeNameView;

  private View changeProfileView;

  private View changeSexView;

  private View changeAgeView;

  private View changeSchoolView;

  public PersonInfoSetting_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // A required lookup fails at bind time if the id is missing. The avatar is cast to
    // RoundCornerImageView for the field, while the same View object receives the listener.
    View view = finder.findRequiredView(source, R.id.iv_me_profile, "field 'mIvMeProfile' and method 'onClick'");
    target.mIvMeProfile = finder.castView(view, R.id.iv_me_profile, "field 'mIvMeProfile'", RoundCornerImageView.class);
    profileView = view;
    // Passing the view lets onClick(View) tell the six sources apart by id. The debouncing
    // listener drops repeat taps that arrive before the first one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvSex = finder.findRequiredViewAsType(source, R.id.tv_sex, "field 'mTvSex'", TextView.class);
    target.mTvAge = finder.findRequiredViewAsType(source, R.id.tv_age, "field 'mTvAge'", TextView.class);
    target.mTvSchool = finder.findRequiredViewAsType(source, R.id.tv_school, "field 'mTvSchool'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_change_name, "field 'mLlChangeName' and method 'onClick'");
    target.mLlChangeName = finder.castView(view, R.id.ll_change_name, "field 'mLlChangeName'", LinearLayout.class);
    changeNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound only for its click; the activity keeps no field for this row.
    view = finder.findRequiredView(source, R.id.ll_change_profile, "method 'onClick'");
    changeProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_change_sex, "method 'onClick'");
    changeSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_change_age, "method 'onClick'");
    changeAgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_change_school, "method 'onClick'");
    changeSchoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied into a local before the base unbind runs, and the clearing below uses
    // that local.
    T target = this.target;

    super.unbind();

    target.mTvTitle = null;
    target.mIvMeProfile = null;
    target.mTvName = null;
    target.mTvSex = null;
    target.mTvAge = null;
    target.mTvSchool = null;
    target.mLlChangeName = null;

    profileView.setOnClickListener(null);
    profileView = null;
    changeNameView.setOnClickListener(null);
    changeNameView = null;
    changeProfileView.setOnClickListener(null);
    changeProfileView = null;
    changeSexView.setOnClickListener(null);
    changeSexView = null;
    changeAgeView.setOnClickListener(null);
    changeAgeView = null;
    changeSchoolView.setOnClickListener(null);
    changeSchoolView = null;
  }
}
