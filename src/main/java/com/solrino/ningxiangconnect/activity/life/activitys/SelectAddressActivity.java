/*
 * Lets the user pick an address either by panning a Baidu map under a fixed screen point or by
 * tapping an entry in a list of nearby places, then returns the chosen address to the caller. A
 * single location fix centres the map. When the map first loads, and each time a pan settles, the
 * map coordinate under the computed point is reverse geocoded. The list is then rebuilt with a
 * current-position entry followed by nearby POIs. Tapping a list item moves the map without
 * querying again, and the toolbar button returns the selected entry's address as the "address"
 * extra with RESULT_OK.
 */
package com.solrino.ningxiangconnect.activity.life.activitys;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.Projection;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.solrino.core.utils.ScreenUtil;
import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.adapter.PlaceListAdapter;
import com.solrino.ningxiangconnect.base.BDLocationUtil;
import com.solrino.ningxiangconnect.base.BaseActivity;
import com.solrino.ningxiangconnect.base.NingApplication;
import com.solrino.ningxiangconnect.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class SelectAddressActivity extends BaseActivity{
    @BindView(R.id.toolbar_right_text)
    TextView tv_send;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.toolbar_right)
    FrameLayout fl_right;
    @BindView(R.id.mapView)
    MapView mMapView;
    @BindView(R.id.listview)
    ListView mListView;
    @BindView(R.id.img_address_tag)
    ImageView img_address_tag;
    private BaiduMap mBaiduMap;

    private LocationClient mLocationClient;
    /**
     * The first non-null location fix clears this, so later fixes no longer move the map; it is
     * never reset, so resuming the activity does not re-centre the map.
     */
    private boolean isFirst = true;

    private ReverseGeoCodeOption mReverseGeoCodeOption;//查询参数
    private List mInfoList;//POI集合
    private PlaceListAdapter mAdapter;//POI列表适配器

    private Projection projection;//地理或投影坐标系统
    private LatLng fromScreenLocation;
    /**
     * Province, city and district start from these defaults and are overwritten by each successful
     * reverse geocode.
     */
    private String resultProvince = "广东";//解析根据经纬度解析 省
    private String resultCity = "广州";//解析根据经纬度解析 市
    private String resultDistrict = "";//解析根据经纬度解析 区

    private PoiInfo mCurentInfo;//定位当前点POI信息
    private GeoCoder mSearch;//查询参数

    private float x_down = 0f;
    private float y_down = 0f;
    private float x_up = 0f;
    private float y_up = 0f;
    private Point point;
    private int screenW = 0;
    private int screenH = 0;//屏幕宽高
    private PoiInfo clickPoiInfo = null;//点击选点信息
    /**
     * A list tap sets this so that the map animation it starts does not trigger a new reverse
     * geocode that would rebuild the list; any touch that moves between down and up clears it.
     */
    private boolean isClickItem = false;
    private float commontTitleH = 0;//title的高度
    private int ViewH = 0;

    private PoiSearch mPoiSearch;//最优地址查询参数
    private String currentAddress = "";//传递过来的当前位置信息
    /**
     * The caller's address is shown only in the first successful reverse geocode result whose
     * address is non-empty; after that the geocoder's own address is used.
     */
    private boolean isCurrentFirst = true;//是否加上当前位置[*]

    //查询周边位置信息回调
    OnGetGeoCoderResultListener coderResultListener = new OnGetGeoCoderResultListener() {
        //地址转经纬度：
        @Override
        public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
            if (geoCodeResult != null && geoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
            }
        }

        //经纬度转地址：
        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
            // On success the list is rebuilt with a synthetic "[位置]" entry for the queried point,
            // then the geocoder's nearby POIs if there are any, and index 0 is selected; on
            // failure or null a toast is shown and the list is left unchanged.
            if (reverseGeoCodeResult != null && reverseGeoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
                resultProvince = reverseGeoCodeResult.getAddressDetail().province;
                resultCity = reverseGeoCodeResult.getAddressDetail().city;
                resultDistrict = reverseGeoCodeResult.getAddressDetail().district;
                mCurentInfo = new PoiInfo();
                if (isCurrentFirst && currentAddress != null && !currentAddress.equals("")){
                    mCurentInfo.address = currentAddress;
                    isCurrentFirst = false;
                }else {
                    mCurentInfo.address = reverseGeoCodeResult.getAddress();
                }
                mCurentInfo.location = reverseGeoCodeResult.getLocation();
                mCurentInfo.name = "[位置]";
                // Clearing before adding keeps only the latest query's results, so entries from
                // earlier pans never accumulate.
                mInfoList.clear();
                mInfoList.add(mCurentInfo);
                if (reverseGeoCodeResult.getPoiList() != null){
                    mInfoList.addAll(reverseGeoCodeResult.getPoiList());//附近位置信息
                }
                mAdapter.setList(mInfoList, 0);
            } else {
                ToastUtil.showToast("抱歉，未能找到结果");
            }
        }
    };

    //最优地址查询信息回调
    OnGetPoiSearchResultListener getPoiSearchResultListener = new OnGetPoiSearchResultListener() {
        //查询结果返回
        @Override
        public void onGetPoiResult(PoiResult poiResult) {
            // Replaces the adapter contents with every POI of the result and selects index 0;
            // mInfoList is not touched here.
            List<PoiInfo> allPoi = poiResult.getAllPoi();
            //1、设置查询结果：
            mAdapter.setList(allPoi,0);
        }

        //查询详细信息返回
        @Override
        public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

        }
    };

    //点击地址信息
    AdapterView.OnItemClickListener mOnItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            isClickItem = true;//点击地址信息
            clickPoiInfo = (PoiInfo) parent.getAdapter().getItem(position);
            // Storing the tapped location keeps fromScreenLocation in step with the selection; the
            // map animation then recentres on it, and its status-change finish skips the query
            // because isClickItem is true.
            fromScreenLocation = clickPoiInfo.location;
            mAdapter.setClickPositon(position);
            mAdapter.setNotifyTip(position);
            updateMapLocation(fromScreenLocation);
        }
    };

    BaiduMap.OnMapLoadedCallback mapLoadedCallback = new BaiduMap.OnMapLoadedCallback() {
        @Override
        public void onMapLoaded() {
            projection = mBaiduMap.getProjection();//读取
            // point is set in onWindowFocusChanged. If the map loads before the window first gains
            // focus, it is worked out here.
            if (point == null) {
                initPoint();
            }
            // Converts the computed screen point to a map coordinate and queries that spot, which
            // fills the list for the initial view.
            fromScreenLocation = projection.fromScreenLocation(point);//转换定位当前点:
            mSearch.reverseGeoCode(mReverseGeoCodeOption.location(fromScreenLocation));//查询周边信息

        }
    };
    BaiduMap.OnMapStatusChangeListener mapStatusChangeListener = new BaiduMap.OnMapStatusChangeListener() {
        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus) {
        }

        @Override
        public void onMapStatusChange(MapStatus mapStatus) {
        }

        @Override
        public void onMapStatusChangeFinish(MapStatus mapStatus) {
            // The projection is fetched here if a pan finishes before onMapLoaded has stored it.
            if (projection == null) {
                projection = mBaiduMap.getProjection();
            }
            // fromScreenLocation is updated even after a tap, but the query is then skipped, so
            // the list and its selection survive the animation the tap started.
            fromScreenLocation = projection.fromScreenLocation(point);
            if (!isClickItem) {//判断地址点击与滑动，点击不进行位置查询
                mSearch.reverseGeoCode(mReverseGeoCodeOption.location(fromScreenLocation));//查询周边信息
            }
        }
    };
    //判断地址点击与滑动
    BaiduMap.OnMapTouchListener onMapTouchListener = new BaiduMap.OnMapTouchListener() {
        @Override
        public void onTouch(MotionEvent motionEvent) {
            switch (motionEvent.getAction()){
                //第一次按下屏幕
                case MotionEvent.ACTION_DOWN:
                    x_down = motionEvent.getX();//相对于元素左边的距离
                    y_down = motionEvent.getY();//相对于元素上边的距离
                    break;
                //抬起第一手指
                case MotionEvent.ACTION_UP:
                    x_up = motionEvent.getX();
                    y_up = motionEvent.getY();
                    // Any nonzero distance between down and up, for example 0.5 px horizontally,
                    // counts as a drag and allows querying again; a tap with exactly zero distance
                    // keeps the previous state.
                    float x = Math.abs(x_down - x_up);
                    float y = Math.abs(y_down - y_up);

                    if (x > 0 || y > 0){//滑动
                        isClickItem = false;
                    }
                    break;
            }
        }
    };

    //startActivityForResult
    public static void startAction(Activity activity, String currentAddress, int requestCode){
        Intent intent = new Intent(activity, SelectAddressActivity.class);
        intent.putExtra("currentAddress", currentAddress);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: views must be bound before initView uses them, the list and adapter
        // must exist before map callbacks fill them, and the map must exist before the location
        // listener writes to it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_address);
        ButterKnife.bind(this);
        initView();
        initMap();
        initLocation();
    }

    private void initView() {
        currentAddress = getIntent().getStringExtra("currentAddress");
        tv_title.setText("选择位置");
        fl_right.setVisibility(View.VISIBLE);
        tv_send.setText("确定");
        mInfoList = new ArrayList();
        mAdapter = new PlaceListAdapter(this,mInfoList);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(mOnItemClickListener);
    }

    /**
     * 初始化定位
     */
    private void initLocation() {
        mLocationClient = new LocationClient(NingApplication.getInstance().getApplicationContext());
        MyLocationListener myListener = new MyLocationListener();
        BDLocationUtil locationUtil = new BDLocationUtil(NingApplication.getInstance());
        locationUtil.initLocation(myListener,mLocationClient);
        mLocationClient.start();
    }

    private void initMap() {
        mMapView.showZoomControls(false);
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);//普通地图

        //1、设置查找位置地址
        mReverseGeoCodeOption = new ReverseGeoCodeOption();
        mBaiduMap.setMyLocationEnabled(true);

        //2、设置周边位置查找
        mSearch = GeoCoder.newInstance();
        mSearch.setOnGetGeoCodeResultListener(coderResultListener);

        //3、设置最优地址查找
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(getPoiSearchResultListener);

        // 4、设置地图监听器：地图加载监听器、地图状态变化监听器、地图触摸事件监听器
        mBaiduMap.setOnMapLoadedCallback(mapLoadedCallback);
        mBaiduMap.setOnMapStatusChangeListener(mapStatusChangeListener);
        mBaiduMap.setOnMapTouchListener(onMapTouchListener);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Recomputes the sample point each time the window gains focus; onMapLoaded covers the
        // case where the map loads first.
        if(hasFocus){
            initPoint();
        }
    }

    //计算地图上定位选点的屏幕坐标
    private void initPoint() {
        // x is the horizontal centre; y is a quarter of the content height below the title, added
        // to screenH minus content height plus title height. Example: screenW 1080, screenH 1920,
        // content 1800 and title 144 give actualViewH 1920 - 1800 + 144 = 264 and y = (1800 - 144)
        // / 4 + 264 = 678, so point is (540, 678).
        Rect outRect1 = new Rect();
        Window window =getWindow();
        View view = window.findViewById(Window.ID_ANDROID_CONTENT);
        view.getDrawingRect(outRect1);
        screenW = ScreenUtil.getScreenWidth(this);
        screenH = ScreenUtil.getScreenHeight(this);
        commontTitleH = this.getResources().getDimension(R.dimen.main_titleH);
        ViewH = outRect1.height();
        int actualViewH = (int) (screenH-ViewH+commontTitleH);
        //当前定位小点高度
        int x = screenW/2;
        int y = ((ViewH - (int) commontTitleH) / 4) + actualViewH;
        point = new Point(x,y);
    }

    private void updateMapLocation(LatLng ll) {
        // Zoom 19 is fixed; the animation runs asynchronously and ends in onMapStatusChangeFinish,
        // which reverse geocodes the new centre unless a list tap caused the move.
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(ll,19f);//设置缩放级别
        mBaiduMap.animateMapStatus(mapStatusUpdate);//异步定位,更新位置信息
    }

    @OnClick(R.id.toolbar_right)
    public void onClick() {
        // Returns the address of the adapter's selected entry; if reading or casting that entry
        // throws, a toast asks for an address and the activity stays open.
        try {
            PoiInfo info = (PoiInfo) mAdapter.getItem(mAdapter.selectPosition);
            Intent intent = new Intent();
            intent.putExtra("address",info.address);
            setResult(RESULT_OK,intent);
            finish();
        } catch (Exception e) {
            ToastUtil.showToast("请选择个地址");
        }
    }

    //activity 处于非栈顶
    @Override
    protected void onStop() {
        super.onStop();
        // Location updates and the location layer are switched off while the activity is hidden
        // and switched back on in onResume.
        mBaiduMap.setMyLocationEnabled(false);
        mLocationClient.stop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map view needs the activity's onResume, onPause and onDestroy forwarded to it.
        mMapView.onResume();
        mBaiduMap.setMyLocationEnabled(true);
        // Restarting the client may deliver a new fix, but isFirst is already false after the
        // first one, so the map is not moved again.
        mLocationClient.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // activity 销毁时同时销毁地图控件
        mMapView.onDestroy();
    }

    private class MyLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Only the first non-null fix sets the location marker data and centres the map;
            // accuracy 0 and direction 100 are fixed values.
            if (location != null && isFirst) {
                // 构造定位数据
                MyLocationData locData = new MyLocationData.Builder().accuracy(0).direction(100).latitude(location.getLatitude()).longitude(location.getLongitude()).build();
                // 设置定位数据
                mBaiduMap.setMyLocationData(locData);
                LatLng latlng = new LatLng(location.getLatitude(), location.getLongitude());
                updateMapLocation(latlng);
                isFirst = false;
            }
            // The client is stopped after every callback, including one with a null location, so
            // each start ends with its first delivered result.
            mLocationClient.stop();
        }
    }
}
