/*
 * Copies the record detail screen's nine views into the activity's fields and attaches a
 * debouncing listener to the retry button. The button has no field, and its clicks call the
 * activity's no-argument onClick. Every lookup fails at once when an id is missing from the
 * layout. unbind nulls the fields and detaches the listener, so it needs the constructor to have
 * run and can run only once.
 */
package com.solrino.ningxiangconnect.activity.life.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;

public class OldManAuthenDetailActivity_ViewBinding<T extends OldManAuthenDetailActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * The retry button's only reference, needed so unbind can remove its listener.
   */
  private View btnReAuthenView;

  public OldManAuthenDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.iv_pic = finder.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
    target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_id_card = finder.findRequiredViewAsType(source, R.id.tv_id_card, "field 'tv_id_card'", TextView.class);
    target.tv_time = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_status = finder.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_desc = finder.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.ll_fail = finder.findRequiredViewAsType(source, R.id.ll_fail, "field 'll_fail'", LinearLayout.class);
    target.tv_fail_reason = finder.findRequiredViewAsType(source, R.id.tv_fail_reason, "field 'tv_fail_reason'", TextView.class);
    // The failure message names only the method because the activity has no field for this button.
    View view = finder.findRequiredView(source, R.id.btn_re_authen, "method 'onClick'");
    btnReAuthenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the target's onClick takes no argument.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.iv_pic = null;
    target.tv_name = null;
    target.tv_title = null;
    target.tv_id_card = null;
    target.tv_time = null;
    target.tv_status = null;
    target.tv_desc = null;
    target.ll_fail = null;
    target.tv_fail_reason = null;

    // Removing the listener drops the anonymous class's reference to the target.
    btnReAuthenView.setOnClickListener(null);
    btnReAuthenView = null;
  }
}
