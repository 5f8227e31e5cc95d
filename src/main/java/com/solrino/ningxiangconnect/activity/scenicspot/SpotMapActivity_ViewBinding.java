/*
 * Binds the map screen's title text and map view into SpotMapActivity after the base binding's own
 * lookups, and unbind clears both fields after the base unbind. Neither view gets a listener, so
 * the two fields are all this class releases.
 */
package com.solrino.ningxiangconnect.activity.scenicspot;

import android.widget.TextView;

import butterknife.internal.Finder;

import com.baidu.mapapi.map.MapView;
import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;

//景区地图
public class SpotMapActivity_ViewBinding<T extends  SpotMapActivity> extends BaseActivity_ViewBinding<T> {
  public SpotMapActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Throws from the finder if the layout has no R.id.mapView or if that view is not a MapView.
    target.mapView = finder.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.tv_title = null;
    target.mapView = null;
  }
}
