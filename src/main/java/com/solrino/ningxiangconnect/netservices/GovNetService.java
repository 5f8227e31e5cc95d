/*
 * Declares Retrofit GET endpoints for the government section, each returning an RxJava 1
 * Observable: banner news, recommended work links, popular work lists and department strategy
 * messages. getGovRecomments2 and getPopularWorks use the same path and the same return type, so
 * either one builds the same request. Each request is made only when its Observable is subscribed.
 */
package com.solrino.ningxiangconnect.netservices;

import com.solrino.ningxiangconnect.activity.gov.bean.GovBannerNewsBean;
import com.solrino.ningxiangconnect.activity.gov.bean.GovPopularWorkBean;
import com.solrino.ningxiangconnect.activity.gov.bean.GovRecommentBean;
import com.solrino.ningxiangconnect.activity.gov.bean.GovStrategyMsgBean;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface GovNetService {
    /**
     * 获取横幅新闻公告
     *
     * @param page
     * @param pageSize
     * @return
     */
    @GET("/bt_app_api/message/getGovTopMessage")
    Observable<GovBannerNewsBean> getGovBannerNews(@Query("page") int page,
                                                   @Query("pageSize") int pageSize);

    /**
     * Uses the same path as the paged overload but sends no page or pageSize query parameters.
     */
    @GET("/bt_app_api/message/getGovTopMessage")
    Observable<GovBannerNewsBean> getGovBannerNews();

    /**
     * 获取平台工作推荐
     *
     * @return
     */
    @GET("/bt_app_api/common/getRecommendAppUrl")
    Observable<List<GovRecommentBean>> getGovRecomments();

    /**
     * 获取热门办事列表
     *
     * @return
     */
    @GET("/bt_app_api/common/getHotAppUrl")
    Observable<List<GovPopularWorkBean>> getGovRecomments2();


    /**
     * 获取热门办事列表
     *
     * @return
     */
    @GET("/bt_app_api/common/getHotAppUrl")
    Observable<List<GovPopularWorkBean>> getPopularWorks();

    /**
     * 获取各部门 办事攻略
     *
     * @param page
     * @param pageSize
     * @return
     */
    @GET("/bt_app_api/message/getStrategyMsgList")
    Observable<GovStrategyMsgBean> getGovStrategyMsg(@Query("page") int page,
                                                     @Query("pageSize") int pageSize);

}
