package com.solrino.ningxiangconnect.activity.life.activitys;

import android.widget.TextView;

import butterknife.internal.Finder;

import com.baidu.mapapi.map.MapView;
import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;

/**
 * Looks up the map view and the title when bound, after the base class binds its own views, and
 * clears both fields on unbind.
 */
public class CityMapActivity_ViewBinding<T extends CityMapActivity> extends BaseActivity_ViewBinding<T> {
  public CityMapActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // findRequiredViewAsType fails if the id is missing or the view has another type, and names
    // the field in its message.
    target.mMapView = finder.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", MapView.class);
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    // Saved first so both fields can still be cleared after super.unbind() has run.
    T target = this.target;
    super.unbind();

    target.mMapView = null;
    target.mTvTitle = null;
  }
}
