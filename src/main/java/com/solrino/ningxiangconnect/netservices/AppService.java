/*
 * Declares the app's Retrofit endpoints under bt_app_api. Each is an HTTP POST whose arguments
 * travel as query parameters and whose reply is converted into a result bean emitted by an RxJava
 * 1 Observable. The calls cover version checks, log and client info upload, download banners and
 * app lists, message collection (list, check, save and delete), queue tickets (list and cancel),
 * work guides and feedback. No request is sent until a caller subscribes to the returned
 * Observable.
 */
package com.solrino.ningxiangconnect.netservices;

import com.solrino.ningxiangconnect.activity.gov.bean.WorkBean;
import com.solrino.ningxiangconnect.activity.gov.bean.WorkBeanDetail;
import com.solrino.ningxiangconnect.activity.home.bean.HomeBannersNewBean;
import com.solrino.ningxiangconnect.bean.AppDownLoadBean;
import com.solrino.ningxiangconnect.bean.CancelCollectionResult;
import com.solrino.ningxiangconnect.bean.CheckCollectionResult;
import com.solrino.ningxiangconnect.bean.CollectionListResult;
import com.solrino.ningxiangconnect.bean.FeedBackResult;
import com.solrino.ningxiangconnect.bean.MsgCodeResult;
import com.solrino.ningxiangconnect.bean.MyTakeNumBean;
import com.solrino.ningxiangconnect.bean.NewVersionAppBean;
import com.solrino.ningxiangconnect.bean.SaveCollectionResult;
import com.solrino.ningxiangconnect.bean.UploadLogResult;

import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Paths that start with a slash resolve against the host root of the Retrofit base URL, while the
 * two work guide paths without one resolve relative to the base URL's path, so the two kinds
 * differ whenever the base URL has a path. uploadLog is the only multipart call and sends its body
 * as the part named file. The paging calls take page and pageSize ints, and the check, save and
 * delete collection calls need both msgId and customerId.
 */
public interface AppService {
    /**
     * 获取后台最新的版本号
     */
    @POST("/bt_app_api/version/getLastestVersion")
    Observable<NewVersionAppBean> getLastestVersion(@Query("clientType") String clientType, @Query("verCode") int verCode);

    /**
     * 上传log文件
     */
    @Multipart
    @POST("/bt_app_api/common/uploadLog")
    Observable<UploadLogResult> uploadLog(@Part("file") RequestBody description);

    /**
     * 上传客户详细信息数据
     */
    @POST("/bt_app_api/other/uploadClientInfog")
    Observable<UploadLogResult> uploadClientInfo(@Query("clientPlatform") String clientPlatform,
                                                 @Query("deviceToken") String deviceToken,
                                                 @Query("clientVer") String clientVer,
                                                 @Query("mobileModel") String mobileModel,
                                                 @Query("networkType") int networkType);


    /**
     * 获取app下载轮播信息
     */
    @POST("/bt_app_api/message/getAppDownloadTopMessage")
    Observable<HomeBannersNewBean> getAppDownloadTopMessage(@Query("page") int page, @Query("pageSize") int pageSize);


    /**
     * 获取IOStore列表信息
     */
    @POST("/bt_app_api/apps/getAndroidApps")
    Observable<AppDownLoadBean> getAndroidApps(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 请求收藏列表
     */
    @POST("/bt_app_api/message/getMessageCollection")
    Observable<CollectionListResult> getMessageCollection(@Query("customerId") int customerId, @Query("page") int page,
                                                          @Query("pageSize") int pageSize);

    /**
     * 检查是否已收藏
     */
    @POST("/bt_app_api/message/checkMessageCollection")
    Observable<CheckCollectionResult> checkMessageCollection(@Query("msgId") int msgId,
                                                             @Query("customerId") int customerId);

    /**
     * 取消收藏
     */
    @POST("/bt_app_api/message/deleteMessageCollection")
    Observable<CancelCollectionResult> deleteMessageCollection(@Query("msgId") int msgId,
                                                               @Query("customerId") int customerId);

    /**
     * 收藏信息
     */
    @POST("/bt_app_api/message/saveMessageCollection")
    Observable<SaveCollectionResult> saveMessageCollection(@Query("msgId") int msgId,
                                                           @Query("customerId") int customerId);

    /**
     * 请求我的取号列表
     */
    @POST("/bt_app_api/common/getQueue")
    Observable<MyTakeNumBean> loadMyTakeNumList(@Query("customerId") int customerId, @Query("page") int page,
                                                @Query("pageSize") int pageSize);

    /**
     * 取消取号
     */
    @POST("/bt_app_api/common/deleteQueue")
    Observable<MsgCodeResult> deleteQueue(@Query("id") String id);


    /**
     * 工作指南列表
     */
    @POST("bt_app_api/workGuide/getWorkGuideList")
    Observable<WorkBeanDetail> getWorkGuideList(@Query("typeId") int typeId, @Query("page") int page,
                                                @Query("pageSize") int pageSize);

    //获取分类下的列表
    @POST("bt_app_api/workGuide/getWorkGuideSortListByTypeId")
    Observable<WorkBean> getWorkGuideSortListByTypeId(@Query("typeId") int typeId);

    /**
     * 提交反馈
     */
    @POST("/bt_app_api/user/submitFeedBack")
    Observable<FeedBackResult> submitFeedBack(@Query("content") String content,@Query("contact") String contact,@Query("id") int id);


}
