/*
 * Finds the three text views and the two buttons of an AboutActivity and wires both buttons to its
 * OnClick, which tells them apart by view id. The base-class binding runs first in the constructor
 * and is undone first in unbind. The button references are kept only so that unbind can detach
 * their listeners before nulling every field.
 */
package com.solrino.ningxiangconnect.activity.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;

public class AboutActivity_ViewBinding<T extends AboutActivity> extends BaseActivity_ViewBinding<T> {
  private View btUpdateView;

  private View btFeekbackView;

  public AboutActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvAbout = finder.findRequiredViewAsType(source, R.id.tv_about, "field 'mTvAbout'", TextView.class);
    target.tv_version = finder.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    View view;
    // findRequiredView fails when the id is missing from the layout, and the description passed
    // here names what needed the view.
    view = finder.findRequiredView(source, R.id.bt_update, "method 'OnClick'");
    btUpdateView = view;
    // The debouncing listener drops a click that comes before the previous one has been handled,
    // so one quick double tap starts only one update request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_feekback, "method 'OnClick'");
    btFeekbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target before super.unbind runs, so the fields can still be cleared afterwards.
    T target = this.target;

    super.unbind();

    target.mTvTitle = null;
    target.mTvAbout = null;
    target.tv_version = null;

    btUpdateView.setOnClickListener(null);
    btUpdateView = null;
    btFeekbackView.setOnClickListener(null);
    btFeekbackView = null;
  }
}
