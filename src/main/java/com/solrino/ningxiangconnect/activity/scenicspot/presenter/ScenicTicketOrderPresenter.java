/*
 * Presenter for ticket orders: each public method requests an Observable from
 * ScenicTicketOrderModel and hands it to the inherited subscribe. onSuccess, overridden from
 * BasePresenter, sends a result to the injected MainFragmentView according to its runtime class,
 * and onFailed sends every error to the same view. Each model method returns a different bean
 * class, so unlike ScenicSpotPresenter no request kind needs to be recorded.
 */
package com.solrino.ningxiangconnect.activity.scenicspot.presenter;

import com.solrino.ningxiangconnect.activity.home.presenter.MainFragmentView;
import com.solrino.ningxiangconnect.activity.scenicspot.bean.CheckOrderBean;
import com.solrino.ningxiangconnect.activity.scenicspot.bean.GoodsStatusBean;
import com.solrino.ningxiangconnect.activity.scenicspot.bean.OrderDetailBean;
import com.solrino.ningxiangconnect.activity.scenicspot.bean.OrderListBean;
import com.solrino.ningxiangconnect.activity.scenicspot.bean.PayOrderBean;
import com.solrino.ningxiangconnect.activity.scenicspot.bean.SaveOrderBean;
import com.solrino.ningxiangconnect.activity.scenicspot.bean.ScenicVerifyOrderBean;
import com.solrino.ningxiangconnect.base.BasePresenter;
import com.solrino.ningxiangconnect.bean.CommonBean;

import javax.inject.Inject;

public class ScenicTicketOrderPresenter extends BasePresenter {

    @Inject
    ScenicTicketOrderModel scenicTicketOrderModel;

    @Inject
    ScenicTicketOrderPresenter() {
    }

    /**
     * Injected after construction, as the model is; both are null until member injection has run.
     */
    @Inject
    MainFragmentView mMainFragmentView;

    public void getGoodsStatus(String shopId, String shopName) {
        subscribe(scenicTicketOrderModel.getGoodsStatus(shopId, shopName));
    }

    public void verifyOrder(String shopId, String shopName, String buyDate,
                            String buyUserTel, String buyUserName, String buyUserCard,
                            int buyQuantity) {
        subscribe(scenicTicketOrderModel.verfiOrder(shopId, shopName, buyDate, buyUserTel, buyUserName, buyUserCard, buyQuantity));
    }

    public void saveOrder(int authUserId, String shopId, String shopName,
                          String buyDate, String mobilePhone,
                          String linkMan, String userCard, String email,
                          int buyQuantity, String pickMode) {
        subscribe(scenicTicketOrderModel.saveOrder(authUserId, shopId, shopName, buyDate, mobilePhone, linkMan, userCard, email, buyQuantity, pickMode));
    }

    public void payOrder(long orderId, int payType) {
        subscribe(scenicTicketOrderModel.payOrder(orderId, payType));
    }

    public void getOrderList(int authUserId , String orderType , int pageIndex, int pageSize) {
        subscribe(scenicTicketOrderModel.getOrderList(authUserId, orderType, pageIndex, pageSize));
    }

    public void getOrderDetail(int authUserId, long orderId){
        subscribe(scenicTicketOrderModel.getOrderDtail(authUserId, orderId));
    }

    public void checkOrder(long orderId) {
        subscribe(scenicTicketOrderModel.checkOrder(orderId));
    }

    public void deleteOrder(long orderId, int userId, String UserName) {
        subscribe(scenicTicketOrderModel.deleteOrder(orderId, userId, UserName));
    }

    /**
     * Each branch matches one model return type. CommonBean is treated as a delete result because
     * deleteOrder is the only request here producing it, so adding another CommonBean request
     * would need a way to tell the results apart, as ScenicSpotPresenter does with its action
     * field. An object of any other class is ignored.
     */
    @Override
    protected void onSuccess(Object obj) {
        if (obj instanceof GoodsStatusBean) {
            mMainFragmentView.onGetGoodsStatusSuccess((GoodsStatusBean) obj);
        } else if(obj instanceof ScenicVerifyOrderBean){
            mMainFragmentView.onVerifyOrderSuccess((ScenicVerifyOrderBean) obj);
        } else if (obj instanceof SaveOrderBean) {
            mMainFragmentView.onSaveOrderSuccess((SaveOrderBean) obj);
        } else if(obj instanceof PayOrderBean){
            mMainFragmentView.onPayOrderSuccess((PayOrderBean) obj);
        } else if (obj instanceof OrderListBean) {
            mMainFragmentView.onGetOrderListSuccess((OrderListBean) obj);
        } else if (obj instanceof OrderDetailBean) {
            mMainFragmentView.onGetOrderDetailSuccess((OrderDetailBean) obj);
        } else if (obj instanceof CheckOrderBean) {
            mMainFragmentView.onCheckOrderStatusSuccess((CheckOrderBean) obj);
        } else if (obj instanceof CommonBean) {
            mMainFragmentView.onDeleteOrderSuccess((CommonBean) obj);
        }
    }

    /**
     * All failures share this callback, with nothing to show which request failed.
     */
    @Override
    protected void onFailed(Throwable throwable) {
        mMainFragmentView.onFailed(throwable);
    }

    /**
     * This override is empty, so the view gets no call from this hook.
     */
    @Override
    protected void onComplete() {

    }
}
