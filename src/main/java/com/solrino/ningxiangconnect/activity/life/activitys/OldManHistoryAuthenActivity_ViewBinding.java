/*
 * Connects OldManHistoryAuthenActivity's fields to the views in its layout. Clicks on the edit
 * text, select-all and delete views all go to the activity's single onClick, which tells them
 * apart by view id. unbind sets every bound field to null and removes the three listeners.
 */
package com.solrino.ningxiangconnect.activity.life.activitys;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;

public class OldManHistoryAuthenActivity_ViewBinding<T extends OldManHistoryAuthenActivity> extends BaseActivity_ViewBinding<T> {
  private View toolbarRightTextView;

  private View tvAllSelectView;

  private View tvDeleteView;

  public OldManHistoryAuthenActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.fl_right = finder.findRequiredViewAsType(source, R.id.toolbar_right, "field 'fl_right'", FrameLayout.class);
    View view;
    // This view is both the tv_edit field and a click source, so it is found once and then cast to
    // TextView. The cast throws when the view has another type.
    view = finder.findRequiredView(source, R.id.toolbar_right_text, "field 'tv_edit' and method 'onClick'");
    target.tv_edit = finder.castView(view, R.id.toolbar_right_text, "field 'tv_edit'", TextView.class);
    toolbarRightTextView = view;
    // Each listener is debounced, so a second click that arrives before the first is handled is
    // ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // These lookups are required: a missing id throws here, and the message names the field.
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.ll_bottom = finder.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    // The select-all and delete views are handled like the edit view: found once, stored as
    // fields, and wired to the same onClick.
    view = finder.findRequiredView(source, R.id.tv_all_select, "field 'tv_all_select' and method 'onClick'");
    target.tv_all_select = finder.castView(view, R.id.tv_all_select, "field 'tv_all_select'", TextView.class);
    tvAllSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'tv_delete' and method 'onClick'");
    target.tv_delete = finder.castView(view, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy is what the later lines use to clear fields.
    T target = this.target;
    super.unbind();

    // Once these fields are null, the activity must not touch these views after unbinding.
    target.tv_title = null;
    target.fl_right = null;
    target.tv_edit = null;
    target.mRecyclerView = null;
    target.ll_bottom = null;
    target.tv_all_select = null;
    target.tv_delete = null;

    // Detaching each listener stops the views from holding references back to the activity.
    toolbarRightTextView.setOnClickListener(null);
    toolbarRightTextView = null;

    tvAllSelectView.setOnClickListener(null);
    tvAllSelectView = null;

    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
  }
}
