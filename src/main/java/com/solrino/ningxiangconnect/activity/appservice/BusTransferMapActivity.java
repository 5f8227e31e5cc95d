/*
 * Shows the bus transfer routes of an earlier search on a map, one route per page. The route list
 * and a selected route are read from the application instance. The page and radio button that
 * match the index extra are selected. Each page change clears the map and draws that page's route
 * as an overlay. The user's position from the location client and the heading from the orientation
 * sensor are drawn as the my-location marker; both are started in initMap and onResume and stopped
 * in onStop.
 */
package com.solrino.ningxiangconnect.activity.appservice;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.overlayutil.OverlayManager;
import com.baidu.mapapi.overlayutil.TransitRouteOverlay;
import com.baidu.mapapi.search.route.TransitRouteLine;
import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.adapter.pagerAdapter;
import com.solrino.ningxiangconnect.base.BDLocationUtil;
import com.solrino.ningxiangconnect.base.BaseActivity;
import com.solrino.ningxiangconnect.base.NingApplication;
import com.solrino.ningxiangconnect.util.ArithUtil;

import java.util.ArrayList;
import java.util.List;

public class BusTransferMapActivity extends BaseActivity {
    @BindView(R.id.map_view)
    MapView mMapView;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.radiogroup)
    RadioGroup mRadioGroup;
    @BindView(R.id.rl)
    RelativeLayout rl;

    private BaiduMap mBaiduMap;
    private LocationClient mLocationClient;

    private ArrayList<View> viewList;

    private BDLocationUtil mBdUtil;
    /**
     * True until the first location fix has centred the map; later fixes move the marker but not
     * the camera.
     */
    private boolean isFirst = true;

    MyOrientationListener myOrientationListener;
    /**
     * Latest heading in degrees from MyOrientationListener, used as the marker's direction on the
     * next location fix.
     */
    private float mCurrentX;
    OnOrientationListener onOrientationListener;
    private TransitRouteLine mTransitRouteLine;
    //记录当前点击的item位置
    private int index;

    /**
     * Routes from the earlier search; page i, radio button i and list element i all refer to the
     * same route.
     */
    private List<TransitRouteLine> mTransitRouteLineList;

    /**
     * Opens this screen at the given route position; the routes are not put in the intent,
     * onCreate reads them from the application instance.
     */
    public static void startAction(Context context, int index) {
        Intent intent = new Intent(context, BusTransferMapActivity.class);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_map);
        ButterKnife.bind(this);

        // Defaults to 0 when started without the extra.
        index = getIntent().getIntExtra("index", 0);

        mTransitRouteLine = NingApplication.instance.getTransitRouteLine();
        mTransitRouteLineList = NingApplication.instance.getTransitRouteLineList();

        rl.setVisibility(View.VISIBLE);

        // initMap uses index to decide whether to draw the first route itself, so index must be
        // read before this call.
        initMap();
        initData();

        // Selecting page 0 while the pager already shows it fires no onPageSelected, which is why
        // initMap draws that case itself; any other index reaches the page listener and is drawn
        // there.
        mViewPager.setCurrentItem(index);
        // getChildAt returns null when no radio buttons were built or index is past the last one,
        // and then the click is skipped.
        if (mRadioGroup.getChildAt(index) != null) mRadioGroup.getChildAt(index).performClick();
    }

    private void initData() {
        // With no routes, no pages, buttons or page listener are set up, and the pager stays
        // empty.
        if (mTransitRouteLineList != null && mTransitRouteLineList.size() > 0) {
            viewList = new ArrayList<>();
            for (int i = 0; i < mTransitRouteLineList.size(); i++) {
                View view = View.inflate(this, R.layout.activity_bus_transfer_map, null);
                TextView tv_bus_line_name = (TextView) view.findViewById(R.id.tv_bus_line_name);
                TextView tv_time = (TextView) view.findViewById(R.id.tv_time);
                TextView tv_distance = (TextView) view.findViewById(R.id.tv_distance);
                // Distance is divided by 1000 and rounded with the pattern #.0 before km is
                // appended; duration is divided by 60 and labelled as minutes.
                tv_distance.setText(ArithUtil.round(mTransitRouteLineList.get(i).getDistance()/1000, "#.0")+"km");
                tv_time.setText(mTransitRouteLineList.get(i).getDuration()/60+"分钟");

                if(mTransitRouteLineList.get(i).getAllStep()!=null&&mTransitRouteLineList.get(i).getAllStep().size()>0){
                    //拼接所有换乘步骤的说明，以逗号分隔
                    String name = "";
                    for(int j=0;j < mTransitRouteLineList.get(i).getAllStep().size();j++){
                        name=name+mTransitRouteLineList.get(i).getAllStep().get(j).getInstructions()+",";
                    }
                    // The loop adds a comma after every step, so the last character is always a
                    // trailing comma; steps A and B give A,B, which is shown as A,B.
                    tv_bus_line_name.setText(name.substring(0,name.length()-1));
                }
                viewList.add(view);

                // One radio button per route serves as the page indicator, added in the same order
                // as the pages.
                RadioButton rbtn = new RadioButton(this);
                rbtn.setPadding(7, 0, 0, 7);
                rbtn.setButtonDrawable(R.drawable.shape_bus_transfer_radiobtn);
                mRadioGroup.addView(rbtn);
            }
            mViewPager.setAdapter(new pagerAdapter(viewList));
            // Registered only after the adapter is set, so the later setCurrentItem in onCreate
            // goes through this listener.
            mViewPager.setOnPageChangeListener(listener);
        }
    }


    private void initMap() {
        mTvTitle.setText("公交路线");
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        MapStatus.Builder builder = new MapStatus.Builder();
        // Zoom 15 is set before any position is known; the first fix later recentres the map at
        // the same zoom.
        builder.zoom(15.0f);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        mBaiduMap.setMyLocationEnabled(true);
        mLocationClient = new LocationClient(getApplicationContext());
        mBdUtil = new BDLocationUtil(BusTransferMapActivity.this);
        mBdUtil.initLocation(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                if (bdLocation != null) {
                    // The accuracy radius, the latest compass heading and the coordinates make up
                    // the marker data; the icon and normal mode are set again on every fix.
                    MyLocationData locationData = new MyLocationData.Builder().accuracy(bdLocation.getRadius())
                            .direction(mCurrentX).latitude(bdLocation.getLatitude())
                            .longitude(bdLocation.getLongitude()).build();
                    mBaiduMap.setMyLocationData(locationData);
                    BitmapDescriptor bitmap = BitmapDescriptorFactory
                            .fromResource(R.mipmap.location_icon);
                    MyLocationConfiguration configuration
                            = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL,
                            true, bitmap);
                    mBaiduMap.setMyLocationConfigeration(configuration);
                    if (isFirst) {
                        LatLng latLng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                        MapStatus.Builder statusBuilder = new MapStatus.Builder();
                        statusBuilder.target(latLng).zoom(15.0f);
                        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(statusBuilder.build()));
                        isFirst = false;
                    }
                }
            }
        }, mLocationClient);
        // Location updates begin here and are started again in onResume.
        mLocationClient.start();
        myOrientationListener = new MyOrientationListener(BusTransferMapActivity.this);
        onOrientationListener = new OnOrientationListener() {
            @Override
            public void onOrientationChanged(float x) {
                mCurrentX = x;
            }
        };
        myOrientationListener.setOnOrientationListener(onOrientationListener);
        myOrientationListener.start();

        // Only index 0 is drawn here, from mTransitRouteLine, and the map zooms to fit it; other
        // positions are drawn by the page listener without zooming.
        if (index == 0) {
            TransitRouteOverlay overlay = new MyTransitRouteOverlay(mBaiduMap);
            mBaiduMap.setOnMarkerClickListener(overlay);
            routeOverlay = overlay;
            overlay.setData(mTransitRouteLine);
            overlay.addToMap();
            overlay.zoomToSpan();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        mBaiduMap.setMyLocationEnabled(false);
        mLocationClient.stop();
        myOrientationListener.stop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
        mBaiduMap.setMyLocationEnabled(true);
        mLocationClient.start();
        myOrientationListener.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }

    public interface OnOrientationListener {
        void onOrientationChanged(float x);
    }

    /**
     * Holds the overlay drawn last; it is replaced on every route change.
     */
    private OverlayManager routeOverlay = null;

    /**
     * Returning null for both markers leaves the start and end icons to TransitRouteOverlay's own
     * handling.
     */
    private class MyTransitRouteOverlay extends TransitRouteOverlay {

        public MyTransitRouteOverlay(BaiduMap baiduMap) {
            super(baiduMap);
        }

        @Override
        public BitmapDescriptor getStartMarker() {
            return null;
        }

        @Override
        public BitmapDescriptor getTerminalMarker() {
            return null;
        }



    }

    ViewPager.OnPageChangeListener listener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            mRadioGroup.getChildAt(position).performClick();
            mBaiduMap.clear();
            MyTransitRouteOverlay overlay = new MyTransitRouteOverlay(mBaiduMap);
            mBaiduMap.setOnMarkerClickListener(overlay);
            routeOverlay = overlay;
            overlay.setData(mTransitRouteLineList.get(position));
            overlay.addToMap();
        }

    };
    /**
     * Reads the orientation sensor and forwards the azimuth only when it moved more than one
     * degree since the previous reading. lastX is updated on every event, so from 10.0 the
     * readings 10.8 and 11.5 are dropped and 12.6 is passed on.
     */
    private class MyOrientationListener implements SensorEventListener {
        private Context mContext;
        private SensorManager mSensorManager;
        private Sensor mSensor;
        private float lastX;
        private OnOrientationListener mOnOrientationListener;

        public MyOrientationListener(Context context) {
            this.mContext = context;
        }

        @SuppressWarnings("deprecation")
        public void start() {
            // If the sensor service or the orientation sensor is missing, no listener is
            // registered and the heading keeps its last value.
            mSensorManager = (SensorManager) mContext
                    .getSystemService(Context.SENSOR_SERVICE);
            if (mSensorManager != null) {
                mSensor = mSensorManager
                        .getDefaultSensor(Sensor.TYPE_ORIENTATION);
            }
            if (mSensor != null) {
                mSensorManager.registerListener(this, mSensor,
                        SensorManager.SENSOR_DELAY_UI);
            }
        }

        /**
         * Needs start to have run first, because it uses the manager fetched there.
         */
        public void stop() {
            mSensorManager.unregisterListener(this);
        }

        @Override
        public void onSensorChanged(SensorEvent event) {
            if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
                // DATA_X of the orientation sensor is the azimuth in degrees.
                float x = event.values[SensorManager.DATA_X];
                if (Math.abs(x - lastX) > 1.0) {
                    if (mOnOrientationListener != null) {
                        mOnOrientationListener.onOrientationChanged(x);
                    }
                }
                lastX = x;
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }

        public void setOnOrientationListener(OnOrientationListener listener) {
            this.mOnOrientationListener = listener;
        }
    }

}
