/*
 * Binds the web view fragment's web view and no-network layout, and routes taps on the refresh
 * text to onViewClicked, which takes no arguments. unbind clears both fields and removes the
 * listener.
 */
package com.solrino.ningxiangconnect.activity.information;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;

public class NewsWebViewFragment_ViewBinding<T extends NewsWebViewFragment> implements Unbinder {
  protected T target;

  private View refreshView;

  public NewsWebViewFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.webView = finder.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.ll_no_network = finder.findRequiredViewAsType(source, R.id.ll_no_network, "field 'll_no_network'", LinearLayout.class);
    // The refresh text has no field; only its view is kept, so unbind can remove the listener.
    view = finder.findRequiredView(source, R.id.tv_refresh, "method 'onViewClicked'");
    refreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webView = null;
    target.ll_no_network = null;

    refreshView.setOnClickListener(null);
    refreshView = null;

    this.target = null;
  }
}
