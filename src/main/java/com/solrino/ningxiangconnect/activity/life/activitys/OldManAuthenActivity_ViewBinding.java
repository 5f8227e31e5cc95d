/*
 * Copies the views of a name and ID-card entry screen into its activity's fields, and sends clicks
 * on the commit button and the history text to the activity's onClick through debouncing
 * listeners. The constructor finds each view by resource id and fails if one is missing. unbind
 * clears those fields and detaches both listeners. It needs the constructor to have run and can
 * run only once, because it dereferences the saved views and then sets them to null.
 */
package com.solrino.ningxiangconnect.activity.life.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;

public class OldManAuthenActivity_ViewBinding<T extends OldManAuthenActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Holds the commit button's view so unbind can remove its listener after the target's fields
   * have been cleared.
   */
  private View btnCommitView;

  private View tvHistoryView;

  public OldManAuthenActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.et_name = finder.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_id_card = finder.findRequiredViewAsType(source, R.id.et_id_card, "field 'et_id_card'", EditText.class);
    // A single lookup serves both the field and the click handler, so the same view is cast, saved
    // and given a listener; the description string names both uses for the failure message.
    View view = finder.findRequiredView(source, R.id.btn_commit, "field 'btn_commit' and method 'onClick'");
    target.btn_commit = finder.castView(view, R.id.btn_commit, "field 'btn_commit'", Button.class);
    btnCommitView = view;
    // Every bound view sends its clicks to the same onClick(View), which tells the views apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_history, "field 'tv_history' and method 'onClick'");
    target.tv_history = finder.castView(view, R.id.tv_history, "field 'tv_history'", TextView.class);
    tvHistoryView = view;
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
    target.et_name = null;
    target.et_id_card = null;
    target.btn_commit = null;
    target.tv_history = null;

    // Detaching the listeners releases the anonymous classes that hold the target, and the
    // activity with it.
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    tvHistoryView.setOnClickListener(null);
    tvHistoryView = null;
  }
}
