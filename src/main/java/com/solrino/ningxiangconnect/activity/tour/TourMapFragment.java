/*
 * Shows tour spots of one chosen type as image markers on a Baidu map, with a sliding bottom list
 * and a footer that reports the result count. On startup it injects the presenter, then sets up
 * the map, the location client and the orientation sensor, and requests the tour types. The types
 * response selects the first type and fetches its spots, and onGetTourDataSuccess caches them per
 * type name and redraws the markers. Later picks from the type dialog come from that cache or from
 * a new fetch. Responses for a type that is no longer pending are dropped via pendingTourType, and
 * late marker images are dropped via markerGeneration.
 */
package com.solrino.ningxiangconnect.activity.tour;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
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
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.solrino.core.utils.AppUtil;
import com.solrino.core.utils.ScreenUtil;
import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.information.InformationSearchActivity;
import com.solrino.ningxiangconnect.activity.scenicspot.ScenicSpotDetailActivity;
import com.solrino.ningxiangconnect.activity.scenicspot.presenter.ScenicSpotPresenter;
import com.solrino.ningxiangconnect.activity.tour.bean.TourDataBean;
import com.solrino.ningxiangconnect.activity.tour.bean.TourTypeBean;
import com.solrino.ningxiangconnect.adapter.TourMapAdapter;
import com.solrino.ningxiangconnect.base.BDLocationUtil;
import com.solrino.ningxiangconnect.base.BaseFragment;
import com.solrino.ningxiangconnect.base.NingApplication;
import com.solrino.ningxiangconnect.di.DaggerNetComponent;
import com.solrino.ningxiangconnect.di.NetModule;
import com.solrino.ningxiangconnect.dialog.TourInfoDialog;
import com.solrino.ningxiangconnect.dialog.TourTypeSelectDialog;
import com.solrino.ningxiangconnect.util.DensityUtil;
import com.solrino.ningxiangconnect.util.PictureUtils;
import com.solrino.ningxiangconnect.util.ToastUtil;
import com.solrino.ningxiangconnect.widget.NaviPopupWindow;
import com.yinglan.scrolllayout.ScrollLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Registered as the map's marker click listener in initMap, so onMarkerClick receives taps on the
 * markers added by setMarker.
 */
