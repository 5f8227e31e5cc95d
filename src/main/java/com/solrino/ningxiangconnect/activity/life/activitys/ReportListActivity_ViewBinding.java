/*
 * Binds the report list screen: it finds the two tab labels, the pager and the new-report button,
 * stores the views the activity needs, and attaches debounced click listeners. Tab clicks go to
 * onClick(View) and the button click goes to onClick(). The three clickable views are kept in
 * fields so that unbind can remove their listeners after nulling the activity's view fields.
 */
package com.solrino.ningxiangconnect.activity.life.activitys;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;

public class ReportListActivity_ViewBinding<T extends ReportListActivity> extends BaseActivity_ViewBinding<T> {
  private View allDiscloseView;

  private View myDiscloseView;

  private View reportView;

  public ReportListActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    // Each tab view is both stored in a field and given a listener, so the lookup description
    // names both the field and the method.
    view = finder.findRequiredView(source, R.id.tv_all_disclose, "field 'tv_all_disclose' and method 'onClick'");
    target.tv_all_disclose = finder.castView(view, R.id.tv_all_disclose, "field 'tv_all_disclose'", TextView.class);
    allDiscloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_my_disclose, "field 'tv_my_disclose' and method 'onClick'");
    target.tv_my_disclose = finder.castView(view, R.id.tv_my_disclose, "field 'tv_my_disclose'", TextView.class);
    myDiscloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mViewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    // ll_report has only a method binding, so the view is kept here but not written to the
    // activity.
    view = finder.findRequiredView(source, R.id.ll_report, "method 'onClick'");
    reportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ReportListActivity target = this.target;

    super.unbind();

    target.tv_all_disclose = null;
    target.tv_my_disclose = null;
    target.mViewPager = null;

    // Removing the listeners drops their references to the activity, which they hold through
    // target.
    allDiscloseView.setOnClickListener(null);
    allDiscloseView = null;
    myDiscloseView.setOnClickListener(null);
    myDiscloseView = null;
    reportView.setOnClickListener(null);
    reportView = null;
  }
}
