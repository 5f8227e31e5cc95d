package com.solrino.ningxiangconnect.netservices;

import com.solrino.ningxiangconnect.activity.scenicspot.bean.CheckOrderBean;
import com.solrino.ningxiangconnect.activity.scenicspot.bean.GoodsStatusBean;
import com.solrino.ningxiangconnect.activity.scenicspot.bean.OrderDetailBean;
import com.solrino.ningxiangconnect.activity.scenicspot.bean.OrderListBean;
import com.solrino.ningxiangconnect.activity.scenicspot.bean.PayOrderBean;
import com.solrino.ningxiangconnect.activity.scenicspot.bean.SaveOrderBean;
import com.solrino.ningxiangconnect.activity.scenicspot.bean.ScenicVerifyOrderBean;
import com.solrino.ningxiangconnect.bean.CommonBean;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Retrofit interface for ticket orders. Order ids are long here and in the scenic evaluation
 * calls, so keep them long end to end; narrowing one to int would cut off larger ids. deleteOrder
 * is the only call in this interface that sends the token, so it cannot be rebuilt from the
 * customerId and orderId alone. startDate and orderTime are plain strings, so their format has to
 * be set by the caller to whatever the server expects.
 */
public interface ScenicTicketOrderService {


    /**
     * 查询订单是否有效
     */
    @GET("/bt_app_api/trade/checkOrder")
    Observable<CheckOrderBean> checkOrder(@Query("orderId") long orderId);

    /**
     * 取消订单
     */
    @GET("/bt_app_api/trade/deleteOrder")
    Observable<CommonBean> deleteOrder(
            @Query("orderId") long orderId,
            @Query("customerId") int customerId,
            @Query("token") String token
    );

    /**
     * 查询指定产品可预定的日期、余票信息
     */
    @GET("/bt_app_api/trade/getGoodsStatus")
    Observable<GoodsStatusBean> getGoodsStatus(
            @Query("goodsCode") String goodsCode,
            @Query("startDate") String startDate
    );

    /**
     * Order detail lookup. It takes customerId first and orderId second, which is the reverse of
     * deleteOrder, so check the argument order at every call site.
     */
    @GET("/bt_app_api/trade/getOrderDetail")
    Observable<OrderDetailBean> getOrderDetail(
            @Query("customerId") int customerId,
            @Query("orderId") long orderId
    );

    /**
     * 获取订单列表
     *
     * @param customerId 用户ID
     * @param status     状态
     * @param page       页码
     * @param pageSize   每页数量
     */
    @GET("/bt_app_api/trade/getOrderList")
    Observable<OrderListBean> getOrderList(
            @Query("customerId") int customerId,
            @Query("status") String status,
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    /**
     * 支付
     *
     * @param orderId 订单ID
     * @param payType 支付类型
     */
    @GET("/bt_app_api/trade/payOrder")
    Observable<PayOrderBean> payOrder(@Query("orderId") long orderId,
                                      @Query("payType") int payType
    );

    /**
     * 创建订单
     *
     * @param customerId      客户ID
     * @param certificateNo   身份证号
     * @param certificateType 证件类型
     * @param goodsCode       产品编码
     * @param linkMobile      联系电话
     * @param linkName        联系人
     * @param orderTime       下单时间
     * @param showName        显示名称
     * @param quantity        购买数量
     * @param remark          备注
     */
    @GET("/bt_app_api/trade/saveOrder")
    Observable<SaveOrderBean> saveOrder(
            @Query("customerId") int customerId,
            @Query("certificateNo") String certificateNo,
            @Query("certificateType") String certificateType,
            @Query("goodsCode") String goodsCode,
            @Query("linkMobile") String linkMobile,
            @Query("linkName") String linkName,
            @Query("orderTime") String orderTime,
            @Query("showName") String showName,
            @Query("quantity") int quantity,
            @Query("remark") String remark
    );

    /**
     * 订单验证
     *
     * @param certificateNo   身份证号
     * @param certificateType 证件类型
     * @param goodsCode       产品编码
     * @param linkMobile      联系电话
     * @param linkName        联系人
     * @param orderTime       下单时间
     * @param quantity        购买数量
     */
    @GET("/bt_app_api/trade/verifyOrder")
    Observable<ScenicVerifyOrderBean> verifyOrder(
            @Query("certificateNo") String certificateNo,
            @Query("certificateType") String certificateType,
            @Query("goodsCode") String goodsCode,
            @Query("linkMobile") String linkMobile,
            @Query("linkName") String linkName,
            @Query("orderTime") String orderTime,
            @Query("quantity") int quantity
    );


}
