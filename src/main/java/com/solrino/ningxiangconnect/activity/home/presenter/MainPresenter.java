/*
 * Connects the home screen view to its two models: each load method hands a model request to the
 * base class's subscribe, and onSuccess sends each result to a view method chosen by the result's
 * runtime class. Weather takes two steps: getWeather starts a location fix, and the listener turns
 * the coordinates into a weather request and stops the client. The weatherSuccess flag is cleared
 * by getWeather and set only when a weather result is shown. While it is false, a failure of any
 * request is also reported to the view as a weather failure.
 */
package com.solrino.ningxiangconnect.activity.home.presenter;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.solrino.ningxiangconnect.activity.home.bean.ComprehensiveMessageBean;
import com.solrino.ningxiangconnect.activity.home.bean.HomePageBannerBean;
import com.solrino.ningxiangconnect.base.BDLocationUtil;
import com.solrino.ningxiangconnect.base.BasePresenter;
import com.solrino.ningxiangconnect.base.NingApplication;
import com.solrino.ningxiangconnect.bean.CommonResult;
import com.solrino.ningxiangconnect.bean.HomePageCustomerAppBean;
import com.solrino.ningxiangconnect.bean.HomePageFixAppBean;
import com.solrino.ningxiangconnect.bean.HomePageNewsBean;
import com.solrino.ningxiangconnect.bean.SuperParser;
import com.solrino.ningxiangconnect.bean.WeatherResult;

import javax.inject.Inject;

/**
 * 主页面功能
 *
 */
public class MainPresenter extends BasePresenter {

    /**
     * The three injected fields are filled only after the constructor returns, so the constructor
     * must not use them; mainModel is first reached later, when a location fix arrives.
     */
    @Inject
    MainModel mainModel;
    @Inject
    HomeModel mHomeModel;
    @Inject
    MainFragmentView mMainFragmentView;

    private LocationClient mLocationClient = null;
    public MyLocationListener myListener;
    private boolean weatherSuccess; // 标记天气数据是否成功获取
    private double lng;
    private double lat;
    public int failCount = 0;

    @Inject
    public MainPresenter() {
        // The client is created and configured with the listener here, but it is only started by
        // getWeather.
        mLocationClient = new LocationClient(NingApplication.getInstance().getApplicationContext());
        myListener = new MyLocationListener();
        // 手机定位的配置信息
        new BDLocationUtil(NingApplication.getInstance()).initLocation(myListener,mLocationClient);
    }

    public void getWeather() {
        if (mLocationClient == null) {
            mLocationClient = new LocationClient(NingApplication.getInstance().getApplicationContext());
        }
        mLocationClient.start();//开启定位
        // Cleared on each request, so onFailed reports a weather failure until a new weather
        // result has been shown.
        weatherSuccess = false;
    }

    /**
     * Stores each fix's coordinates and asks mainModel for their weather. The client is stopped
     * after every callback, so each new fix needs another getWeather call. A null location only
     * stops the client, with no request and no call to the view.
     */
    private class MyLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location != null) {
                //获取经纬度
                lng = location.getLongitude();
                lat = location.getLatitude();
                //根据经纬度获取天气
                subscribe(mainModel.getWeather(lng, lat));
            }
            //关闭定位
            mLocationClient.stop();
        }

    }

    /**
     * 首页
     */
    public void loadHomePageBanner() {
        subscribe(mHomeModel.loadHomePageBanner());
    }

    /**
     * 首页固定四个按钮
     * @param userId
     * @param token
     */
    public void loadHomePageFixBtn(int userId, String token) {
        subscribe(mHomeModel.loadHomePageFixedApp(userId, token));
    }

    /**
     * 首页定制按钮
     * @param userId
     */
    public void loadHomePageCustomerBtn(int userId) {
        subscribe(mHomeModel.loadHomePageCustomerApp(userId));
    }

    /**
     * 新闻
     * @param pageIndex
     * @param pageSize
     */
    public void loadHomepageNews(int pageIndex, int pageSize) {
        subscribe(mHomeModel.loadHomePageNews(pageIndex, pageSize));
    }

    public void deleteHomePageApp(int appId, int userId, String token) {
        subscribe(mHomeModel.deleteHomePageApp(appId, userId, token));
    }

    /**
     * 获取首页置顶的消息
     * @param keyword 搜索关键字
     * @param type 信息type
     * @param isTop 是否置顶
     * @param pageIndex
     */
    public void getHomePageTopMessage(String keyword, int type, Integer isTop, int pageIndex, int pageSize) {
        subscribe(mHomeModel.getHomePageTopMessage(keyword, type, isTop, pageIndex, pageSize));
    }

    public void updateMessageViewCount(long infoId) {
        subscribe(mHomeModel.updateMessageViewCount(infoId));
    }

    @Override
    protected void onSuccess(Object object) {

        // The checks run in order and the first matching class wins, so a result that is an
        // instance of several listed classes reaches only the earliest branch.
        if (object instanceof WeatherResult) {
            WeatherResult bean = (WeatherResult) object;
            // A weather result is shown only when ret is 1 and temperature is set; every other
            // weather result goes to loadWeatherFail.
            if (bean != null && bean.ret == 1) {
                if (bean.temperature != null) {
                    mMainFragmentView.showWeather(bean); // 显示天气信息
                    failCount = 0; // 重置请求天气接口的次数
                    weatherSuccess = true;
                } else {
                    mMainFragmentView.loadWeatherFail(); // 请求返回格式对
                }
            } else {
                mMainFragmentView.loadWeatherFail(); // 请求返回格式不对
            }
        } else if (object instanceof HomePageBannerBean) {
            mMainFragmentView.showHomePageBanner((HomePageBannerBean) object);
        } else if (object instanceof HomePageFixAppBean) {
            mMainFragmentView.showHomePageFixApp((HomePageFixAppBean) object);
        } else if (object instanceof HomePageCustomerAppBean) {
            mMainFragmentView.showHomePageCustomerApp((HomePageCustomerAppBean) object);
        } else if (object instanceof HomePageNewsBean) {
            mMainFragmentView.showHomePageNews((HomePageNewsBean) object);
        } else if (object instanceof SuperParser) {
            mMainFragmentView.deleteHomePageApp((SuperParser) object);
        } else if (object instanceof CommonResult) {
            mMainFragmentView.updateMessageViewCount((CommonResult) object);
        } else if (object instanceof ComprehensiveMessageBean) {
            mMainFragmentView.showHomePageTopMessage((ComprehensiveMessageBean) object);
        }
    }

    @Override
    protected void onFailed(Throwable e) {
        mMainFragmentView.onFailed(e);
        // Any failed request, not just the weather one, also triggers loadWeatherFail while no
        // weather result has been shown since the last getWeather call.
        if (!weatherSuccess) {
            mMainFragmentView.loadWeatherFail();
        }
    }

    @Override
    protected void onComplete() {

    }
}
