/*
 * Creates a SpotMapActivity_ViewBinding for each bind call; its constructor fills the map
 * activity's fields, and the object is returned as the Unbinder.
 */
package com.solrino.ningxiangconnect.activity.scenicspot;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

//景区地图
public final class SpotMapActivity_ViewBinder implements ViewBinder<SpotMapActivity> {
    @Override
    public Unbinder bind(Finder finder, SpotMapActivity target, Object source) {
        return new SpotMapActivity_ViewBinding<>(target, finder, source);
    }
}
