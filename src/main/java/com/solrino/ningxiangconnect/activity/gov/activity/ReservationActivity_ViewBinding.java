/*
 * Connects ReservationActivity's layout to its fields and click handler. The constructor finds
 * each required view by id, casts it to the field's type and stores it on the target. For the
 * three clickable views it also keeps a private reference and installs a debouncing listener that
 * forwards to target.onClick. unbind reverses this: it clears the target's fields, then detaches
 * and drops each listener reference. The superclass constructor and unbind run first in each
 * direction.
 */
package com.solrino.ningxiangconnect.activity.gov.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;

public class ReservationActivity_ViewBinding<T extends ReservationActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept only so unbind can remove the listener from the toolbar_right view; the next two fields
   * do the same for ll_personal and ll_legal.
   */
  private View view2131690258;

  private View view2131689878;

  private View view2131689879;

  public ReservationActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    target.toolbarRightIv = finder.findRequiredViewAsType(source, R.id.toolbar_right_iv, "field 'toolbarRightIv'", ImageView.class);
    // Throws with this description if the layout lacks the id, so a layout change that drops the
    // view fails at bind time rather than on first use.
    view = finder.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'onClick'");
    target.toolbarRight = finder.castView(view, R.id.toolbar_right, "field 'toolbarRight'", FrameLayout.class);
    view2131690258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_personal, "field 'll_personal' and method 'onClick'");
    target.ll_personal = finder.castView(view, R.id.ll_personal, "field 'll_personal'", LinearLayout.class);
    view2131689878 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_legal, "field 'll_legal' and method 'onClick'");
    target.ll_legal = finder.castView(view, R.id.ll_legal, "field 'll_legal'", LinearLayout.class);
    view2131689879 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind(), and only that local is used afterward
    // to clear fields.
    T target = this.target;
    super.unbind();

    target.toolbarRightIv = null;
    target.toolbarRight = null;
    target.ll_personal = null;
    target.ll_legal = null;

    view2131690258.setOnClickListener(null);
    view2131690258 = null;
    view2131689878.setOnClickListener(null);
    view2131689878 = null;
    view2131689879.setOnClickListener(null);
    view2131689879 = null;
  }
}
