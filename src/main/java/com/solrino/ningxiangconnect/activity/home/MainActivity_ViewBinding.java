/*
 * Finds each view MainActivity marks with @BindView, casts it to the field's type and stores it in
 * the activity, and puts debouncing click listeners on the three bottom-bar entries that forward
 * to MainActivity.onClick. The constructor does all lookup and wiring; unbind undoes it by nulling
 * the fields, removing the three listeners and dropping the target, so a second unbind throws
 * IllegalStateException.
 */
package com.solrino.ningxiangconnect.activity.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  /**
   * The clicked views are kept only so unbind can remove their listeners.
   */
  private View view2131689968;

  private View view2131689965;

  private View view2131689971;

  public MainActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing from the layout or the view has another
    // type, so dropping or retyping one of these views in the layout breaks binding.
    target.img_service_icon = finder.findRequiredViewAsType(source, R.id.img_service_icon, "field 'img_service_icon'", ImageView.class);
    target.img_homepage_icon = finder.findRequiredViewAsType(source, R.id.img_homepage_icon, "field 'img_homepage_icon'", ImageView.class);
    target.img_my_icon = finder.findRequiredViewAsType(source, R.id.img_my_icon, "field 'img_my_icon'", ImageView.class);
    target.tv_homepage = finder.findRequiredViewAsType(source, R.id.tv_homepage, "field 'tv_homepage'", TextView.class);
    target.tv_service = finder.findRequiredViewAsType(source, R.id.tv_service, "field 'tv_service'", TextView.class);
    target.tv_my = finder.findRequiredViewAsType(source, R.id.tv_my, "field 'tv_my'", TextView.class);
    target.img_msg_red_point = finder.findRequiredViewAsType(source, R.id.img_msg_red_point, "field 'img_msg_red_point'", ImageView.class);
    target.fl_main = finder.findRequiredViewAsType(source, R.id.fl_main, "field 'fl_main'", FrameLayout.class);
    // ll_service_normal is both a field and a click source, so it is found once and then cast;
    // ll_homepage and ll_my only take clicks and have no field.
    view = finder.findRequiredView(source, R.id.ll_service_normal, "field 'll_service_normal' and method 'onClick'");
    target.ll_service_normal = finder.castView(view, R.id.ll_service_normal, "field 'll_service_normal'", LinearLayout.class);
    view2131689968 = view;
    // The debouncing listener ignores a click that arrives before its queued re-enable has run, so
    // a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlRoot = finder.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.ll_homepage, "method 'onClick'");
    view2131689965 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_my, "method 'onClick'");
    view2131689971 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.img_service_icon = null;
    target.img_homepage_icon = null;
    target.img_my_icon = null;
    target.tv_homepage = null;
    target.tv_service = null;
    target.tv_my = null;
    target.img_msg_red_point = null;
    target.fl_main = null;
    target.ll_service_normal = null;
    target.rlRoot = null;

    view2131689968.setOnClickListener(null);
    view2131689968 = null;
    view2131689965.setOnClickListener(null);
    view2131689965 = null;
    view2131689971.setOnClickListener(null);
    view2131689971 = null;

    this.target = null;
  }
}
