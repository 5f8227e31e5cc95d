/*
 * Looks up each required view of SelectAddressActivity in the given source, assigns it to the
 * matching activity field, and wires the toolbar's right frame to the activity's onClick. The
 * frame is kept in flRightView so that unbind can detach its listener. Unbind then clears every
 * assigned field after the base binding's own unbind.
 */
package com.solrino.ningxiangconnect.activity.life.activitys;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.baidu.mapapi.map.MapView;
import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;

public class SelectAddressActivity_ViewBinding<T extends SelectAddressActivity> extends BaseActivity_ViewBinding<T> {
  private View flRightView;

  public SelectAddressActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    View view;
    // One lookup serves both the field and the click handler, so the failure description names
    // both uses if the layout lacks this view.
    view = finder.findRequiredView(source, R.id.toolbar_right, "field 'fl_right' and method 'onClick'");
    target.fl_right = finder.castView(view, R.id.toolbar_right, "field 'fl_right'", FrameLayout.class);
    flRightView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap on the confirm
    // button does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.tv_send = finder.findRequiredViewAsType(source, R.id.toolbar_right_text, "field 'tv_send'", TextView.class);
    target.mMapView = finder.findRequiredViewAsType(source, R.id.mapView, "field 'mMapView'", MapView.class);
    target.mListView = finder.findRequiredViewAsType(source, R.id.listview, "field 'mListView'", ListView.class);
    target.img_address_tag = finder.findRequiredViewAsType(source, R.id.img_address_tag, "field 'img_address_tag'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is captured first so its fields can still be cleared after super.unbind runs.
    T target = this.target;

    super.unbind();

    target.tv_title = null;
    target.fl_right = null;
    target.tv_send = null;
    target.mMapView = null;
    target.mListView = null;
    target.img_address_tag = null;

    flRightView.setOnClickListener(null);
    flRightView = null;
  }
}
