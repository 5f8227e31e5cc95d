/*
 * Declares the Retrofit endpoints for the information section: customer and general type lists,
 * paged listings and searches, top banners and view counts. Each returns an RxJava Observable that
 * sends its request on subscription. getInfo and searchInfo hit the same getInfo path; searchInfo
 * just leaves out typeId.
 */
package com.solrino.ningxiangconnect.netservices;

import com.solrino.ningxiangconnect.activity.information.bean.InfoBannerBean;
import com.solrino.ningxiangconnect.activity.information.bean.InfoBean;
import com.solrino.ningxiangconnect.activity.information.bean.InfoTypeBean;
import com.solrino.ningxiangconnect.activity.information.bean.UpdateCustomerInfoTypeBean;
import com.solrino.ningxiangconnect.bean.CommonResult;
import com.solrino.ningxiangconnect.bean.GetViewCountBean;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface InformationService {

    // 获取自定义类型
    @GET("/bt_app_api/message/getCustomerInfoType")
    Observable<InfoTypeBean> getCustomerInfoType(@Query("customerId") int customerId);

    // 获取信息
    @GET("/bt_app_api/message/getInfo")
    Observable<InfoBean> getInfo(@Query("title") String title, @Query("typeId") int typeId,
    @Query("page") int page, @Query("pageSize") int pageSize);

    // 获取信息顶部栏目数据
    @GET("/bt_app_api/message/getTopInfo")
    Observable<InfoBannerBean> getInfoBanner(@Query("typeId") int typeId);

    /**
     * Reads the view count for one item, sending its id under the id query key.
     */
    @GET("/bt_app_api/message/getViewCount")
    Observable<GetViewCountBean> getViewCount(@Query("id") int id);

    /**
     * Calls getInfoType rather than getCustomerInfoType, though both take customerId and return
     * InfoTypeBean.
     */
    @GET("/bt_app_api/message/getInfoType")
    Observable<InfoTypeBean> getInfoType(@Query("customerId") int customerId);

    // 搜索信息
    @GET("/bt_app_api/message/getInfo")
    Observable<InfoBean> searchInfo(@Query("title") String title, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Records a view of one item; the id goes out under the infoId key, not id as in getViewCount.
     */
    @GET("/bt_app_api/message/updateViewCount")
    Observable<CommonResult> updateViewCount(@Query("infoId") int id);

    //生活搜索
    @GET("/bt_app_api/message/updateViewCount")
    Observable<CommonResult> searchInformation(@Query("key") String key);

    //保存关注类型
    @GET("/bt_app_api/message/updateCustomerInfoType")
    Observable<UpdateCustomerInfoTypeBean> updateCustomerInfoType(@Query("customerId") int customerId, @Query("type") String type);

}
