/*
 * Declares the Retrofit endpoints behind the home page: news, banners, fixed and customer-defined
 * apps, carousel items and view counts. Each method returns an RxJava Observable, so no request is
 * sent until a subscriber attaches. The reply is converted into the named bean by whatever
 * converter the Retrofit instance was built with. Several methods share one path and differ only
 * in their query keys and result type.
 */
package com.solrino.ningxiangconnect.netservices;

import com.solrino.ningxiangconnect.activity.home.bean.ComprehensiveMessageBean;
import com.solrino.ningxiangconnect.activity.home.bean.HomeBannersNewBean;
import com.solrino.ningxiangconnect.activity.home.bean.HomePageBannerBean;
import com.solrino.ningxiangconnect.activity.home.bean.RoundItemBean;
import com.solrino.ningxiangconnect.activity.life.bean.SetRoundItemsBean;
import com.solrino.ningxiangconnect.bean.CommonResult;
import com.solrino.ningxiangconnect.bean.HomePageCustomerAppBean;
import com.solrino.ningxiangconnect.bean.HomePageFixAppBean;
import com.solrino.ningxiangconnect.bean.HomePageNewsBean;
import com.solrino.ningxiangconnect.bean.SuperParser;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * All paths begin with a slash, which Retrofit resolves against the host root of the base URL,
 * ignoring any path segment in it. loadHomePageNews, getHomeBannerNews and getHomePageTopMessage
 * all call getHomePageTopMessage. The last one passes typeId as an Integer, and Retrofit leaves
 * out a null query value, so passing null drops the typeId key from the request.
 */
public interface HomeNetService {

    // BT首页头条新闻、相关通知、本地动态
    @GET("/bt_app_api/message/getHomePageTopMessage")
    public Observable<HomePageNewsBean> loadHomePageNews(@Query("page") int currentPage,
                                                         @Query("pageSize") int pageSize);

    // BT首页轮播图
    @GET("/bt_app_api/message/getFirstMsgList")
    Observable<HomePageBannerBean> loadHomePageBanner();

    // 获取首页固定应用的URL json
    @GET("/bt_app_api/common/getHomeFixedAppUrl")
    Observable<HomePageFixAppBean> loadHomePageFixApp(@Query("customerId") int customerId, @Query("clientType") String clientType);

    // 获取用户自定义应用的url json
    @GET("/bt_app_api/common/getHomeCustomerAppUrl")
    Observable<HomePageCustomerAppBean> loadHomePageCustomerApp(@Query("customerId") int customerId);

    // 获取首页轮播应用
    @GET("/bt_app_api/common/getTopAppUrl")
    Observable<List<RoundItemBean>> getHomeRoundItems(@Query("customerId") int customerId);

    // 修改首页轮播应用
    @GET("/bt_app_api/common/updateTopAppUrl")
    Observable<SetRoundItemsBean> saveCustomerRoundItems(@Query("customerId") int customerId,
            @Query("appUrlId") String appIds, @Query("token") String token);

    // 删除首页自定义应用
    @GET("/bt_app_api/common/deleteAppUrlFromHome")
    Observable<SuperParser> deleteHomePageApp(@Query("customerId") int customerId, @Query("appUrlId") int appUrlId,
    @Query("token") String token);

    // 获取首页Banner消息
    @GET("/bt_app_api/message/getHomePageTopMessage")
    Observable<HomeBannersNewBean> getHomeBannerNews(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 获取首页综合消息
     */
    @GET("/bt_app_api/message/getHomePageTopMessage")
    Observable<ComprehensiveMessageBean> getHomePageTopMessage(
            @Query("title") String title,
            @Query("type") int prrvent,
            @Query("typeId") Integer ncid,
            @Query("page") int page,
            @Query("pageSize") int pagesize
    );

    /**
     * 更新首页新闻的点击数据
     */
    @GET("/bt_app_api/message/updateMessageViewCount")
    Observable<CommonResult> updateMessageViewCount(@Query("messageId") long id);


}
