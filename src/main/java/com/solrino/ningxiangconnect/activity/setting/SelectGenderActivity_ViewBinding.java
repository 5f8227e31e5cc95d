/*
 * Connects SelectGenderActivity's title, row and check-mark fields to views found in the given
 * source and routes taps on both rows to its onClick. The two row views are also kept here, so
 * unbind can clear the activity's fields and remove both listeners.
 */
package com.solrino.ningxiangconnect.activity.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;

public class SelectGenderActivity_ViewBinding<T extends SelectGenderActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept so unbind can detach the click listeners even after the activity's own row fields are
   * nulled.
   */
  private View rlManView;
  private View rlFemaleView;

  public SelectGenderActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    // Each lookup throws if the id is missing from the layout; the quoted text names the field or
    // method in that error.
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_man, "field 'rl_man' and method 'onClick'");
    target.rl_man = finder.castView(view, R.id.rl_man, "field 'rl_man'", RelativeLayout.class);
    rlManView = view;
    // The debouncing listener filters rapid repeat taps, so a fast double tap on a row is not
    // handled as two saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_female, "field 'rl_female' and method 'onClick'");
    target.rl_female = finder.castView(view, R.id.rl_female, "field 'rl_female'", RelativeLayout.class);
    rlFemaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.iv_man = finder.findRequiredViewAsType(source, R.id.iv_man, "field 'iv_man'", ImageView.class);
    target.iv_female = finder.findRequiredViewAsType(source, R.id.iv_female, "field 'iv_female'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is kept in a local before super.unbind(), so the fields below are cleared through
    // that reference whatever the base does to its own.
    SelectGenderActivity target = this.target;
    super.unbind();

    target.mTvTitle = null;
    target.rl_man = null;
    target.rl_female = null;
    target.iv_man = null;
    target.iv_female = null;

    rlManView.setOnClickListener(null);
    rlManView = null;
    rlFemaleView.setOnClickListener(null);
    rlFemaleView = null;
  }
}
