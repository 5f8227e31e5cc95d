/*
 * Wires FreeWifiActivity's four view fields from the source through the Finder and sends clicks on
 * the re-search view to the activity's onClick; unbind undoes both. Both the constructor and
 * unbind call the base binding before their own steps.
 */
package com.solrino.ningxiangconnect.activity.appservice;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;

public class FreeWifiActivity_ViewBinding<T extends FreeWifiActivity>
  extends BaseActivity_ViewBinding<T>
{
  /**
   * Kept so unbind can still reach the view and detach its listener after the activity's field is
   * cleared.
   */
  private View reSearchView;
  
  public FreeWifiActivity_ViewBinding(final T target, Finder finder, Object source)
  {
    super(target, finder, source);
    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The view is found once as a plain View, then cast for the field, and that same instance gets
    // the listener that forwards to target.onClick.
    View view = finder.findRequiredView(source, R.id.tv_re_search, "field 'tv_re_search' and method 'onClick'");
    target.tv_re_search = finder.castView(view, R.id.tv_re_search, "field 'tv_re_search'", TextView.class);
    reSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        target.onClick(clickedView);
      }
    });
    target.img_wifi = finder.findRequiredViewAsType(source, R.id.img_wifi, "field 'img_wifi'", ImageView.class);
    target.tv_desc = finder.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
  }
  
  @Override
  public void unbind()
  {
    FreeWifiActivity activity = (FreeWifiActivity)target;
    super.unbind();
    activity.tv_title = null;
    activity.tv_re_search = null;
    activity.img_wifi = null;
    activity.tv_desc = null;
    // Removing the listener drops the anonymous class's reference to target.
    reSearchView.setOnClickListener(null);
    reSearchView = null;
  }
}
