/*
 * Declares the Retrofit endpoints under /bt_app_api/thirdparty used by the tobacco sale approval
 * flow: starting with bjsbInit, checking enterprise and person details, managing applicant
 * attachments, listing materials, submitting, and comparing a person against a liveness request.
 * Most calls carry customerId and token as query parameters. Identifiers tie calls together:
 * clientGuid keys listing and uploading attachments, attachGuid keys deleting and downloading one,
 * and projectGuid keys listing materials and submitting. Every method returns an RxJava Observable
 * that emits the parsed bean.
 */
package com.solrino.ningxiangconnect.netservices;

import com.solrino.ningxiangconnect.activity.tobacco.bean.BjAttachmentDownloadBean;
import com.solrino.ningxiangconnect.activity.tobacco.bean.BjAttachmentListBean;
import com.solrino.ningxiangconnect.activity.tobacco.bean.BjsbInitResult;
import com.solrino.ningxiangconnect.activity.tobacco.bean.BjsbMaterialsBean;
import com.solrino.ningxiangconnect.activity.tobacco.bean.EnterpriseInfoValidResult;
import com.solrino.ningxiangconnect.activity.tobacco.bean.InfoValidResult;
import com.solrino.ningxiangconnect.activity.tobacco.bean.LivingValidateRequest;
import com.solrino.ningxiangconnect.activity.tobacco.bean.PersonValidResult;
import com.solrino.ningxiangconnect.bean.CommonBean;

import java.util.HashMap;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface TobaccoSellApprovalService {

    /**
     * Retrofit drops null query values, so a null token yields a URL with no token parameter
     * rather than an empty one.
     */
    @GET("/bt_app_api/thirdparty/bjsbcsh")
    Observable<BjsbInitResult> bjsbInit(@Query("customerId") int customerId,
                                        @Query("token") String token);

    /**
     * Takes no customerId or token, unlike most calls here, and both values go straight into the
     * query.
     */
    @GET("/bt_app_api/thirdparty/qyfrxx")
    Observable<EnterpriseInfoValidResult> enterpriseInfoValid(@Query("entName") String entName,
                                                              @Query("uscc") String uscc);

    @GET("/bt_app_api/thirdparty/zrrxx")
    Observable<InfoValidResult> personInfoValid(@Query("sfz") String sfz,
                                                @Query("xm") String xm);

    @GET("/bt_app_api/thirdparty/hqcldfjlb")
    Observable<BjAttachmentListBean> getBjAttachmentList(@Query("clientGuid") String clientGuid,
                                                         @Query("customerId") int customerId,
                                                         @Query("token") String token);

    /**
     * Deletion is sent as a GET, keyed by the same attachGuid that downloadBjAttachment takes.
     */
    @GET("/bt_app_api/thirdparty/fjsc")
    Observable<CommonBean> deleteBjAttachment(@Query("attachGuid") String attachGuid,
                                              @Query("customerId") int customerId,
                                              @Query("token") String token);

    /**
     * 下载附件
     *
     * @param attachGuid 附件ID
     * @param customerId customerId
     * @param token      安全校验
     */
    @GET("/bt_app_api/thirdparty/fjxz")
    Observable<BjAttachmentDownloadBean> downloadBjAttachment(@Query("attachGuid") String attachGuid,
                                                              @Query("customerId") int customerId,
                                                              @Query("token") String token);

    /**
     * 指定申请人的附件上传
     *
     * @param clientGuid  申请人的唯一标识
     * @param customerId  备案系统登录用户的唯一标识
     * @param token       安全校验
     * @param remoteFiles 要上传的文件（multipart/form-data）
     */
    @Multipart
    @POST("/bt_app_api/thirdparty/fjscdz")
    Observable<CommonBean> uploadBjAttachment(@Query("clientGuid") String clientGuid,
                                              @Query("customerId") int customerId,
                                              @Query("token") String token,
                                              @Part MultipartBody.Part remoteFiles);

    @GET("/bt_app_api/thirdparty/bjcllb")
    Observable<BjsbMaterialsBean> getBjsbMaterials(@Query("projectGuid") String projectGuid,
                                                   @Query("customerId") int customerId,
                                                   @Query("token") String token);

    /**
     * The parameter order here is customerId, token, projectGuid, unlike getBjsbMaterials. Because
     * token and projectGuid are both Strings, swapping them still compiles.
     */
    @GET("/bt_app_api/thirdparty/bjsbtj")
    Observable<CommonBean> submitBjProject(@Query("customerId") int customerId,
                                           @Query("token") String token,
                                           @Query("projectGuid") String projectGuid);

    /**
     * Each map entry becomes one query parameter, with its value written through toString.
     * Retrofit throws an exception for a null map, key or value.
     */
    @GET("/bt_app_api/thirdparty/bjsbtjqyczmxkz")
    Observable<CommonBean> submitAllInputInfo(@QueryMap HashMap<String, Object> params);

    /**
     * Identity data goes in the query, with type sent as terminalType. The LivingValidateRequest
     * is serialized into the POST body by the registered converter, and that body must not be
     * null.
     */
    @POST("/bt_app_api/thirdparty/personIdentify")
    Observable<PersonValidResult> personCompare(
            @Query("idCard") String idCard,
            @Query("name") String name,
            @Query("terminalType") String type,
            @Body LivingValidateRequest body);
}
