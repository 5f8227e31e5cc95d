/*
 * Wires HallQueueActivity's six view fields from the source through the Finder and sends clicks on
 * the department selector and the toolbar's right container to the activity's onClick. unbind
 * clears the fields and detaches both listeners. The base binding runs first in both the
 * constructor and unbind, and each clickable view is found as a plain View, cast into its field,
 * stored here and given its listener.
 */
package com.solrino.ningxiangconnect.activity.appservice;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;

public class HallQueueActivity_ViewBinding<T extends HallQueueActivity>
  extends BaseActivity_ViewBinding<T>
{
  /**
   * Both clickable views are kept so unbind can still reach them and remove their listeners after
   * the activity's fields are cleared.
   */
  private View llSelectDepView;
  private View flRightView;
  
  public HallQueueActivity_ViewBinding(final T target, Finder finder, Object source)
  {
    super(target, finder, source);
    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    // One local View serves both clickable lookups; the two listeners forward to the same
    // target.onClick, which tells them apart by view id.
    View draggable = finder.findRequiredView(source, R.id.ll_select_dep, "field 'll_select_dep' and method 'onClick'");
    target.ll_select_dep = finder.castView(draggable, R.id.ll_select_dep, "field 'll_select_dep'", LinearLayout.class);
    llSelectDepView = draggable;
    draggable.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        target.onClick(clickedView);
      }
    });
    target.tv_ou_name = finder.findRequiredViewAsType(source, R.id.tv_ou_name, "field 'tv_ou_name'", TextView.class);
    // The click sits on the toolbar_right container, not on the icon inside it; img_refresh is
    // bound separately as a plain field.
    draggable = finder.findRequiredView(source, R.id.toolbar_right, "field 'fl_right' and method 'onClick'");
    target.fl_right = finder.castView(draggable, R.id.toolbar_right, "field 'fl_right'", FrameLayout.class);
    flRightView = draggable;
    draggable.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        target.onClick(clickedView);
      }
    });
    target.img_refresh = finder.findRequiredViewAsType(source, R.id.toolbar_right_iv, "field 'img_refresh'", ImageView.class);
  }
  
  @Override
  public void unbind()
  {
    HallQueueActivity activity = (HallQueueActivity)target;
    super.unbind();
    activity.tv_title = null;
    activity.mRecyclerView = null;
    activity.ll_select_dep = null;
    activity.tv_ou_name = null;
    activity.fl_right = null;
    activity.img_refresh = null;
    // Removing the listeners drops the anonymous classes' references to target.
    llSelectDepView.setOnClickListener(null);
    llSelectDepView = null;
    flRightView.setOnClickListener(null);
    flRightView = null;
  }
}
