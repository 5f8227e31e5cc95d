/*
 * Turns each home-screen request on the injected HomeNetService into an Observable passed through
 * BaseModel.transformObservable, forwarding every argument unchanged and adding no state of its
 * own beyond the service reference. getHomeRoundItems and getHomeBannerNews are package-private,
 * so only code in this package, such as HomePresenter, can call them; the other methods are
 * public. The service field is filled by HomeModel_MembersInjector only after HomeModel_Factory
 * has called the constructor, so any method called on an instance made without injection
 * dereferences a null service.
 */
package com.solrino.ningxiangconnect.activity.home.presenter;

import com.solrino.ningxiangconnect.activity.home.bean.ComprehensiveMessageBean;
import com.solrino.ningxiangconnect.activity.home.bean.HomeBannersNewBean;
import com.solrino.ningxiangconnect.activity.home.bean.HomePageBannerBean;
import com.solrino.ningxiangconnect.activity.home.bean.RoundItemBean;
import com.solrino.ningxiangconnect.base.BaseModel;
import com.solrino.ningxiangconnect.bean.CommonResult;
import com.solrino.ningxiangconnect.bean.HomePageCustomerAppBean;
import com.solrino.ningxiangconnect.bean.HomePageFixAppBean;
import com.solrino.ningxiangconnect.bean.HomePageNewsBean;
import com.solrino.ningxiangconnect.bean.SuperParser;
import com.solrino.ningxiangconnect.netservices.HomeNetService;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class HomeModel extends BaseModel {

    /**
     * Set by field injection rather than through the constructor, so it stays null between
     * construction and HomeModel_MembersInjector.injectMembers.
     */
    @Inject
    HomeNetService mHomeNetService;

    @Inject
    HomeModel() {
    }

    /**
     * 请求主界面圆点Items
     */
    Observable<List<RoundItemBean>> getHomeRoundItems(int customerId) {
        return transformObservable(mHomeNetService.getHomeRoundItems(customerId));
    }

    Observable<HomeBannersNewBean> getHomeBannerNews(int start, int rows) {
        return transformObservable(mHomeNetService.getHomeBannerNews(start, rows));
    }

    /**
     * Declared with a raw Observable, so the emitted type is not fixed here; HomePresenter hands
     * whatever arrives to its type-dispatching onSuccess.
     */
    public Observable saveCustomerRoundItems(int customerId, String Ids, String titles) {
        return transformObservable(mHomeNetService.saveCustomerRoundItems(customerId, Ids, titles));
    }

    /**
     * Banner
     */
    public Observable<HomePageBannerBean> loadHomePageBanner() {
        return transformObservable(mHomeNetService.loadHomePageBanner());
    }

    public Observable<HomePageNewsBean> loadHomePageNews(int start, int rows) {
        return transformObservable(mHomeNetService.loadHomePageNews(start, rows));
    }

    public Observable<HomePageCustomerAppBean> loadHomePageCustomerApp(int customerId) {
        return transformObservable(mHomeNetService.loadHomePageCustomerApp(customerId));
    }

    public Observable<HomePageFixAppBean> loadHomePageFixedApp(int optionalRoundItemValue, String serviceItemId) {
        return transformObservable(mHomeNetService.loadHomePageFixApp(optionalRoundItemValue, serviceItemId));
    }

    public Observable<SuperParser> deleteHomePageApp(int customerType, int optionalRoundItemValue, String serviceItemId) {
        return transformObservable(mHomeNetService.deleteHomePageApp(customerType, optionalRoundItemValue, serviceItemId));
    }

    /**
     * 记录消息浏览次数
     */
    public Observable<CommonResult> updateMessageViewCount(long id) {
        return transformObservable(mHomeNetService.updateMessageViewCount(id));
    }

    /**
     * typeId is a boxed Integer, so unlike the other numeric arguments it can be passed as null,
     * and it is forwarded that way.
     */
    public Observable<ComprehensiveMessageBean> getHomePageTopMessage(String objectType, int objectId, Integer typeId, int pageIndex, int pageSize){
        return transformObservable(mHomeNetService.getHomePageTopMessage(objectType, objectId, typeId, pageIndex, pageSize));
    }
}
