/*
 * Binds PictureBrowserActivity's pager and radio group by id and sends clicks on toolbar_left to
 * its onClick(). The clicked view is kept in toolbarLeftView so that unbind can detach its
 * listener. unbind then clears both fields and that reference.
 */
package com.solrino.ningxiangconnect.activity.scenicspot;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;

public class PictureBrowserActivity_ViewBinding<T extends PictureBrowserActivity> extends BaseActivity_ViewBinding<T> {
  private View toolbarLeftView;

  public PictureBrowserActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.mViewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.mRadioGroup = finder.findRequiredViewAsType(source, R.id.radiogroup, "field 'mRadioGroup'", RadioGroup.class);
    View view = finder.findRequiredView(source, R.id.toolbar_left, "method 'onClick'");
    toolbarLeftView = view;
    // DebouncingOnClickListener drops a click that comes too soon after the previous one, so rapid
    // taps call onClick() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Read before super.unbind(), so the target's fields can still be nulled afterwards.
    T target = this.target;
    super.unbind();

    target.mViewPager = null;
    target.mRadioGroup = null;

    toolbarLeftView.setOnClickListener(null);
    toolbarLeftView = null;
  }
}
