/*
 * Finds the hotline-search views in source, assigns them to the activity's fields, and wires the
 * search button to the activity's onClick through a debounced listener. unbind nulls the four
 * fields and detaches that listener, using the button reference kept in tvSearchView.
 */
package com.solrino.ningxiangconnect.activity.gov.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;

public class HotlineSearchActivity_ViewBinding<T extends HotlineSearchActivity> extends BaseActivity_ViewBinding<T> {
  private View tvSearchView;

  public HotlineSearchActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.toolbarLeft = finder.findRequiredViewAsType(source, R.id.toolbar_left, "field 'toolbarLeft'", FrameLayout.class);
    target.search = finder.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
    View view;
    // A missing id or wrong view type throws here with the field and method named in the message,
    // so the layout must contain every bound id.
    view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.recycler = finder.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Captured before super.unbind() so the target is still usable after the base class has done
    // its own cleanup.
    T target = this.target;
    super.unbind();

    target.toolbarLeft = null;
    target.search = null;
    target.tvSearch = null;
    target.recycler = null;

    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
