/*
 * Butter Knife binding for TobaccoAllSubmitFragment. The constructor finds tv_issue_id and tv_back
 * in the source, fails if either is missing, and makes a tv_back click call the fragment's
 * onViewClicked. unbind reverses this and may run only once.
 */
package com.solrino.ningxiangconnect.activity.tobacco;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;

// Generated code from Butter Knife. Do not modify!
public class TobaccoAllSubmitFragment_ViewBinding<T extends TobaccoAllSubmitFragment> implements Unbinder {
  protected T target;

  /**
   * Holds tv_back so unbind can remove its listener.
   */
  private View view2131690440;

  public TobaccoAllSubmitFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvIssueId = finder.findRequiredViewAsType(source, R.id.tv_issue_id, "field 'tvIssueId'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    view2131690440 = view;
    // The debouncing listener drops a second click that arrives right after the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvIssueId = null;

    view2131690440.setOnClickListener(null);
    view2131690440 = null;

    this.target = null;
  }
}
