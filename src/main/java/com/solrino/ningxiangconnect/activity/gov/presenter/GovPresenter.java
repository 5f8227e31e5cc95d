/*
 * Connects GovModel to a MainFragmentView: each public method subscribes through BasePresenter to
 * one model Observable and returns the Subscription so the caller can cancel it. Results given to
 * onSuccess are routed to a view callback by their runtime type, and errors go straight to the
 * view's onFailed. Because routing depends only on that type, two requests whose results share a
 * type reach the same callback.
 */
package com.solrino.ningxiangconnect.activity.gov.presenter;

import com.solrino.ningxiangconnect.activity.gov.bean.GovBannerNewsBean;
import com.solrino.ningxiangconnect.activity.gov.bean.GovPopularWorkBean;
import com.solrino.ningxiangconnect.activity.gov.bean.GovRecommentBean;
import com.solrino.ningxiangconnect.activity.gov.bean.GovStrategyMsgBean;
import com.solrino.ningxiangconnect.activity.home.presenter.MainFragmentView;
import com.solrino.ningxiangconnect.base.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class GovPresenter extends BasePresenter {
    GovModel mGovModel;
    MainFragmentView mGovFragment;

    @Inject
    public GovPresenter(GovModel govModel,  MainFragmentView govFragment) {
        this.mGovFragment = govFragment;
        this.mGovModel = govModel;
    }


    public Subscription getGovBannerNews(final int page, final int size) {
        return subscribe(mGovModel.getGovBannerNews( page, size));
    }

    public Subscription getGovBannerNews() {
        return subscribe(mGovModel.getGovBannerNews());
    }

    public Subscription getGovPopularWorks() {
        return subscribe(mGovModel.getGovPopularWorks());
    }
    public Subscription getGovRecomments() {
        return subscribe(mGovModel.getGovRecomments());
    }
    public Subscription getGovStrategyMsg(final int page,final int size) {
        return subscribe(mGovModel.getGovStrategyMsg(page,size));
    }

    public Subscription getGovRecomments2() {
        return subscribe(mGovModel.getGovRecomments2());
    }

    @Override
    protected void onSuccess(Object result) {
        // For a list only the first element is checked: an empty list, or one whose first element
        // is neither bean type, reaches no callback, and the whole list is passed on uncast.
        if (result instanceof List) {
            List list = (List) result;
            if (list.size() > 0) {
                Object o = list.get(0);
                if(o instanceof GovPopularWorkBean) {
                    mGovFragment.receiveGovPopularWorks(list);
                }else if(o instanceof GovRecommentBean){
                    mGovFragment.receiveGovRecommends(list);
                }
            }
        }else if(result instanceof GovBannerNewsBean) {
            mGovFragment.receiveGovBannerNews((GovBannerNewsBean) result);
        }else if(result instanceof GovStrategyMsgBean) {
            mGovFragment.receiveGovStrategyMsg((GovStrategyMsgBean) result);

        }
    }

    @Override
    protected void onFailed(Throwable e) {
        mGovFragment.onFailed(e);
    }

    /**
     * Left empty, so the end of a stream triggers nothing on the view.
     */
    @Override
    protected void onComplete() {

    }
}
