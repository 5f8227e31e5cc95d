package com.solrino.ningxiangconnect.activity.information.presenter;

import com.solrino.ningxiangconnect.activity.home.presenter.MainFragmentView;
import com.solrino.ningxiangconnect.activity.information.bean.InfoBannerBean;
import com.solrino.ningxiangconnect.activity.information.bean.InfoBean;
import com.solrino.ningxiangconnect.activity.information.bean.InfoTypeBean;
import com.solrino.ningxiangconnect.activity.information.bean.UpdateCustomerInfoTypeBean;
import com.solrino.ningxiangconnect.base.BasePresenter;
import com.solrino.ningxiangconnect.bean.GetViewCountBean;

import javax.inject.Inject;

/**
 * Starts information requests through InformationModel and hands their results to
 * MainFragmentView. Each public method passes an Observable to BasePresenter.subscribe, and the
 * overridden onSuccess, onFailed and onComplete hooks pass results and errors on to the view.
 * onSuccess picks the view callback by the result's runtime type, and for InfoTypeBean also by the
 * action field. Both injected fields must be set before any request method is called.
 */
public class InformationPresenter extends BasePresenter {
    //获取定阅信息类型
    public static final int CUSTOMER_INFO_TYPE = 1;
    @Inject
    InformationModel informationModel;
    @Inject
    MainFragmentView mMainFragmentView;
    /**
     * Starts at 0, and only getCustomerInfoType writes it, setting CUSTOMER_INFO_TYPE. onSuccess
     * reads it to tell a subscription-type result from a plain info-type result, since both arrive
     * as InfoTypeBean.
     */
    private int action = 0;

    @Inject
    InformationPresenter() {
    }

    /**
     * @param customerId 获取资讯类型
     */
    public void getInfoType(int customerId) {
        subscribe(informationModel.getInfoType(customerId));
    }

    /**
     * 获取资讯banner
     */
    public void getInfoBanner(int customerId) {
        subscribe(informationModel.getInfoBanner(customerId));
    }

    /**
     * @param customerId 获取资讯
     */
    public void getInfo(String columnId, int customerId, int pageIndex, int pageSize) {
        subscribe(informationModel.getInfo(columnId, customerId, pageIndex, pageSize));
    }

    /**
     * @param keyword 搜索资讯
     */
    public void searchInfo(String keyword, int pageIndex, int pageSize) {
        subscribe(informationModel.searchInfo(keyword, pageIndex, pageSize));
    }

    /**
     * @param customerId 获取定阅信息类型
     */
    public void getCustomerInfoType(int customerId) {
        // Set before subscribing, so the flag is already in place when the result reaches
        // onSuccess.
        action = CUSTOMER_INFO_TYPE;
        subscribe(informationModel.getCustomerInfoType(customerId));
    }

    /**
     * @param customerId 修改定阅栏目
     */
    public void updateCustomerInfoType(int customerId, String columnId) {
        subscribe(informationModel.updateCustomerInfoType(customerId, columnId));
    }

    /**
     * @param infoId（修改）修改资讯浏览量
     */
    public void updateViewCount(int infoId) {
        subscribe(informationModel.updateViewCount(infoId));
    }

    /**
     * @param infoId（获取）获取浏览量
     */
    public void getViewCount(int infoId) {
        subscribe(informationModel.getViewCount(infoId));
    }

    /**
     * @param  keyword 搜索资讯
     */
    public void searchInformation(String keyword) {
        subscribe(informationModel.searchInformation(keyword));
    }

    @Override
    protected void onSuccess(Object result) {
        // A result of a type not checked here, such as the CommonResult from updateViewCount or
        // searchInformation, matches no branch and reaches no view callback.
        if (result instanceof InfoTypeBean) {
            //获取定阅信息类型
            if (action == CUSTOMER_INFO_TYPE) {
                mMainFragmentView.onGetCustomerInfoType((InfoTypeBean) result);
            } else {
                mMainFragmentView.onGetInfoTypeSuccess((InfoTypeBean) result);
            }
        } else if (result instanceof InfoBannerBean) {
            mMainFragmentView.onGetInfoBannerSuccess((InfoBannerBean) result);
        } else if (result instanceof InfoBean) {
            mMainFragmentView.onGetInfoSuccess((InfoBean) result);
        } else if (result instanceof UpdateCustomerInfoTypeBean) {
            mMainFragmentView.onUpdateCustomerInfoType((UpdateCustomerInfoTypeBean) result);
        } else if (result instanceof GetViewCountBean) {
            mMainFragmentView.onGetViewCount((GetViewCountBean) result);
        }
    }

    @Override
    protected void onFailed(Throwable e) {
        // Errors from every request share this one view callback; no action or result type is
        // attached here.
        mMainFragmentView.onFailed(e);
    }

    @Override
    protected void onComplete() {

    }

}
