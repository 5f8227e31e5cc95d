/*
 * Declares the Retrofit endpoints for scenic spots under /bt_app_api/trade: listing and searching
 * spots, fetching details and types, reading paged evaluations and question-and-answer threads,
 * and posting answers, questions and evaluations. Each method turns its arguments into query
 * parameters and returns an RxJava Observable that emits the parsed bean, with the request made on
 * subscription. Paged calls take page and pageSize together. Writes return CommonBean, and
 * saveAnswer and saveQuestion send their text as GET query parameters rather than in a body.
 */
package com.solrino.ningxiangconnect.netservices;

import com.solrino.ningxiangconnect.activity.scenicspot.bean.EvaluateBean;
import com.solrino.ningxiangconnect.activity.scenicspot.bean.ScenicBean;
import com.solrino.ningxiangconnect.activity.scenicspot.bean.ScenicDetailBean;
import com.solrino.ningxiangconnect.activity.scenicspot.bean.ScenicQABean;
import com.solrino.ningxiangconnect.activity.scenicspot.bean.ScenicQADetailBean;
import com.solrino.ningxiangconnect.activity.tour.bean.TourDataBean;
import com.solrino.ningxiangconnect.activity.tour.bean.TourTypeBean;
import com.solrino.ningxiangconnect.bean.CommonBean;

import okhttp3.MultipartBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import rx.Observable;

/**
 * getScenic and getTourData share one path but parse the reply into different beans, so the caller
 * picks the shape by choosing the method. Retrofit leaves out any query parameter whose value is
 * null, so getTourData with a null typeId sends only name, while int arguments are always sent.
 * anonymous takes 0 or 1, as the comments state.
 */
public interface ScenicSpotService {

    /**
     * 景点列表
     *
     * @param name 景点名称
     */
    @GET("/bt_app_api/trade/getScenic")
    Observable<ScenicBean> getScenic(
            @Query("name") String name,
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    /**
     * 景点列表
     *
     * @param name   景点名称
     * @param typeId 景点类型ID
     */
    @GET("/bt_app_api/trade/getScenic")
    Observable<TourDataBean> getTourData(
            @Query("name") String name,
            @Query("typeId") Integer typeId
    );

    /**
     * 景点详情
     *
     * @param scenicId 景点Id
     */
    @GET("/bt_app_api/trade/getScenicDetail")
    Observable<ScenicDetailBean> getScenicDetail(@Query("scenicId") int scenicId);


    /**
     * 景点评价
     *
     * @param scenicId 景点Id
     * @param labelId  标签id
     * @param page     页码
     * @param pageSize 每页数量
     */
    @GET("/bt_app_api/trade/getScenicEvaluation")
    Observable<EvaluateBean> getScenicEvaluation(
            @Query("scenicId") int scenicId,
            @Query("labelId") int labelId,
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    /**
     * 景点问答列表
     *
     * @param scenicId 景点Id
     * @param question 搜索问题（或关键词）
     * @param page     页码
     * @param pageSize 每页数量
     */
    @GET("/bt_app_api/trade/getScenicQA")
    Observable<ScenicQABean> getScenicQA(
            @Query("scenicId") int scenicId,
            @Query("question") String question,
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    /**
     * 景点问题详情
     */
    @GET("/bt_app_api/trade/getScenicQADetail")
    Observable<ScenicQADetailBean> getScenicQADetail(@Query("questionId") int questionId);

    /**
     * 景点类型
     */
    @GET("/bt_app_api/trade/getScenicType")
    Observable<TourTypeBean> getTourType();

    /**
     * 抢答问题
     *
     * @param questionId 问题Id
     * @param customerId 顾客id
     * @param anonymous  是否匿名：0：否，1：是
     */
    @GET("/bt_app_api/trade/saveAnswer")
    Observable<CommonBean> saveAnswer(
            @Query("questionId") int questionId,
            @Query("customerId") int customerId,
            @Query("answer") String answer,
            @Query("anonymous") int anonymous
    );


    /**
     * 发表评论
     *
     * @param orderId           订单ID
     * @param customerId        客户ID
     * @param evaluationStar    评论级别
     * @param evaluationContent 评论内容
     * @param anonymous         是否匿名：0：否，1：是
     */
    @POST("/bt_app_api/trade/saveEvaluation")
    Observable<CommonBean> saveEvaluation(
            @Query("orderId") long orderId,
            @Query("customerId") int customerId,
            @Query("evaluationStar") float evaluationStar,
            @Query("evaluationContent") String evaluationContent,
            @Query("anonymous") int anonymous
    );

    @Multipart
    @POST("/bt_app_api/trade/saveEvaluation")
    Observable<CommonBean> saveEvaluation(
            @Query("orderId") long orderId,
            @Query("customerId") int customerId,
            @Query("evaluationStar") float evaluationStar,
            @Query("evaluationContent") String evaluationContent,
            @Query("anonymous") int anonymous,
            @Part MultipartBody.Part[] file
    );


    /**
     * 发布问题
     *
     * @param scenicId 景点Id
     * @param customerId 顾客id
     * @param anonymous  是否匿名：0：否，1：是
     */
    @GET("/bt_app_api/trade/saveQuestion")
    Observable<CommonBean> saveQuestion(
            @Query("scenicId") int scenicId,
            @Query("customerId") int customerId,
            @Query("question") String question,
            @Query("anonymous") int anonymous
    );
}
