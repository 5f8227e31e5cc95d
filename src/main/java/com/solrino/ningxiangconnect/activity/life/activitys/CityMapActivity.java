/*
 * Shows a Baidu map centred on the device's position, with a location marker that turns toward the
 * direction the phone faces. A LocationClient feeds position fixes to a listener set up through
 * BDLocationUtil, and the listener writes each fix onto the map. A listener on the orientation
 * sensor stores the heading in mCurrentX, and the next fix copies it into the marker. The first
 * fix also moves and zooms the map, and the lifecycle methods switch location, sensor and map view
 * on and off.
 */
package com.solrino.ningxiangconnect.activity.life.activitys;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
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
import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BDLocationUtil;
import com.solrino.ningxiangconnect.base.BaseActivity;

/*
MapView 是地图主控件
BaiduMap 地图控制器
 */
public class CityMapActivity extends BaseActivity {
    /**
     * 定位相关
     */
    private LocationClient mLocationClient;
    /**
     * initLocation receives both the listener and mLocationClient, so this helper links the two.
     */
    private BDLocationUtil mBdUtil;
    /**
     * Stays true until the first non-null fix has moved the camera; after that, fixes only update
     * the marker.
     */
    private boolean isFirst = true;

    /**
     * 方向传感器
     */
    private float mCurrentX;
    /**
     * Created in initMap, so onStop and onResume depend on onCreate having run initMap first.
     */
    MyOrientationListener myOrientationListener;

    /**
     * 百度地图相关
     */
    private BaiduMap mBaiduMap;
    @BindView(R.id.map_view)
    MapView mMapView;
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    /**
     * Held only to be passed to myOrientationListener; it writes each reported heading into
     * mCurrentX.
     */
    OnOrientationListener onOrientationListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_map);
        // Views must be bound before initMap, which reads mMapView.
        ButterKnife.bind(this);
        mTvTitle.setText("地图服务");

        initMap();
    }

    /**
     * 初始化地图
     */
    private void initMap() {
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);//普通地图

        //开启定位图层
        mBaiduMap.setMyLocationEnabled(true);

        mLocationClient = new LocationClient(this);
        mBdUtil = new BDLocationUtil(this);
        mBdUtil.initLocation(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                // A null fix is ignored, and the marker stays where it was.
                if (bdLocation != null) {
                    //构造定位数据
                    MyLocationData locationData = new MyLocationData.Builder()
                            .accuracy(bdLocation.getRadius())
                            .direction(mCurrentX)
                            .latitude(bdLocation.getLatitude())
                            .longitude(bdLocation.getLongitude())
                            .build();
                    //给地图设置定位数据
                    mBaiduMap.setMyLocationData(locationData);

                    //修改定位的图标
                    BitmapDescriptor descriptor = BitmapDescriptorFactory.fromResource(R.mipmap.location_icon);
                    // true turns on direction display, so the marker rotates by the direction
                    // taken from mCurrentX, and descriptor replaces the default icon; both are
                    // rebuilt on every fix.
                    MyLocationConfiguration locationConfiguration = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL,true,descriptor);
                    mBaiduMap.setMyLocationConfigeration(locationConfiguration);

                    // Only the first fix animates the map to the position at zoom level 16;
                    // without the flag, every fix would pull the view back after the user pans
                    // away.
                    if (isFirst) {
                        //更新地图状态
                        LatLng ll = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                        MapStatus.Builder builder = new MapStatus.Builder();
                        builder.target(ll).zoom(16.0f);
                        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                        isFirst = false;
                    }
                }
            }

        }, mLocationClient);
        // Fixes start arriving only after start(), and the listener was already registered above.
        mLocationClient.start();

        //方向传感器
        myOrientationListener = new MyOrientationListener(this);
        // A new heading only lands in mCurrentX; the marker shows it on the next location fix, not
        // at once.
        onOrientationListener = new OnOrientationListener() {
            @Override
            public void onOrientationChanged(float x) {
                mCurrentX = x;
            }
        };
        myOrientationListener.setOnOrientationListener(onOrientationListener);
        myOrientationListener.start();
    }

    @Override
    protected void onStop() {
        // Turns off the location layer, the location client and the sensor; onResume turns all
        // three back on in the same order.
        super.onStop();
        //关闭定位图层
        mBaiduMap.setMyLocationEnabled(false);
        mLocationClient.stop();

        //停止方向传感器
        myOrientationListener.stop();
    }


    @Override
    protected void onResume() {
        super.onResume();
        //管理地图生命周期
        mMapView.onResume();
        mBaiduMap.setMyLocationEnabled(true);
        mLocationClient.start();

        //开启方向传感器
        myOrientationListener.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时，执行mapView.onPause()，实现地图生命周期管理
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时，执行mapView.onDestroy()，实现地图生命周期管理
        mMapView.onDestroy();
    }

    /**
     * Wraps the system orientation sensor. start() registers for updates at UI rate,
     * onSensorChanged filters out small changes, and the callback set through
     * setOnOrientationListener receives each heading that passes.
     */
    private class MyOrientationListener implements SensorEventListener {
        private Context mContext;
        private SensorManager mSensorManager;
        private Sensor mSensor;

        /**
         * The heading from the previous sensor event, whether or not that event was reported.
         */
        private float lastX;

        private OnOrientationListener mOnOrientationListener;

        public MyOrientationListener(Context context) {
            this.mContext = context;
        }

        //开始
        public void start() {
            mSensorManager = (SensorManager) mContext.getSystemService(Context.SENSOR_SERVICE);
            if (mSensorManager != null) {
                //获得方向传感器
                mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
            }
            // If the sensor service or the sensor is missing, nothing is registered, no headings
            // arrive, and mCurrentX stays 0.
            if (mSensor != null) {
                //注册监听，参数3:传感器刷新频率
                mSensorManager.registerListener(this, mSensor, SensorManager.SENSOR_DELAY_UI);
            }
        }

        //停止
        public void stop() {
            mSensorManager.unregisterListener(this);
        }

        @Override
        public void onSensorChanged(SensorEvent sensorEvent) {
            if (sensorEvent.sensor.getType() == Sensor.TYPE_ORIENTATION) {
                // For TYPE_ORIENTATION, values[DATA_X] is the azimuth in degrees.
                float x = sensorEvent.values[SensorManager.DATA_X];
                //使用阀值，减小抖动。即转动范围很小的时候就不反方向旋转
                if (Math.abs(x - lastX) > 1.0) {
                    if (mOnOrientationListener != null) {
                        mOnOrientationListener.onOrientationChanged(x);
                    }
                }
                // Example: with lastX 10.0, a reading of 11.5 differs by 1.5 and is reported,
                // while 10.6 differs by 0.6 and is not. lastX is updated either way, so each
                // comparison is against the previous reading rather than the last reported one.
                lastX = x;
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int i) {
        }

        public void setOnOrientationListener(OnOrientationListener listener) {
            this.mOnOrientationListener = listener;
        }
    }

    public interface OnOrientationListener {
        void onOrientationChanged(float x);
    }
}
