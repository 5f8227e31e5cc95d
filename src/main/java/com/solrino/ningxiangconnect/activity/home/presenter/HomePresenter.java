/*
 * Presents home-screen data to a MainFragmentView: each public method gets an Observable from
 * HomeModel and passes it to BasePresenter.subscribe, returning the Subscription so the caller can
 * unsubscribe. onSuccess takes a result as a plain Object and routes it by runtime type to one
 * view callback, while onFailed forwards errors unchanged. The view comes in through the
 * constructor and the model through field injection, so the request methods work only after
 * HomePresenter_Factory has run the members injector.
 */
package com.solrino.ningxiangconnect.activity.home.presenter;

import com.solrino.ningxiangconnect.activity.home.bean.HomeBannersNewBean;
import com.solrino.ningxiangconnect.activity.home.bean.RoundItemBean;
import com.solrino.ningxiangconnect.activity.life.bean.SetRoundItemsBean;
import com.solrino.ningxiangconnect.base.BasePresenter;
import com.solrino.ningxiangconnect.bean.HomePageCustomerAppBean;
import com.solrino.ningxiangconnect.bean.HomePageFixAppBean;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

/**
 * 主界面消息订阅者
 */
public class HomePresenter extends BasePresenter {
    @Inject
    HomeModel mHomeModel;
    private MainFragmentView mHomeFragment;

    @Inject
    HomePresenter(MainFragmentView mHomeFragment) {
        this.mHomeFragment = mHomeFragment;
    }

    public Subscription getHomeRoundItems(int customerId) {
        return subscribe(mHomeModel.getHomeRoundItems(customerId));
    }

    public Subscription getHomeBannerNews(int start, int rows) {
        return subscribe(mHomeModel.getHomeBannerNews(start, rows));
    }

    public Subscription loadHomePageFixApp(int optionalRoundItemValue, String serviceItemId) {
        return subscribe(mHomeModel.loadHomePageFixedApp(optionalRoundItemValue, serviceItemId));
    }

    public Subscription loadHomePageCustomerApp(int customerId) {
        return subscribe(mHomeModel.loadHomePageCustomerApp(customerId));
    }

    public Subscription saveCustomerRoundItems(int customerId, String Ids, String titles) {
        return subscribe(mHomeModel.saveCustomerRoundItems(customerId, Ids, titles));
    }

    @Override
    protected void onSuccess(Object bean) {
        // Generics are erased at runtime, so instanceof sees only a List; the first element is
        // checked instead, and an empty list reaches no view callback. Any result whose type
        // matches none of the branches below is dropped silently.
        if(bean instanceof List){
            List<RoundItemBean> roundItemBeanList = (List<RoundItemBean>) bean;
            if(roundItemBeanList.size()>0 && roundItemBeanList.get(0) instanceof RoundItemBean){
                mHomeFragment.receiveHomeRoundItems(roundItemBeanList);
            }
        }else if (bean instanceof HomeBannersNewBean){
            HomeBannersNewBean homeBannersNewBean = (HomeBannersNewBean) bean;
            mHomeFragment.receiveHomeBannerNews(homeBannersNewBean);
        }else if (bean instanceof SetRoundItemsBean){
            mHomeFragment.receiveSetResult((SetRoundItemsBean) bean);
        }else if (bean instanceof HomePageFixAppBean){
            mHomeFragment.showHomePageFixApp((HomePageFixAppBean) bean);
        }else if (bean instanceof HomePageCustomerAppBean){
            mHomeFragment.showHomePageCustomerApp((HomePageCustomerAppBean) bean);
        }
    }

    @Override
    protected void onFailed(Throwable e) {
        // The view gets only the throwable, with nothing to show which of this presenter's
        // requests failed.
        mHomeFragment.onFailed(e);
    }

    @Override
    protected void onComplete() {

    }
}
