/*
 * Shows a Baidu map around the device, runs one nearby POI search for the keyword passed to
 * startAction, and shows the hits both in a list and on the map. The first location fix stores
 * currentLat/currentLng and starts the search. The POI callback then fills dataList, sizes the
 * list panel, and draws name labels plus a clickable PoiOverlay. Choosing a row or a map POI
 * slides the list panel away and slides in a detail panel for that item (specifyItem). Back, fl_go
 * or closing the navigation popup reverse this. The orientation sensor supplies the heading drawn
 * on the location marker.
 */
package com.solrino.ningxiangconnect.activity.life.activitys;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.TextOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.overlayutil.PoiOverlay;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.utils.DistanceUtil;
import com.solrino.core.utils.AppUtil;
import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.life.bean.OilBean;
import com.solrino.ningxiangconnect.base.BDLocationUtil;
import com.solrino.ningxiangconnect.base.BaseActivity;
import com.solrino.ningxiangconnect.di.DaggerNetComponent;
import com.solrino.ningxiangconnect.di.NetModule;
import com.solrino.ningxiangconnect.netservices.LifeNetService;
import com.solrino.ningxiangconnect.util.ArithUtil;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

/**
 * Shared state: dataList backs the adapter and is indexed by both list rows and map POIs, and
 * specifyItem holds the item that the detail panel and the navigation popup act on.
 */
