/*
 * Finds each bound view of AIServiceActivity in the source, casts it and stores it in the target's
 * fields. It also wires the send and clear views to the activity's onClick. The superclass
 * constructor runs first and handles the base activity's bindings. unbind reverses all of this.
 */
package com.solrino.ningxiangconnect.activity.appservice;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;

public class AIServiceActivity_ViewBinding<T extends AIServiceActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Keeps the clickable views so unbind can remove their listeners.
   */
  private View view2131689730;

  private View view2131689729;

  public AIServiceActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    // The required lookups fail with an error if the id is missing or the wrong type. The quoted
    // text names the field in that error.
    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.et_content = finder.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_send, "field 'tv_send' and method 'onClick'");
    target.tv_send = finder.castView(view, R.id.tv_send, "field 'tv_send'", TextView.class);
    view2131689730 = view;
    // The debouncing listener ignores clicks that come right after an earlier one, so a quick
    // double tap on send fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_delete, "field 'img_delete' and method 'onClick'");
    target.img_delete = finder.castView(view, R.id.img_delete, "field 'img_delete'", ImageView.class);
    view2131689729 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Kept in a local so the fields can still be cleared after super.unbind runs.
    T target = this.target;

    super.unbind();

    target.tv_title = null;
    target.mRecyclerView = null;
    target.et_content = null;
    target.tv_send = null;
    target.img_delete = null;

    // Removes the listeners, which hold the target, so the views stop referring to the activity.
    view2131689730.setOnClickListener(null);
    view2131689730 = null;
    view2131689729.setOnClickListener(null);
    view2131689729 = null;
  }
}
