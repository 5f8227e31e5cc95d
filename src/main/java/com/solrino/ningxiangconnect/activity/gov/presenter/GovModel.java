/*
 * Wraps the calls of an injected GovNetService: each method forwards its arguments to one service
 * method and passes the result through transformObservable from BaseModel. The service is set by
 * field injection after the empty constructor runs, so it is still null inside the constructor.
 */
package com.solrino.ningxiangconnect.activity.gov.presenter;

import com.solrino.ningxiangconnect.base.BaseModel;
import com.solrino.ningxiangconnect.netservices.GovNetService;

import javax.inject.Inject;

import rx.Observable;

public class GovModel extends BaseModel {

    @Inject
    GovNetService mGovNetService;

    @Inject
    public GovModel() {
    }

    Observable getGovBannerNews(final int page,final int size) {
        return transformObservable(mGovNetService.getGovBannerNews(page,size));
    }

    Observable getGovBannerNews() {
        return transformObservable(mGovNetService.getGovBannerNews());
    }

    Observable getGovPopularWorks() {
        return transformObservable(mGovNetService.getPopularWorks());
    }

    Observable getGovRecomments() {
        return transformObservable(mGovNetService.getGovRecomments());
    }

    Observable getGovStrategyMsg(final int page,final int size) {
        return transformObservable(mGovNetService.getGovStrategyMsg(page,size));
    }

    /**
     * Unlike the other methods here this one is public, so callers outside this package can reach
     * it.
     */
    public Observable getGovRecomments2() {
        return transformObservable(mGovNetService.getGovRecomments2());
    }
}
