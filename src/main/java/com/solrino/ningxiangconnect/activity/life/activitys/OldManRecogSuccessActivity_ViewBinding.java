/*
 * Looks up tv_title and iv_pic on an OldManRecogSuccessActivity and wires btn_finish to the
 * activity's onClick, which closes the screen. The button has no field on the activity; it is held
 * only in btnFinishView, which unbind uses to drop the listener. The debouncing listener ignores
 * rapid repeat taps.
 */
package com.solrino.ningxiangconnect.activity.life.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;

public class OldManRecogSuccessActivity_ViewBinding<T extends OldManRecogSuccessActivity> extends BaseActivity_ViewBinding<T> {
  private View btnFinishView;

  public OldManRecogSuccessActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_pic = finder.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
    View view;
    view = finder.findRequiredView(source, R.id.btn_finish, "method 'onClick'");
    btnFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.tv_title = null;
    target.iv_pic = null;

    btnFinishView.setOnClickListener(null);
    btnFinishView = null;
  }
}