public class TourMapFragment extends BaseFragment implements BaiduMap.OnMarkerClickListener {
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.iv_my_loc)
    ImageView iv_my_loc;
    private BDLocationUtil mBDLocationUtil;
    @Inject
    ScenicSpotPresenter mScenicSpotPresenter;
    @BindView(R.id.scroll_down_layout)
    ScrollLayout mScrollLayout;
    @BindView(R.id.listview)
    ListView mListView;
    @BindView(R.id.iv_select_type)
    ImageView iv_select_type;
    @BindView(R.id.text_foot)
    TextView tv_foot;
    @BindView(R.id.rl_root)
    RelativeLayout rl_root;

    private TourMapAdapter mTourMapAdapter;
    /**
     * Device position from the last location fix; it keeps these start values until a fix arrives,
     * and is used by the my-location button and as the map center when a type has no spots.
     */
    private double currnet_latitude = 28.284964;
    private double current_longitude = 112.561202;
    /**
     * Zoom level used by animateMap and the zoom buttons; the buttons keep it between 4 and 19,
     * and a footer tap resets it to 11.
     */
    private float zoom = 11;
    /**
     * Name of the current tour type; it is empty until types load, it keys the cache map, and it
     * is compared with pendingTourType to accept data responses.
     */
    private String selectedTourType = "";
    private List<TourTypeBean.DataBean> typeList = new ArrayList<>();
    /**
     * This same list instance is handed to the adapter in initData, so it is always cleared and
     * refilled, never replaced.
     */
    private List<TourDataBean.DataBean> tourList = new ArrayList<>();
    //选取类型
    private TourTypeSelectDialog mTourTypeSelectDialog;
    /**
     * Set when the type button is tapped before the dialog can be shown; onGetTourTypeSuccess then
     * opens the dialog and resets the flag.
     */
    private boolean isSelectType = false;
    // 当前地图方向角度
    private float mCurrentX;
    BaiduMap mBaiduMap;
    private MyOrientationListener myOrientationListener;
    private OnOrientationListener onOrientationListener;
    //定位接口
    private LocationClient mLocationClient;
    private TourInfoDialog mTourInfoDialog;
    /**
     * Cache of spot lists by type name; a null value records an empty or failed result, so
     * containsKey is still true and the type is not fetched again.
     */
    private Map<String, List<TourDataBean.DataBean>> map = new HashMap<>();
    /**
     * Coordinates of the first spot in the last non-empty list, used as the center when the footer
     * is tapped.
     */
    private double latitude = 28.284964;
    private double longitude = 112.561202;
    /**
     * Number of spots currently shown; the footer tap and the map tap do nothing while it is 0.
     */
    private int spotCount;
    /**
     * Incremented by each setMarker call; image callbacks carry the value from their own call and
     * do nothing once it has moved on.
     */
    private int markerGeneration;
    /**
     * Type name whose data fetch is awaited; it is null after a cached selection, so no data
     * response is accepted until the next fetch sets it.
     */
    private String pendingTourType;
    /**
     * True after onStop, so onStart restarts location and the sensor only after a real stop and
     * not on the first start.
     */
    private boolean locationStopped;

    public static TourMapFragment newInstance() {
        return new TourMapFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tour_map, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection must come before initData, which calls the presenter; initMap must come before
        // the data handlers, because setMarker and animateMap use mBaiduMap.
        DaggerNetComponent.builder().netModule(new NetModule(getContext(), this)).build().inject(this);
        initMap();
        initView();
        initData();
    }

    private void initView() {
        mScrollLayout.setMinOffset(0);
        // The panel opens at most half the screen height, for example 960 px on a 1920 px tall
        // screen.
        mScrollLayout.setMaxOffset((int) (ScreenUtil.getScreenHeight(getActivity()) * 0.5));
        // In the exit state a 94 dp strip stays visible, which holds the footer text.
        mScrollLayout.setExitOffset(rl_root, DensityUtil.dp2px(getActivity(), 94));
        mScrollLayout.setIsSupportExit(true);
        mScrollLayout.setAllowHorizontalScroll(true);

        // 设置监听
        mScrollLayout.setOnScrollChangedListener(mOnScrollChangedListener);
        // The panel starts collapsed and locked; setMarker unlocks it only when a type has at
        // least one spot.
        mScrollLayout.setToExit();
        mScrollLayout.setDraggable(false);
        mScrollLayout.setEnable(false);
        //init TourInfoDialog
        mTourInfoDialog = new TourInfoDialog(getActivity());

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter item is taken as a spot bean, and the detail page opens only for a
                // non-null item.
                TourDataBean.DataBean dataBean = (TourDataBean.DataBean) parent.getAdapter().getItem(position);
                if(dataBean != null) {
                    ScenicSpotDetailActivity.startAction(getContext(), dataBean.getId());
                }
            }
        });
    }

    //底部layout 监听接口
    private ScrollLayout.OnScrollChangedListener mOnScrollChangedListener = new ScrollLayout.OnScrollChangedListener() {
        @Override
        public void onScrollProgressChanged(float progress) {
            // The footer hides as soon as the panel moves and reappears only when it settles in
            // EXIT.
            if (tv_foot.getVisibility() == View.VISIBLE) {
                tv_foot.setVisibility(View.GONE);
            }
        }

        @Override
        public void onScrollFinished(ScrollLayout.Status currentStatus) {
            if (currentStatus.equals(ScrollLayout.Status.EXIT)) {
                tv_foot.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onChildScroll(int top) {
        }
    };

    private void initData() {
        mTourMapAdapter = new TourMapAdapter(getActivity(), this, tourList);
        mListView.setAdapter(mTourMapAdapter);

        // The answer arrives in onGetTourTypeSuccess, which then requests the first type's spots.
        mScenicSpotPresenter.getTourType();

        // onGetTourTypeSuccess calls setData on this dialog, so it must exist by the time the
        // types response is handled.
        initTourTypeDialog();
    }

    @OnClick({R.id.iv_select_type, R.id.iv_my_loc, R.id.ll_search, R.id.btn_zoom_in, R.id.btn_zoom_out, R.id.text_foot})
    public void onClick(View view) {
        switch (view.getId()) {
            // Centers on the last device fix at zoom 6 without storing 6 in the zoom field, so a
            // later zoom-in steps from the stored level, for example 11 to 12.
            case R.id.iv_my_loc: {
                // 更新地图位置信息
                LatLng ll = new LatLng(currnet_latitude, current_longitude);
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(ll).zoom(6.0f);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            }
            break;

            case R.id.ll_search: {
                InformationSearchActivity.startAction(getActivity(), InformationSearchActivity.SCENIC_SEARCH);
            }
            break;

            case R.id.btn_zoom_in: {
                // At 19 a zoom-in tap does nothing; at 18 it animates to 19.
                if (zoom < 19) {
                    zoom++;
                    // 更新地图位置信息
                    MapStatus.Builder builder = new MapStatus.Builder();
                    builder.zoom(zoom);
                    mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                }
            }
            break;

            case R.id.btn_zoom_out: {
                if (zoom > 4) {
                    zoom--;
                    // 更新地图位置信息
                    MapStatus.Builder builder = new MapStatus.Builder();
                    builder.zoom(zoom);
                    mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                }
            }
            break;

            case R.id.iv_select_type: {
                // With no types loaded, no dialog, or the dialog already showing, the types are
                // requested again and the dialog is opened once they arrive.
                if(typeList == null || typeList.size() <= 0 || mTourTypeSelectDialog == null || mTourTypeSelectDialog.isShowing()){
                    isSelectType = true;
                    mScenicSpotPresenter.getTourType();
                }else {
                    mTourTypeSelectDialog.show();
                }
            }
            break;

            case R.id.text_foot: {
                // Opens the panel, resets zoom to 11 and recenters on the first spot of the
                // current list.
                if(spotCount > 0) {
                    mScrollLayout.scrollToOpen();
                    zoom = 11;
                    animateMap(latitude, longitude);
                }
            }
            break;
        }
    }

    /**
     * 初始化地图
     */
    private void initMap() {
        mBaiduMap = mapView.getMap();
        // 修改放大级别
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(zoom));
        mBaiduMap.getUiSettings().setRotateGesturesEnabled(false);
        mapView.showZoomControls(false);

        mBaiduMap.setMyLocationEnabled(true);

        mBaiduMap.setOnMarkerClickListener(this);

        // Location is set up only with the fine-location permission; otherwise mLocationClient
        // stays null, which onStart and onStop check.
        if (EasyPermissions.hasPermissions(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            mBDLocationUtil = new BDLocationUtil(getActivity());
            mLocationClient = new LocationClient(NingApplication.getInstance());
            mBDLocationUtil.initLocation(new BDLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation location) {
                    // Each fix stores the device position and draws the location icon, turned by
                    // the latest sensor angle in mCurrentX.
                    if (location != null && mBaiduMap != null) {
                        currnet_latitude = location.getLatitude();
                        current_longitude = location.getLongitude();
                        MyLocationData data = new MyLocationData.Builder()
                                .accuracy(location.getRadius())
                                // 此处设置开发者获取到的方向信息，顺时针0-360
                                .direction(mCurrentX)
                                .latitude(currnet_latitude).longitude(current_longitude)
                                .build();
                        try {

                            mBaiduMap.setMyLocationData(data);
                            BitmapDescriptor currentMarker = BitmapDescriptorFactory
                                    .fromResource(R.mipmap.location_icon);
                            MyLocationConfiguration config = new MyLocationConfiguration(
                                    MyLocationConfiguration.LocationMode.NORMAL, true, currentMarker);
                            mBaiduMap.setMyLocationConfigeration(config);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }
            }, mLocationClient);

            // Started here directly; onStart skips its restart the first time because
            // locationStopped is still false.
            mLocationClient.start();
        } else {
            ToastUtil.showToast("请先授予定位权限");
        }

        //设置监听方向
        myOrientationListener = new MyOrientationListener(getActivity());
        onOrientationListener = new OnOrientationListener() {
            @Override
            public void onOrientationChanged(float x) {
                mCurrentX = x;//方向的角度
            }
        };

        myOrientationListener.setOnOrientationListener(onOrientationListener);
        myOrientationListener.start();

        //地图点击事件监听
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            /**
             * 地图单击事件回调函数
             *
             * @param point 点击的地理坐标
             */
            public void onMapClick(LatLng point) {
                // A tap on the map collapses the panel only while spots are shown.
                if(spotCount > 0) {
                    mScrollLayout.scrollToExit();
                }
            }

            /**
             * 地图内 Poi 单击事件回调函数
             *
             * @param poi 点击的 poi 信息
             */
            public boolean onMapPoiClick(MapPoi poi) {
                // Returning false leaves POI taps to the map's default handling.
                return false;
            }
        });
    }

    //地图绘制点，并移动至中心点
    private void setMarker(final List<TourDataBean.DataBean> list) {
        // Clearing removes every overlay, including the previous type's markers, before the
        // generation is bumped.
        mBaiduMap.clear();
        // For example, if type A's call holds generation 3 and a switch to B makes it 4, A's late
        // images see 3 != 4 and add nothing.
        final int generation = ++markerGeneration;
        if (list != null && list.size() > 0) {
            mScrollLayout.setDraggable(true);
            mScrollLayout.setEnable(true);
            for (int i = 0; i < list.size(); i++) {
                // The first spot becomes the center for this call and for later footer taps.
                if(i == 0){
                    latitude = list.get(i).getLatitude();
                    longitude = list.get(i).getLongitude();
                }
                final int position = i;
                final LatLng point = new LatLng(list.get(i).getLatitude(), list.get(i).getLongitude());
                // Each spot gets its own inflated view, which is rendered to a bitmap once its
                // icon image arrives.
                final View view = View.inflate(getActivity(), R.layout.tour_map_marker_view, null);
                TextView tvName = (TextView) view.findViewById(R.id.tv_name);
                final ImageView iv_pic = (ImageView) view.findViewById(R.id.iv_pic);
                tvName.setText(list.get(i).getName());
                Glide.with(this).load(list.get(i).getIco_url()).into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        if (generation != markerGeneration) {
                            return;
                        }
                        //初始化覆盖物
                        iv_pic.setImageDrawable(resource);
                        Bitmap bitmapicon = PictureUtils.convertViewToBitmap( view);
                        BitmapDescriptor bd = BitmapDescriptorFactory.fromBitmap(bitmapicon);
                        MarkerOptions option = new MarkerOptions().position(point).icon(bd);
                        // A marker is added only when its image has loaded, so markers appear in
                        // load order rather than list order.
                        Marker marker = (Marker) mBaiduMap.addOverlay(option);
                        Bundle extraInfo = new Bundle();
                        // onMarkerClick reads this bean back under the same key; the cast needs
                        // the bean to be Serializable.
                        extraInfo.putSerializable("extra", ((Serializable) list.get(position)));
                        marker.setExtraInfo(extraInfo);
                    }
                });
            }
            // The map is centered right away, before any icon has loaded.
            animateMap(latitude, longitude);// 移动至中心点
        } else {
            mScrollLayout.setDraggable(false);
            mScrollLayout.setEnable(false);
            // With no spots the panel is locked again and the map returns to the device position.
            animateMap(currnet_latitude, current_longitude);// 移动至中心点
        }
    }

    private void initTourTypeDialog() {
        // The dialog gets the current selection, which is empty when the dialog is built in
        // initData.
        mTourTypeSelectDialog = new TourTypeSelectDialog(getActivity(), selectedTourType);
        mTourTypeSelectDialog.setOnDataCallBack(new TourTypeSelectDialog.OnDataCallBack() {
            @Override
            public void onCallBack(TourTypeBean.DataBean dataBean) {
                // Picking the type that is already selected does nothing.
                if(!selectedTourType.equals(dataBean.getName())) {
                    selectedTourType = dataBean.getName();
                    // A cached type is redrawn without a network call, and pendingTourType is
                    // cleared so onGetTourDataSuccess accepts no response until the next fetch.
                    if (map.containsKey(selectedTourType)) {
                        List<TourDataBean.DataBean> list = map.get(selectedTourType);
                        pendingTourType = null;
                        tourList.clear();
                        if (list != null && list.size() > 0) {
                            tourList.addAll(list);
                            tv_foot.setText("共有" + selectedTourType + tourList.size() + "个结果");
                            spotCount = tourList.size();
                        } else {
                            tv_foot.setText("共有" + selectedTourType + "0" + "个结果");
                            spotCount = 0;
                        }
                        setMarker(tourList);
                        mTourMapAdapter.notifyDataSetChanged();
                    } else {
                        // An uncached type is fetched by id, and its response is stored under this
                        // name.
                        pendingTourType = selectedTourType;
                        mScenicSpotPresenter.getTourData("", dataBean.getId());
                    }
                    // The dialog's highlight follows the new selection only when the selection
                    // changed.
                    mTourTypeSelectDialog.setSelectedItem(selectedTourType);
                }
            }
        });
    }

    //移动地图
    private void animateMap(double tag_latitude, double tag_longitude) {
        // 更新地图位置信息
        LatLng ll = new LatLng(tag_latitude, tag_longitude);
        MapStatus.Builder builder = new MapStatus.Builder();
        // The stored zoom is kept, so recentering never changes the zoom level.
        builder.target(ll).zoom(zoom);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }

    @Override
    public void onGetTourTypeSuccess(TourTypeBean tourTypeBean) {
        super.onGetTourTypeSuccess(tourTypeBean);
        // Only ret 1 with a non-empty list changes anything; any other response leaves types and
        // selection as they were.
        if (tourTypeBean.getRet() == 1) {
            if(tourTypeBean.getData() != null && tourTypeBean.getData().size() > 0) {
                typeList.clear();
                typeList.addAll(tourTypeBean.getData());
                //设置dialog数据
                mTourTypeSelectDialog.setData(typeList);
                //默认选中第一个
                selectedTourType = tourTypeBean.getData().get(0).getName();
                //初始化 选中类型
                pendingTourType = selectedTourType;
                mScenicSpotPresenter.getTourData("", typeList.get(0).getId());
                // The dialog opens here only when the reload was triggered from the type button.
                if (isSelectType && mTourTypeSelectDialog != null && !mTourTypeSelectDialog.isShowing()) {
                    mTourTypeSelectDialog.show();
                    isSelectType = false;
                }
            }
        }
    }

    @Override
    public void onGetTourDataSuccess(TourDataBean tourDataBean) {
        super.onGetTourDataSuccess(tourDataBean);
        // A response is used only while the selected type is the one whose fetch is awaited.
        if (!selectedTourType.equals(pendingTourType)) {
            return;
        }
        // The list is cleared on every accepted response, so a failed fetch empties the map and the list.
        tourList.clear();
        if(map == null){
            map = new HashMap<>();
        }
        if(tourDataBean.getRet() == 1) {
            if(tourDataBean.getData() != null && tourDataBean.getData().size() > 0){
                // If the footer still shows the no-data text, the panel is opened for the first
                // results.
                if(tv_foot.getText().toString().equals("暂无数据")){
                    mScrollLayout.setToOpen();
                }
                tourList.addAll(tourDataBean.getData());
                tv_foot.setText("共有" + selectedTourType + tourList.size() + "个结果");
                // The response's own list is cached, not tourList, so clearing tourList later
                // leaves the cache intact.
                map.put(selectedTourType, tourDataBean.getData());
                spotCount = tourList.size();
            }else {
                tv_foot.setText("共有" + selectedTourType + "0" + "个结果");
                map.put(selectedTourType, null);
                spotCount = 0;
            }
        }else {
            spotCount = 0;
            map.put(selectedTourType, null);
            tv_foot.setText("共有" + selectedTourType + "0" + "个结果");
        }
        // The markers and the list are rebuilt from tourList on every accepted response, including
        // empty or failed ones.
        setMarker(tourList);
        mTourMapAdapter.notifyDataSetChanged();
    }

    /**
     * Carries the heading angle from MyOrientationListener to the field read by the location
     * callback.
     */
    public interface OnOrientationListener {
        void onOrientationChanged(float x);
    }

    /**
     * 获取需要跳转的地图列表
     */
    public void showNaiDialog(String scenicAddress) {
        final String address = scenicAddress;
        NaviPopupWindow naviPopupWindow = new NaviPopupWindow(getActivity());
        naviPopupWindow.setMapClickListener(new NaviPopupWindow.NaviMapClickListener() {
            @Override
            public void onMapClick(int type) {
                switch (type) {
                    case NaviPopupWindow.MAP_TYPE_BAIDU:
                        try {
                            // The address is appended to the URI without encoding, and any
                            // exception from building or starting the intent is shown as a toast.
                            StringBuffer stringBuffer = new StringBuffer("baidumap://map/geocoder").
                                    append("?src=openApiDemo&address=").append(address);
                            Intent intent = new Intent();
                            Uri uri = Uri.parse(stringBuffer.toString());
                            intent.setData(uri);
                            startActivity(intent);
                        } catch (Exception e) {
                            ToastUtil.showToast(e.getMessage());
                        }
                        break;
                    case NaviPopupWindow.MAP_TYPE_GAODE:
                        // When the package is installed, the intent is sent to that app directly;
                        // otherwise the address is opened as a web search in a browser.
                        boolean isAppInstalled = AppUtil.isAppInstalled(getActivity(), "com.autonavi.minimap");
                        if (isAppInstalled) {
                            String url = "androidamap://keywordNavi?sourceApplication=softname&keyword= " + address + "&style=2";
                            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                            intent.setPackage("com.autonavi.minimap");
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse("http://m.amap.com/?k=" + address));
                            startActivity(intent);
                        }
                        break;
                }
            }
        });
        naviPopupWindow.show(mapView);
    }


    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only a start that follows onStop restarts location and the sensor, because
        // onActivityCreated already started them the first time.
        if (locationStopped) {
            locationStopped = false;
            if (mLocationClient != null) {
                mLocationClient.start();
            }
            myOrientationListener.start();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // 未授予定位权限时定位客户端未创建
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        // The sensor is stopped too, and the flag makes the next onStart restart both.
        myOrientationListener.stop();
        locationStopped = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        Bundle bundle = marker.getExtraInfo();
        // The bundle is the one setMarker attached under the key extra.
        TourDataBean.DataBean dataBean = (TourDataBean.DataBean) bundle.get("extra");
        // A second tap while the dialog is open does not replace its data.
        if (mTourInfoDialog != null && !mTourInfoDialog.isShowing()) {
            mTourInfoDialog.setData(dataBean);
            mTourInfoDialog.show();
        }
        // Returning false leaves the map's default marker handling in place.
        return false;
    }

    /**
     * Wraps the orientation sensor and forwards its heading to the listener only when it moves by
     * more than 1 degree.
     */
    private class MyOrientationListener implements SensorEventListener {
        private Context mContext;
        private SensorManager mSensorManager;
        private Sensor mSensor;

        private float lastX;

        private OnOrientationListener mOnOrientationListener;

        public MyOrientationListener(Context context) {
            mContext = context;
        }

        /**
         * 开始监听
         */
        public void start() {
            // The service and the sensor are looked up again on each start; if the device has no
            // orientation sensor, nothing is registered.
            mSensorManager = (SensorManager) mContext
                    .getSystemService(Context.SENSOR_SERVICE);
            if (mSensorManager != null) {
                // 获得方向传感器
                mSensor = mSensorManager
                        .getDefaultSensor(Sensor.TYPE_ORIENTATION);
            }
            if (mSensor != null) {
                //注册事件监听器
                mSensorManager.registerListener(this, mSensor,
                        SensorManager.SENSOR_DELAY_UI);
            }
        }

        /**
         * 停止监听
         */
        public void stop() {
            // Removes this listener from every sensor it was registered for.
            mSensorManager.unregisterListener(this);
        }

        @Override
        public void onSensorChanged(SensorEvent event) {
            if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
                // For this sensor type, values[0] is the azimuth in degrees, 0 to 360.
                float x = event.values[SensorManager.DATA_X];
                // For example, lastX 10.0 and x 10.8 gives no callback, while x 11.5 does.
                if (Math.abs(x - lastX) > 1.0) {
                    if (mOnOrientationListener != null) {
                        mOnOrientationListener.onOrientationChanged(x);
                    }
                }
                // lastX follows every event, so a slow drift of under 1 degree per event never
                // reaches the listener.
                lastX = x;
            }
        }

        public void setOnOrientationListener(OnOrientationListener listener) {
            mOnOrientationListener = listener;
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    }
}
