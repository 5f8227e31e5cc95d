/*
 * Data layer for scenic ticket orders: each method forwards its arguments unchanged to the
 * injected ScenicTicketOrderService and returns the service's Observable after running it through
 * BaseModel's transformObservable. The model adds no state or checks beyond the service field,
 * which stays null until member injection has run. ScenicTicketOrderPresenter holds one model and
 * subscribes to each returned stream.
 */
package com.solrino.ningxiangconnect.activity.scenicspot.presenter;

import com.solrino.ningxiangconnect.activity.scenicspot.bean.CheckOrderBean;
import com.solrino.ningxiangconnect.activity.scenicspot.bean.GoodsStatusBean;
import com.solrino.ningxiangconnect.activity.scenicspot.bean.OrderDetailBean;
import com.solrino.ningxiangconnect.activity.scenicspot.bean.OrderListBean;
import com.solrino.ningxiangconnect.activity.scenicspot.bean.PayOrderBean;
import com.solrino.ningxiangconnect.activity.scenicspot.bean.SaveOrderBean;
import com.solrino.ningxiangconnect.activity.scenicspot.bean.ScenicVerifyOrderBean;
import com.solrino.ningxiangconnect.base.BaseModel;
import com.solrino.ningxiangconnect.bean.CommonBean;
import com.solrino.ningxiangconnect.netservices.ScenicTicketOrderService;

import javax.inject.Inject;

import rx.Observable;

public class ScenicTicketOrderModel extends BaseModel {

    @Inject
    ScenicTicketOrderService service;

    @Inject
    ScenicTicketOrderModel() {
    }

    Observable<GoodsStatusBean> getGoodsStatus(String shopId, String shopName) {
        return transformObservable(service.getGoodsStatus(shopId, shopName));
    }

    /**
     * The buyer fields and quantity are not checked; a null string or a quantity of zero or less
     * reaches the service as given.
     */
    Observable<ScenicVerifyOrderBean> verfiOrder(String shopId, String shopName,
                                                 String buyDate, String buyUserTel,
                                                 String buyUserName, String buyUserCard,
                                                 int buyQuantity) {
        return transformObservable(service.verifyOrder(shopId, shopName, buyDate, buyUserTel, buyUserName, buyUserCard, buyQuantity));
    }

    /**
     * Arguments are passed by position in the same order as declared. Most are Strings, so
     * reordering these parameters would still compile but would silently swap the values sent to
     * the service.
     */
    Observable<SaveOrderBean> saveOrder(int authUserId, String shopId, String shopName,
                                        String buyDate, String mobilePhone,
                                        String linkMan, String userCard, String email,
                                        int buyQuantity, String pickMode) {
        return transformObservable(service.saveOrder(authUserId, shopId, shopName, buyDate, mobilePhone, linkMan, userCard, email, buyQuantity, pickMode));
    }

    Observable<PayOrderBean> payOrder( long orderId, int payType) {
        return transformObservable(service.payOrder(orderId, payType));
    }

    Observable<OrderListBean> getOrderList(int authUserId, String orderType, int pageIndex, int pageSize) {
        return transformObservable(service.getOrderList(authUserId, orderType, pageIndex, pageSize));
    }

    Observable<OrderDetailBean> getOrderDtail(int authUserId, long orderId) {
        return transformObservable(service.getOrderDetail(authUserId, orderId));
    }

    Observable<CheckOrderBean> checkOrder(long orderId) {
        return transformObservable(service.checkOrder(orderId));
    }

    /**
     * This is the only method here that returns CommonBean, and the presenter relies on that to
     * treat any CommonBean as a delete result.
     */
    Observable<CommonBean> deleteOrder(long orderId, int userId, String UserName) {
        return transformObservable(service.deleteOrder(orderId, userId, UserName));
    }
}
