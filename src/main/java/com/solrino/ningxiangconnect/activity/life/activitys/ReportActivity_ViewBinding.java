/*
 * Connects ReportActivity's @BindView fields and click handler to its layout. The constructor
 * looks up each required view by id, casts it into the target's field, and sends clicks on the
 * toolbar-right and location views to the activity's single onClick. unbind reverses this after
 * the superclass unbinds.
 */
package com.solrino.ningxiangconnect.activity.life.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;
import com.solrino.ningxiangconnect.widget.MyGridView;

public class ReportActivity_ViewBinding<T extends ReportActivity> extends BaseActivity_ViewBinding<T> {
  private View toolbarRightView;

  private View llLocationView;

  public ReportActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The toolbar-right view both fills fl_right and receives a click listener, so it is fetched
    // once untyped, then cast, and kept in toolbarRightView so that unbind can detach its
    // listener.
    View view = finder.findRequiredView(source, R.id.toolbar_right, "field 'fl_right' and method 'onClick'");
    target.fl_right = finder.castView(view, R.id.toolbar_right, "field 'fl_right'", FrameLayout.class);
    toolbarRightView = view;
    // DebouncingOnClickListener drops a repeated click that arrives before the previous one has
    // been handled, then passes the view to onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_right = finder.findRequiredViewAsType(source, R.id.toolbar_right_text, "field 'tv_right'", TextView.class);
    target.gridView = finder.findRequiredViewAsType(source, R.id.gridview, "field 'gridView'", MyGridView.class);
    target.et_title = finder.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
    target.tv_date = finder.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.et_address = finder.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
    target.et_content = finder.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.tv_num = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_location, "method 'onClick'");
    llLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Copies target first because the superclass unbind runs before the fields are cleared; the
   * listeners are detached so that the views stop calling into the activity.
   */
  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.tv_title = null;
    target.fl_right = null;
    target.tv_right = null;
    target.gridView = null;
    target.et_title = null;
    target.tv_date = null;
    target.et_address = null;
    target.et_content = null;
    target.tv_num = null;

    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
    llLocationView.setOnClickListener(null);
    llLocationView = null;
  }
}
