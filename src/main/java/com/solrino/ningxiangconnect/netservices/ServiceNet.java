package com.solrino.ningxiangconnect.netservices;

import com.solrino.ningxiangconnect.bean.AIServiceBean;
import com.solrino.ningxiangconnect.bean.BusLineBean;
import com.solrino.ningxiangconnect.bean.CommonResult;
import com.solrino.ningxiangconnect.bean.HospitalBean;
import com.solrino.ningxiangconnect.bean.ServiceButtonBean;
import com.solrino.ningxiangconnect.bean.ServiceSearchBean;
import com.solrino.ningxiangconnect.bean.SuperParser;
import com.solrino.ningxiangconnect.bean.TVCustomerInfoBean;
import com.solrino.ningxiangconnect.bean.TVPayBean;
import com.solrino.ningxiangconnect.bean.TVProductInfoBean;

import java.util.HashMap;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Retrofit interface for general city services. searchService takes customerId as a long while the
 * other methods use int, so callers have to widen the value. loadHospital and commitTakeNumResult
 * are POSTs, but all of their data travels as query parameters rather than in a body. getTVPay
 * takes a free-form map whose keys are sent as given, so spelling the parameter names correctly is
 * the caller's job.
 */
public interface ServiceNet {
    // 按线路名或站名查询公交
    @GET("/bt_app_api/common/getBusStopByLineNameOrStopName")
    Observable<BusLineBean> loadBusLine(@Query("busInfo") String busInfo);


    // 智能问答
    @GET("/bt_app_api/common/getAiQuestion")
    Observable<AIServiceBean> loadAIQuestion(@Query("question") String question);

    /**
     * 获取服务查询信息
     *
     * @param customerId 用户id
     * @param clientType 设备类型
     * @return 自定义语频服务
     */
    @GET("/bt_app_api/common/getServiceAppUrl")
    Observable<ServiceButtonBean> loadServiecButton(@Query("customerId") int customerId, @Query("clientType") String clientType);

    /**
     * 更新常用服务
     *
     * @param customerId 用户id
     * @param appUrlId   常用服务id
     * @param token      安全校验
     * @return 返回信息
     */
    @GET("/bt_app_api/common/updateTopAppUrl")
    Observable<SuperParser> updateServiceButton(@Query("customerId") int customerId, @Query("appUrlId") String appUrlId, @Query("token") String token);

    /**
     * 搜索服务查询信息
     *
     * @param text       语音识别信息
     * @param customerId 用户id
     * @return 自定义语频服务
     */
    @GET("/bt_app_api/common/searchForAppUrl")
    Observable<ServiceSearchBean> searchService(@Query("text") String text, @Query("customerId") long customerId);

    // 医院信息
    @POST("/bt_app_api/common/getHospitalInfo")
    Observable<HospitalBean> loadHospital();


    /**
     * 提交取号
     *
     * @param qTimeL         取号时间
     * @param customid       用户id
     * @param waitNum        等待人数
     * @param handleWindowNo 窗口号
     * @param taskTypeName   事项名称
     * @param qNo            号码
     * @return 信息
     */
    @POST("/bt_app_api/common/saveQueue")
    Observable<CommonResult> commitTakeNumResult(
            @Query("qTimeL") long qTimeL,
            @Query("customerId") int customid,
            @Query("waitNum") int waitNum,
            @Query("handleWindowNo") String handleWindowNo,
            @Query("taskTypeName") String taskTypeName,
            @Query("qNo") String qNo
    );

    /**
     * 获取TV客户信息
     *
     * @param smartCardCode 智能卡编号
     * @return 返回客户信息
     */
    @GET("/bt_app_api/tv/getCustomer")
    Observable<TVCustomerInfoBean> getTVCustomerInfo(@Query("smartCardCode") String smartCardCode);

    /**
     * 获取TV产品信息
     *
     * @param area 区域信息
     * @return 返回产品信息
     */
    @GET("/bt_app_api/tv/getProduct")
    Observable<TVProductInfoBean> getTVProduct(@Query("areaid") String area);

    /**
     * 获取TV缴费信息
     *
     * @param map 参数
     * @return 信息
     */
    @GET("/bt_app_api/tv/getPay")
    Observable<TVPayBean> getTVPay(@QueryMap HashMap<String, Object> map);


}
