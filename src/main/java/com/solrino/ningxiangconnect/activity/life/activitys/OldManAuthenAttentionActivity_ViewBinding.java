/*
 * Copies the title and the two camera-choice buttons into the certification activity's fields, and
 * routes each button's clicks to its onClick(View) through a debouncing listener. Lookups fail at
 * once when an id is missing from the layout. unbind clears the three fields and detaches both
 * listeners, so it must follow the constructor and run only once.
 */
package com.solrino.ningxiangconnect.activity.life.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;

public class OldManAuthenAttentionActivity_ViewBinding<T extends OldManAuthenAttentionActivity> extends BaseActivity_ViewBinding<T> {
  private View btnForOwnView;

  private View btnForOtherView;

  public OldManAuthenAttentionActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The button's view is both stored in the field and wired to onClick, which reads its id to
    // choose the camera.
    View view = finder.findRequiredView(source, R.id.btn_for_own, "field 'btn_for_own' and method 'onClick'");
    target.btn_for_own = finder.castView(view, R.id.btn_for_own, "field 'btn_for_own'", Button.class);
    // Saved here so unbind can reach the view after target.btn_for_own has been set to null.
    btnForOwnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_for_other, "field 'btn_for_other' and method 'onClick'");
    target.btn_for_other = finder.castView(view, R.id.btn_for_other, "field 'btn_for_other'", Button.class);
    btnForOtherView = view;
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
    super.unbind();

    target.tv_title = null;
    target.btn_for_own = null;
    target.btn_for_other = null;

    // Removing the listeners drops their references to the target, so the activity is not held
    // after unbinding.
    btnForOwnView.setOnClickListener(null);
    btnForOwnView = null;
    btnForOtherView.setOnClickListener(null);
    btnForOtherView = null;
  }
}
