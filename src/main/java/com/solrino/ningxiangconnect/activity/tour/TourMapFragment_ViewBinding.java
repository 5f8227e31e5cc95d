/*
 * Binds the map fragment's views: the map, list, scroll layout, root and three controls are stored
 * on the fragment, and six views, three of them with no field, send clicks to the fragment's
 * onClick(View). Each clickable view is kept in a private field so unbind can remove its listener.
 * unbind clears the fragment's fields, drops the listeners and then target, and a second unbind
 * throws. Clicks pass through DebouncingOnClickListener, which filters rapid repeated taps.
 */
package com.solrino.ningxiangconnect.activity.tour;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.baidu.mapapi.map.MapView;
import com.solrino.ningxiangconnect.R;
import com.yinglan.scrolllayout.ScrollLayout;

public class TourMapFragment_ViewBinding<T extends TourMapFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind relies on null to detect a second call.
   */
  protected T target;

  private View viewIvSelectType;

  private View viewIvMyLoc;

  private View viewLlSearch;

  private View viewBtnZoomIn;

  private View viewBtnZoomOut;

  private View viewTextFoot;

  public TourMapFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mapView = finder.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    // A view that needs both a field and a click handler is found once as a View, cast for the
    // field, and kept for unbind.
    view = finder.findRequiredView(source, R.id.iv_my_loc, "field 'iv_my_loc' and method 'onClick'");
    target.iv_my_loc = finder.castView(view, R.id.iv_my_loc, "field 'iv_my_loc'", ImageView.class);
    viewIvMyLoc = view;
    // Every handler passes the clicked view, so the fragment's single onClick tells them apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mScrollLayout = finder.findRequiredViewAsType(source, R.id.scroll_down_layout, "field 'mScrollLayout'", ScrollLayout.class);
    target.mListView = finder.findRequiredViewAsType(source, R.id.listview, "field 'mListView'", ListView.class);
    view = finder.findRequiredView(source, R.id.iv_select_type, "field 'iv_select_type' and method 'onClick'");
    target.iv_select_type = finder.castView(view, R.id.iv_select_type, "field 'iv_select_type'", ImageView.class);
    viewIvSelectType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.text_foot, "field 'tv_foot' and method 'onClick'");
    target.tv_foot = finder.castView(view, R.id.text_foot, "field 'tv_foot'", TextView.class);
    viewTextFoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.rl_root = finder.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
    // ll_search, btn_zoom_in and btn_zoom_out have no field on the fragment; they are held here
    // only so their listeners can be removed.
    view = finder.findRequiredView(source, R.id.ll_search, "method 'onClick'");
    viewLlSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_zoom_in, "method 'onClick'");
    viewBtnZoomIn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_zoom_out, "method 'onClick'");
    viewBtnZoomOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of on a null field write below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mapView = null;
    target.iv_my_loc = null;
    target.mScrollLayout = null;
    target.mListView = null;
    target.iv_select_type = null;
    target.tv_foot = null;
    target.rl_root = null;

    // Listeners are removed as well, since each anonymous listener holds the fragment through the
    // captured target.
    viewIvMyLoc.setOnClickListener(null);
    viewIvMyLoc = null;
    viewIvSelectType.setOnClickListener(null);
    viewIvSelectType = null;
    viewTextFoot.setOnClickListener(null);
    viewTextFoot = null;
    viewLlSearch.setOnClickListener(null);
    viewLlSearch = null;
    viewBtnZoomIn.setOnClickListener(null);
    viewBtnZoomIn = null;
    viewBtnZoomOut.setOnClickListener(null);
    viewBtnZoomOut = null;

    // Cleared last so the check at the top catches any later unbind.
    this.target = null;
  }
}
