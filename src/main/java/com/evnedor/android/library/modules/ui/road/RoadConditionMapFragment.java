/*
 * Places one Baidu map marker per road condition from the "data" argument, each tagged with its
 * list index. A tap opens details for that marker's model through the list fragment's openDetails.
 * The fragment forwards its lifecycle callbacks to the MapView.
 */
package com.evnedor.android.library.modules.ui.road;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.evnedor.android.library.modules.model.RoadConditionModel;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.uitl.StringUtils;

import java.util.List;

/**
 * 路况的地图页（路况页的"地图"标签）：路况由参数"data"给出，各标在其经纬度上，点标打开该路况的直播与评论
 */
@Route(path = "/modules/roadcondition/map")
public class RoadConditionMapFragment extends Fragment {

    private MapView mapView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mapView = new MapView(inflater.getContext());
        // final so the click listener can read the same list the markers were built from.
        final List<RoadConditionModel> data = getArguments() == null ? null
                : getArguments().<RoadConditionModel>getParcelableArrayList("data");
        BaiduMap map = mapView.getMap();
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                RoadConditionModel model = data.get(i);
                Bundle extra = new Bundle();
                // The index in the marker's extra bundle is the only link back to the model, e.g.
                // the third condition's marker holds 2 and a tap on it reads data.get(2).
                extra.putInt("index", i);
                map.addOverlay(new MarkerOptions()
                        .position(new LatLng(StringUtils.parseDouble(model.getLatitude()), StringUtils.parseDouble(model.getLongitude())))
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_share))
                        .title(model.getTrafficName())
                        .extraInfo(extra));
            }
        }
        map.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                if (data != null && marker.getExtraInfo() != null) {
                    RoadConditionListFragment.openDetails(data.get(marker.getExtraInfo().getInt("index")));
                }
                // Returning true reports the tap as handled.
                return true;
            }
        });
        return mapView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The MapView gets the fragment's resume, pause and destroy so the map follows the page's
        // lifecycle. Pause runs before super, and destroy sits in onDestroyView because the view
        // is created in onCreateView.
        mapView.onResume();
    }

    @Override
    public void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        mapView.onDestroy();
        super.onDestroyView();
    }
}