public class RefuelAroundActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.map_view)
    MapView mMapView;
    @BindView(R.id.progress)
    ProgressBar mProgress;
    @BindView(R.id.list)
    ListView mList;
    @BindView(R.id.ll_list_container)
    LinearLayout mLlListContainer;
    @BindView(R.id.tv_place_holder)
    TextView mTvPlaceHolder;
    /**
     * These detail-panel views use the same ids as the item_fuel row, but ButterKnife.bind(this)
     * runs in onCreate before the adapter is set, so they resolve to the activity layout's copies.
     */
    @BindView(R.id.tv_fuel_name)
    TextView mTvFuelName;
    @BindView(R.id.tv_distance)
    TextView mTvDistance;
    @BindView(R.id.tv_num2)
    TextView mTvNum2;
    @BindView(R.id.tv_price2)
    TextView mTvPrice2;
    @BindView(R.id.tv_place)
    TextView mTvPlace;
    @BindView(R.id.tv_company)
    TextView mTvCompany;
    @BindView(R.id.tv_fuel_num)
    TextView mTvFuelNum;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.fl_go)
    FrameLayout mFlGo;
    @BindView(R.id.the_container)
    FrameLayout mTheContainer;
    @BindView(R.id.ll_go_here)
    LinearLayout mLlGoHere;
    @BindView(R.id.fl_container)
    FrameLayout mFlContainer;

    /**
     * Created in onCreate; its listener handles the single result produced by aroundSearch.
     */
    PoiSearch mPoiSearch;

    /**
     * keyWord becomes both the POI search keyword and the selector for the title text.
     */
    public static void startAction(Context context, String keyWord) {
        Intent intent = new Intent(context, RefuelAroundActivity.class);
        intent.putExtra("keyWord", keyWord);
        context.startActivity(intent);
    }

    @Inject
    LifeNetService mLifeNetService;
    private String keyWord;
    private BaiduMap mBaiduMap;
    private LocationClient mLocationClient;
    private BDLocationUtil mBdUtil;
    /**
     * Heading from the orientation listener; it is read only when a location fix arrives, so a new
     * heading shows on the marker with the next fix.
     */
    private float mCurrentX;
    MyOrientationListener myOrientationListener;
    OnOrientationListener onOrientationListener;

    /**
     * Filled only in onGetPoiResult, in getAllPoi() order; because the search runs once, index i
     * here is POI i in the overlay, which onPoiClick relies on.
     */
    List<OilBean.ResultBean.DataBean> dataList = new ArrayList<>();

    /**
     * Only one highlight marker exists at a time: both click paths remove it before adding a new
     * one.
     */
    Marker lastMarker;
    FuelAdapter mFuelAdapter;

    /**
     * Both heights are read on a row click, before the list panel moves, and feed the slide
     * animations.
     */
    int listContainerHeight;//list布局高度
    int totalHeight;//主容器高度

    /**
     * Reset on each row click: 300 ms when the list panel is showing, 1 ms when it is already
     * hidden.
     */
    int animDuration = 300; //动画执行时间
    /**
     * Bottom margin in dp restored on fl_container when the list comes back: 200 for at most two
     * results, 250 otherwise.
     */
    int specifyMargin = 250;//指定item后主界面距离底部高度
    PopupWindow popupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refuel_around);
        // Binding comes first, because every view field used below, including mTvTitle, is null
        // until this runs.
        ButterKnife.bind(this);
        //初始化dagger2
        DaggerNetComponent.builder().netModule(new NetModule(this)).build().inject(this);

        keyWord = getIntent().getStringExtra("keyWord");
        // Literal-first equals returns false for a null keyWord, so a missing extra gets the
        // second title.
        if ("加油站".equals(keyWord)) {
            mTvTitle.setText("附近加油");
        } else {
            mTvTitle.setText("附近银行");
        }

        mPoiSearch = PoiSearch.newInstance();
        OnGetPoiSearchResultListener listener = new OnGetPoiSearchResultListener() {
            @Override
            public void onGetPoiResult(PoiResult poiResult) {
                // When getAllPoi() is null the whole block is skipped, leaving the progress bar
                // showing with neither list nor placeholder.
                if (poiResult.getAllPoi() != null) {
                    for (int i = 0; i < poiResult.getAllPoi().size(); i++) {
                        PoiInfo poiInfo = poiResult.getAllPoi().get(i);
                        String name = poiInfo.name;
                        // currentLat and currentLng are set in onReceiveLocation.
                        double distance = DistanceUtil.getDistance(poiInfo.location, new LatLng(currentLat, currentLng));
                        String address = poiInfo.address;

                        OilBean.ResultBean.DataBean objFuel = new OilBean.ResultBean.DataBean();
                        objFuel.name = name;
                        // distance is treated as metres: the row and the detail panel divide it by
                        // 1000 for the km text.
                        objFuel.distance = distance;
                        objFuel.address = address;
                        objFuel.lat = poiInfo.location.latitude;
                        objFuel.lon = poiInfo.location.longitude;
                        dataList.add(objFuel);
                    }

                    // An empty result shows the placeholder text in place of the list.
                    if (dataList.size() == 0) {
                        mProgress.setVisibility(View.GONE);
                        mList.setVisibility(View.GONE);
                        mTvPlaceHolder.setVisibility(View.VISIBLE);
                    } else {
                        mProgress.setVisibility(View.GONE);
                        mList.setVisibility(View.VISIBLE);
                        mTvPlaceHolder.setVisibility(View.GONE);
                        // Panel sizing: with one or two results the list panel is 200 dp tall and
                        // specifyMargin is 200; with three or more it is 250 dp and fl_container
                        // gets a 250 dp bottom margin so the map sits above the panel.
                        if (dataList.size() <= 2) {
                            specifyMargin = 200;
                            ViewGroup.LayoutParams params = mLlListContainer.getLayoutParams();
                            params.height = dp2px(200);
                        } else {
                            specifyMargin = 250;
                            ViewGroup.LayoutParams params = mLlListContainer.getLayoutParams();
                            params.height = dp2px(250);

                            //设置底部margin
                            FrameLayout.LayoutParams params1 = (android.widget.FrameLayout.LayoutParams) mFlContainer.getLayoutParams();
                            params1.bottomMargin = dp2px(250);
                        }
                    }

                    // Refreshes the list, then adds a text label per entry; labels are added even
                    // when error is not NO_ERROR.
                    mFuelAdapter.notifyDataSetChanged();
                    renderMapText();

                    // The overlay becomes the map's marker click listener so taps reach
                    // MyPoiOverlay.onPoiClick, and zoomToSpan fits the camera to all POIs; any
                    // exception is only printed.
                    if (poiResult.error == SearchResult.ERRORNO.NO_ERROR) {
                        //创建PoiOverlay
                        try {
                            MyPoiOverlay poiOverlay = new MyPoiOverlay(mBaiduMap);
                            mBaiduMap.setOnMarkerClickListener(poiOverlay);
                            poiOverlay.setData(poiResult);//设置POI数据
                            poiOverlay.addToMap();//将所有的overlay添加到地图上
                            poiOverlay.zoomToSpan();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }
            }

            @Override
            public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

            }
        };
        mPoiSearch.setOnGetPoiSearchResultListener(listener);

        // The location layer is enabled here and switched off and on again in onStop and
        // onRestart.
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        mBaiduMap.setMyLocationEnabled(true);
        mLocationClient = new LocationClient(this);
        mBdUtil = new BDLocationUtil(this);
        // BDLocationUtil receives both the listener and the client; fixes arrive after
        // mLocationClient.start() below.
        mBdUtil.initLocation(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // Each fix redraws the location dot with its accuracy radius and the latest
                // heading in mCurrentX.
                final MyLocationData data = new MyLocationData.Builder()
                        .accuracy(location.getRadius())
                        .direction(mCurrentX)
                        .latitude(location.getLatitude())
                        .longitude(location.getLongitude())
                        .build();
                mBaiduMap.setMyLocationData(data);

                BitmapDescriptor icon = BitmapDescriptorFactory.fromResource(R.mipmap.location_icon);
                final MyLocationConfiguration configuration = new MyLocationConfiguration(
                        MyLocationConfiguration.LocationMode.NORMAL,
                        true,
                        icon
                );
                mBaiduMap.setMyLocationConfigeration(configuration);

                final MapStatusUpdate statusUpdate = MapStatusUpdateFactory.newLatLng(
                        new LatLng(location.getLatitude(), location.getLongitude())
                );

                currentLat = location.getLatitude();
                currentLng = location.getLongitude();
                // once limits centring and the search to the first fix; later fixes only update
                // the coordinates and the dot.
                if (once) {
                    mBaiduMap.setMapStatus(statusUpdate);
                    beginSearch(location.getCity(), currentLat, currentLng);
                    once = false;
                }
            }
        }, mLocationClient);
        mLocationClient.start();

        // Heading updates only overwrite mCurrentX; nothing is redrawn until the next location
        // fix.
        myOrientationListener = new MyOrientationListener(this);
        onOrientationListener = new OnOrientationListener() {
            @Override
            public void onOrientationChanged(float x) {
                mCurrentX = x;
            }
        };
        myOrientationListener.setOnOrientationListener(onOrientationListener);
        myOrientationListener.start();

        // Loading state until the POI callback swaps in the list or the placeholder.
        mProgress.setVisibility(View.VISIBLE);
        mList.setVisibility(View.GONE);
        mTvPlaceHolder.setVisibility(View.GONE);

        mFuelAdapter = new FuelAdapter();
        mList.setAdapter(mFuelAdapter);
        mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Centres the map on the row's coordinates and moves the single highlight marker
                // there.
                LatLng tempLatLng = new LatLng(
                        dataList.get(position).lat,
                        dataList.get(position).lon
                );
                MapStatusUpdate update1 = MapStatusUpdateFactory.newLatLng(tempLatLng);
                mBaiduMap.setMapStatus(update1);

                if (lastMarker != null) {
                    lastMarker.remove();
                }

                BitmapDescriptor descriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_add_item);
                MarkerOptions options = new MarkerOptions()
                        .position(tempLatLng)
                        .icon(descriptor);
                lastMarker = (Marker) mBaiduMap.addOverlay(options);
            }
        });
    }

    /**
     * 从百度地图上获取poi周边
     */
    private void beginSearch(String city, double lat, double lng) {
        // aroundSearch reads keyWord and currentLat/currentLng from fields; its only caller runs
        // after the first fix has set them.
        aroundSearch();
    }

    /**
     * 附近搜索poi
     */
    private void aroundSearch() {
        PoiNearbySearchOption option = new PoiNearbySearchOption();
        option.keyword(keyWord);
        // Search radius around the current fix; results come back in the listener set on
        // mPoiSearch.
        option.radius(10000);
        option.location(new LatLng(currentLat, currentLng));
        mPoiSearch.searchNearby(option);
    }

    /**
     * 文字覆盖物
     */
    private void renderMapText() {
        // Adds one text overlay per entry at its coordinates and does not clear earlier ones; an
        // add that throws is printed and the loop continues.
        if (dataList != null && dataList.size() > 0) {
            for (int i = 0; i < dataList.size(); i++) {
                OilBean.ResultBean.DataBean bean = dataList.get(i);
                TextOptions options = new TextOptions()//创建TextOptions对象
                        .bgColor(0xAAFFFFFF)//设置背景颜色，矩形文本区域的背景颜色
                        .fontSize(39)//设置字体大小
                        .fontColor(0xFF000000)//设置字体颜色
                        .text(bean.name)//设置文本内容
                        .zIndex(1)//设置overlay的Index
                        .position(new LatLng(bean.lat, bean.lon));//设置文本的中心点坐标
                if (mBaiduMap != null) {
                    try {
                        mBaiduMap.addOverlay(options);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    public interface OnOrientationListener {
        void onOrientationChanged(float x);
    }

    /**
     * Wraps the orientation sensor: start looks up the sensor and registers this listener, and
     * stop unregisters it. stop relies on mSensorManager having been set by start, and the
     * activity pairs the two in onStop and onRestart.
     */
    private class MyOrientationListener implements SensorEventListener {

        private Context mContext;
        private SensorManager mSensorManager;
        private Sensor mSensor;

        public MyOrientationListener(Context mContext) {
            this.mContext = mContext;
        }

        private float lastX;
        private OnOrientationListener mOnOrientationListener;

        public void start() {
            mSensorManager = (SensorManager) mContext.getSystemService(SENSOR_SERVICE);
            if (mSensorManager != null) {
                mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
            }
            // With no orientation sensor nothing is registered, so mCurrentX stays 0.
            if (mSensor != null) {
                mSensorManager.registerListener(this, mSensor, SensorManager.SENSOR_DELAY_UI);
            }
        }

        public void stop() {
            mSensorManager.unregisterListener(this);
        }

        @Override
        public void onSensorChanged(SensorEvent event) {
            if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
                // values[DATA_X] is the azimuth in degrees for this sensor type.
                float x = event.values[SensorManager.DATA_X];
                // Only jumps above 1 degree from the previous event are reported, yet lastX
                // updates on every event: readings of 10.0, 10.8 and 11.6 produce no callback
                // because each step is 0.8.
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

    /**
     * The device's latitude and longitude; both stay 0 until the first location fix.
     */
    double currentLat, currentLng;
    /**
     * Set true when the popup opens and false in each of its click handlers.
     */
    boolean isWinShow;
    private boolean once = true;

    @Override
    protected void onStop() {
        super.onStop();
        // The location client and the sensor stop here; onRestart starts them again.
        mBaiduMap.setMyLocationEnabled(false);
        mLocationClient.stop();
        myOrientationListener.stop();
    }

    @Override
    protected void onRestart() {
        // Reverses onStop; once is already false, so no new search runs.
        super.onRestart();
        mBaiduMap.setMyLocationEnabled(true);
        mLocationClient.start();
        myOrientationListener.start();
    }

    /**
     * Pause, resume and destroy are forwarded to the MapView, which needs these lifecycle calls to
     * manage its map.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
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

    /**
     * Opens a full-screen popup listing only the installed navigation apps among Baidu Map and
     * Amap; with neither installed it only shows a toast.
     */
    private void showMapDialog() {
        isWinShow = true;
        boolean baiduMapInstalled = isInstallByread("com.baidu.BaiduMap");
        boolean amapInstalled = isInstallByread("com.autonavi.minimap");
        if (baiduMapInstalled || amapInstalled) {
            View selectRoadSoftView = View.inflate(this, R.layout.win_select_road_soft, null);
            selectRoadSoftView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            View maskView = selectRoadSoftView.findViewById(R.id.fl_container);
            TextView baidu = (TextView) selectRoadSoftView.findViewById(R.id.tv_1);
            TextView amap = (TextView) selectRoadSoftView.findViewById(R.id.tv_2);
            View cancel = selectRoadSoftView.findViewById(R.id.tv_cancel);
            if (!baiduMapInstalled)
                baidu.setVisibility(View.GONE);
            if (!amapInstalled)
                amap.setVisibility(View.GONE);
            popupWindow = new PopupWindow(selectRoadSoftView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            popupWindow.setAnimationStyle(R.style.mmAnimation);
            popupWindow.showAtLocation(mMapView, Gravity.BOTTOM, 0, 0);
            // Every dismissal, whether from the mask, an option, cancel or the popup itself,
            // slides the detail panel away 300 ms later, which in turn brings the list back.
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            FlGoInvisible();
                        }
                    }, 300);
                }
            });

            maskView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isWinShow = false;
                    popupWindow.dismiss();
                }
            });

            baidu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isWinShow = false;
                    popupWindow.dismiss();
                    try {

                        Intent intent = new Intent();
                        // Passes the selected item's name as a geocoder address; specifyItem was
                        // set by the row click that showed the detail panel. If the start fails,
                        // the exception message is shown as a toast.
                        intent.setData(Uri.parse("baidumap://map/geocoder?src=openApiDemo&address=" + specifyItem.name));
                        startActivity(intent);
                    } catch (Exception e) {
                        showToast(e.getMessage());
                    }
                }
            });

            amap.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isWinShow = false;
                    popupWindow.dismiss();
                    // If Amap is installed, launches its keyword navigation restricted to that
                    // package; otherwise opens the Amap mobile web page with the name as the
                    // query.
                    boolean isInstall = AppUtil.isAppInstalled(RefuelAroundActivity.this, "com.autonavi.minimap");
                    if (isInstall) {
                        String url = "androidamap://keywordNavi?sourceApplication=softname&keyword= " + specifyItem.name + "&style=2";
                        Intent intent = new Intent("android.intent.action.VIEW",
                                android.net.Uri.parse(url));
                        intent.setPackage("com.autonavi.minimap");
                        startActivity(intent);
                    } else {
                        Intent mIntent = new Intent("android.intent.action.VIEW");
                        mIntent.setData(Uri.parse("http://m.amap.com/?k=" + specifyItem.name));
                        startActivity(mIntent);
                    }
                }
            });

            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isWinShow = false;
                    popupWindow.dismiss();
                }
            });
        } else {
            showToast("请先安装百度地图或高德地图吧~");
        }
    }

    /**
     * fl_go closes the detail panel and restores the list; iv_go opens the navigation popup.
     */
    @OnClick({R.id.fl_go, R.id.iv_go})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_go:
                FlGoInvisible();
                break;

            case R.id.iv_go://唤醒其他软件进行导航
                showMapDialog();
                break;
        }
    }

    private boolean isInstallByread(String packageName) {
        // Treats an app as present when the package manager reports it installed.
        return AppUtil.isAppInstalled(this, packageName);
    }

    /**
     * Ties map POI taps to the list: index is a position in the same PoiResult that filled
     * dataList.
     */
    private class MyPoiOverlay extends PoiOverlay {
        public MyPoiOverlay(BaiduMap baiduMap) {
            super(baiduMap);
        }

        @Override
        public boolean onPoiClick(int index) {
            super.onPoiClick(index);
            if (lastMarker != null) {
                lastMarker.remove();
            }
            // Reads the POI from the overlay's own result to place the highlight marker.
            PoiInfo poiInfo = getPoiResult().getAllPoi().get(index);

            BitmapDescriptor descriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_add_item);
            MarkerOptions options = new MarkerOptions()
                    .position(poiInfo.location)
                    .icon(descriptor);
            lastMarker = (Marker) mBaiduMap.addOverlay(options);

            mList.smoothScrollToPosition(index);
            // getView with a null convertView inflates a new, off-screen row whose ll listener
            // captures dataList.get(index); its views are not those of the visible row.
            View itemView = mFuelAdapter.getView(index, null, mList);
            ViewHolder holder = (ViewHolder) itemView.getTag();
            // Clicking the row layout runs the listener set in getView, opening the detail panel.
            holder.ll.performClick();
            // Returning true marks the tap as handled.
            return true;
        }
    }

    /**
     * Adapter over dataList; item ids are the positions.
     */
    private class FuelAdapter extends BaseAdapter {


        @Override
        public int getCount() {
            return dataList.size();
        }

        @Override
        public Object getItem(int position) {
            return dataList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Rows are recycled through the tag, and the click listener is set on every call so a
            // reused row acts on its current item.
            if (convertView == null) {
                convertView = LayoutInflater.from(RefuelAroundActivity.this).inflate(R.layout.item_fuel, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            final OilBean.ResultBean.DataBean item = dataList.get(position);
            holder.bindData(item);

            holder.ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both heights are sampled here, before ListContainerGone moves the panel.
                    listContainerHeight = mLlListContainer.getHeight();
                    totalHeight = mTheContainer.getHeight();
                    // Panel showing: slide it away over 300 ms. Panel already hidden (another item
                    // chosen while the detail panel shows): duration 1, so the hide re-runs almost
                    // at once and the detail panel slides in again with the new item.
                    if (mLlListContainer.getVisibility() != View.INVISIBLE) {
                        animDuration = 300;
                        ListContainerGone();

                        specifyItem = item;
                        mTvFuelName.setText(item.name);
                        // Metres to km: a distance of 2500.0 becomes 2.5f before rounding with the
                        // "#.0" pattern.
                        float km = (float) (item.distance / 1000);
                        float roundedKm = ArithUtil.round(km, "#.0");
                        mTvDistance.setText(roundedKm + "km");
                        mTvPlace.setMaxLines(100);
                        mTvPlace.setText(item.address);
                    } else {
                        animDuration = 1;
                        ListContainerGone();
                        specifyItem = item;
                        mTvFuelName.setText(item.name);
                        float km = (float) (item.distance / 1000);
                        float roundedKm = ArithUtil.round(km, "#.0");
                        mTvDistance.setText(roundedKm + "km");
                        mTvPlace.setMaxLines(100);
                        mTvPlace.setText(item.address);
                    }
                }
            });
            return convertView;
        }

    }

    /**
     * Row views, bound through the generated ViewHolder_ViewBinding; ll carries the row's click
     * listener.
     */
    class ViewHolder {
        @BindView(R.id.tv_fuel_name)
        TextView mTvFuelName;
        @BindView(R.id.tv_distance)
        TextView mTvDistance;
        @BindView(R.id.tv_place)
        TextView mTvPlace;
        @BindView(R.id.ll_go_here)
        LinearLayout mLlGoHere;
        @BindView(R.id.ll)
        LinearLayout ll;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        public void bindData(OilBean.ResultBean.DataBean data) {
            mTvFuelName.setText(data.name);
            float km = (float) (data.distance / 1000);
            float roundedKm = ArithUtil.round(km, "#.0");
            mTvDistance.setText(roundedKm + "km");
            mTvPlace.setText(data.address);
        }
    }

    /**
     * Item shown in the detail panel and used by the navigation handlers; null until a row is
     * chosen.
     */
    private OilBean.ResultBean.DataBean specifyItem;

    /**
     * 隐藏list
     */
    private void ListContainerGone() {
        // Slides the list panel down by listContainerHeight: with y 1000 and a height of 500 it
        // animates from 1000 to 1500, then puts y back to 1000 and hides the panel so
        // ListContainerVisible starts from its slot. It then slides in the detail panel and hides
        // the activity's ll_go_here view.
        float y = mLlListContainer.getY();
        float y1 = y + listContainerHeight;

        android.widget.FrameLayout.LayoutParams params1 = (android.widget.FrameLayout.LayoutParams) mFlContainer.getLayoutParams();
        // The map container loses its bottom margin while the list is hidden.
        params1.bottomMargin = 0;


        ObjectAnimator animator = ObjectAnimator.ofFloat(mLlListContainer, "y", y, y1).setDuration(animDuration);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mLlListContainer.setY(y);
                mLlListContainer.setVisibility(View.INVISIBLE);
                mFlGo.setVisibility(View.VISIBLE);
                FlGoVisible();

                mLlGoHere.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }

    /**
     * Shows the list panel and slides it from listContainerHeight below its current y up to
     * totalHeight minus listContainerHeight: with totalHeight 1800 and a height of 500 it ends
     * bottom-aligned at y 1300. It then restores the map's bottom margin from specifyMargin and
     * requests a layout.
     */
    private void ListContainerVisible(float y, float y1) {
        mLlListContainer.setVisibility(View.VISIBLE);

        float y3 = mLlListContainer.getY();
        float height = mLlListContainer.getHeight();
        float y2 = y3 + listContainerHeight;
        float y4 = totalHeight - listContainerHeight;

        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mLlListContainer, "y", y2, y4).setDuration(300);
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                //设置底部margin
                FrameLayout.LayoutParams params1 = (android.widget.FrameLayout.LayoutParams) mFlContainer.getLayoutParams();
                params1.bottomMargin = dp2px(specifyMargin);
                mFlContainer.requestLayout();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        objectAnimator.start();
    }

    /**
     * 显示去这里
     */
    private void FlGoVisible() {
        // Slides the detail panel up from totalHeight, the container's bottom edge, to its
        // laid-out y; totalHeight must already have been set by a row click.
        float y = mFlGo.getY();
        float y2 = mFlGo.getHeight();
        float y3 = totalHeight;
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mFlGo, "y", y3, y).setDuration(300);
        objectAnimator.start();
    }

    private void FlGoInvisible() {
        // Slides the detail panel from its y down to totalHeight, then restores its y, hides it
        // and brings the list panel back; reached from back, fl_go and popup dismissal.
        float y = mFlGo.getY();
        float y1 = mFlGo.getHeight();
        float y2 = y1 + y;
        float y3 = totalHeight;
        ObjectAnimator animator = ObjectAnimator.ofFloat(mFlGo, "y", y, y3).setDuration(300);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mFlGo.setY(y);
                mFlGo.setVisibility(View.INVISIBLE);
                ListContainerVisible(y, y2);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back on key-down is consumed: with the detail panel showing it returns to the list,
        // otherwise the activity finishes.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (mFlGo.getVisibility() == View.VISIBLE) {
                FlGoInvisible();
            } else {
                finish();
            }
            return true;
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    //根据距离从近到远排序
    private class Comparators implements Comparator<OilBean.ResultBean.DataBean> {
        @Override
        public int compare(OilBean.ResultBean.DataBean o1, OilBean.ResultBean.DataBean o2) {
            // Orders by ascending distance: 120.0 against 480.5 returns -1, so nearer entries come
            // first, and equal distances return 0. Explicit comparisons avoid casting a double
            // difference to int.
            double d1 = o1.distance;
            double d2 = o2.distance;
            if (d1 < d2) {
                return -1;
            } else if (d1 > d2) {
                return 1;
            } else {
                return 0;
            }
        }
    }
}
