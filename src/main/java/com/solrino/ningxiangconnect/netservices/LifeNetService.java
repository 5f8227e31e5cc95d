/*
 * Declares the Retrofit endpoints for the life section: headline news, convenience service items,
 * user reports with uploaded files, traffic violation lookup, identity checks and account queries,
 * each as an RxJava Observable sent on subscription. Saving a report takes two kinds of call.
 * saveFile uploads one multipart part per call, with customerId and token as query values.
 * saveReport then posts the fileList string together with the report text as a form-encoded body.
 * searchTraficImformation returns the raw ResponseBody, so its caller must parse the reply itself.
 * getUserInfo repeats the LoginService declaration with the same path and parameters.
 */
package com.solrino.ningxiangconnect.netservices;

import com.solrino.ningxiangconnect.activity.life.bean.LifeBannerNewsBean;
import com.solrino.ningxiangconnect.activity.life.bean.LifeServeBean;
import com.solrino.ningxiangconnect.activity.tobacco.bean.LivingValidateRequest;
import com.solrino.ningxiangconnect.bean.CheckAuthenticationBean;
import com.solrino.ningxiangconnect.bean.CommitReportFileBean;
import com.solrino.ningxiangconnect.bean.CountOfNotReadResult;
import com.solrino.ningxiangconnect.bean.DeleteReportBean;
import com.solrino.ningxiangconnect.bean.DeleteReportFileBean;
import com.solrino.ningxiangconnect.bean.PersonCompareBean;
import com.solrino.ningxiangconnect.bean.PersonQueryBean;
import com.solrino.ningxiangconnect.bean.PersonWsRecordBean;
import com.solrino.ningxiangconnect.bean.RecordDeleteBean;
import com.solrino.ningxiangconnect.bean.ReportDetailBean;
import com.solrino.ningxiangconnect.bean.ReportListBean;
import com.solrino.ningxiangconnect.bean.SaveReportBean;
import com.solrino.ningxiangconnect.bean.UserInfoResult;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 生活Service
 */
public interface LifeNetService {

    // 获取生活首页头条新闻
    @GET("/bt_app_api/message/getLifeTopMessage")
    Observable<LifeBannerNewsBean> getLifeBannerNews(@Query("page") int page, @Query("pageSize") int pageSize);

    // 获取便民服务条目
    @GET("/bt_app_api/common/getAppUrlForAppServicePage")
    Observable<List<LifeServeBean>> getConvenienceServiceItems();

    // 上传用户Report文件
    @Multipart
    @POST("/bt_app_api/common/saveFile")
    Observable<CommitReportFileBean> saveFile(@Part MultipartBody.Part photo, @Query("customerId") int customerId, @Query("token") String token);

    // 保存 report信息
    @FormUrlEncoded
    @POST("/bt_app_api/common/saveReport")
    Observable<SaveReportBean> saveReport(@Field("fileList") String fileList, @Field("customerId") int customerId,
                                          @Field("token") String token, @Field("title") String title,
                                          @Field("content") String content, @Field("address") String address);

    // 获取report列表
    @POST("/bt_app_api/common/getReportList")
    Observable<ReportListBean> loadReportList(@Query("customerId") int customerId, @Query("title") String title,
                                              @Query("page") int page, @Query("pageSize") int pageSize);


    // 获取report详情
    @POST("/bt_app_api/common/getReportDetail")
    Observable<ReportDetailBean> loadReportDetail(@Query("id") int reportId);

    /**
     * 删除个人生活详情内容
     */
    @POST("/bt_app_api/common/deleteReport")
    Observable<DeleteReportBean> delReport(@Query("id") int reportId, @Query("customerId") int customerId,
                                           @Query("token") String token);

    /**
     * 删除report fileList
     */
    @POST("/bt_app_api/common/deleteFile")
    Observable<DeleteReportFileBean> deleteReportFile(@Query("id") int detailId, @Query("customerId") int customerId,
                                                      @Query("token") String token);

    // 获取交通信息
    @GET("/illegal/query")
    Observable<ResponseBody> searchTraficImformation(@Query("carorg") String carorg, @Query("engineno") String engineno,
                                                     @Query("frameno") String frameno, @Query("lsnum") String lsnum,
                                                     @Query("lsprefix") String lsprefix, @Query("lstype") String lstype);

    /**
     * 个人信息查询
     */
    @GET("/bt_app_api/thirdparty/personQuery")
    Observable<PersonQueryBean> queryPerson(@Query("idCard") String personid, @Query("name") String personName);

    /**
     * 实人认证接口
     * @param customerId 用户ID
     */
    @POST("/bt_app_api/user/checkAuthentication")
    Observable<CheckAuthenticationBean> checkAuthentication(@Query("customerId") int customerId);

    /**
     * 对比是否是同一个人
     * @param idCard 身份证号
     * @param personName 姓名
     * @param customerId 用户ID
     */
    @POST("/bt_app_api/thirdparty/personCompare")
    Observable<PersonCompareBean> comparePerson(@Query("idCard") String idCard,
                                                @Query("name") String personName,
                                                @Query("customerId") int customerId,
                                                @Body LivingValidateRequest validateBody
    );

    /**
     * 个人信息变更查询
     */
    @GET("/bt_app_api/thirdparty/getWsRecord")
    Observable<PersonWsRecordBean> getWsRecord(@Query("customerId") int customerId);

    /**
     * 个人信息变更记录删除
     */
    @GET("/bt_app_api/thirdparty/deleteWsRecord")
    Observable<RecordDeleteBean> deleteRecord(@Query("ids") String ids);

    // 获取用户信息
    @POST("/bt_app_api/user/getUserInfo")
    Observable<UserInfoResult> getUserInfo(@Query("id") int id, @Query("token") String token);

    /**
     * Uses the same path as LoginService.countMessageIsNotRead, but this overload also sends an
     * ids string. Like every other POST here except saveFile, saveReport and comparePerson, it
     * puts all its values in the query string and sends no body. comparePerson is the one call
     * that mixes query values with a LivingValidateRequest sent as the request body.
     */
    @POST("/bt_app_api/user/countMessageIsNotRead")
    Observable<CountOfNotReadResult> countMessageIsNotRead(@Query("customerId") int customerId, @Query("ids") String ids);
}
