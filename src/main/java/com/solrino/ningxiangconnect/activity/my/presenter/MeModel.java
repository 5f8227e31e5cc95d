/*
 * Turns MePresenter's request objects into observables. Each method calls the MeNetService
 * endpoint of the same name and passes the result through the inherited transformObservable.
 * Because each method is a one-line pass-through, adding an endpoint means adding a matching
 * method to MeNetService, here and in MePresenter. The service is injected into a field after
 * construction, so no method may run before MeModel_MembersInjector has set it.
 */
package com.solrino.ningxiangconnect.activity.my.presenter;

import com.solrino.ningxiangconnect.activity.my.netrequest.CancelPreorderRequest;
import com.solrino.ningxiangconnect.activity.my.netrequest.GetYuyueNumRequest;
import com.solrino.ningxiangconnect.activity.my.netrequest.MyIssueDetailRequest;
import com.solrino.ningxiangconnect.activity.my.netrequest.MyIssueRequest;
import com.solrino.ningxiangconnect.activity.my.netrequest.MyOpinionRequest;
import com.solrino.ningxiangconnect.activity.my.netrequest.MyPreIdentifyDetailRequest;
import com.solrino.ningxiangconnect.activity.my.netrequest.MyPreIdentifyRequest;
import com.solrino.ningxiangconnect.activity.my.netrequest.MyProgressRequest;
import com.solrino.ningxiangconnect.activity.my.netrequest.PreOrderDetailRequest;
import com.solrino.ningxiangconnect.activity.my.netrequest.PreOrderRequest;
import com.solrino.ningxiangconnect.base.BaseModel;

import javax.inject.Inject;

import rx.Observable;

public class MeModel extends BaseModel{

    /**
     * Declares the POST endpoints used below. It is null until injection, so calling any method
     * earlier throws NullPointerException.
     */
    @Inject
    MeNetService meNetService;

    @Inject
    public MeModel(){

    }

    /**
     * Every method returns a raw Observable. The element type that MePresenter declares (here
     * MyIssueResult) is therefore not checked by the compiler.
     */
    public Observable getComplainList(MyIssueRequest request) {
        return transformObservable(meNetService.getComplainList(request));
    }

    public Observable getComplainDetail(MyIssueDetailRequest request){
        return transformObservable(meNetService.getComplainDetail(request));
    }

    public Observable getOpinionList(MyOpinionRequest request){
        return transformObservable(meNetService.getOpinionList(request));
    }

    public Observable getPreorderList(PreOrderRequest request){
        return transformObservable(meNetService.getPreorderList(request));
    }

    public Observable getPreOrderDetail(PreOrderDetailRequest request){
        return transformObservable(meNetService.getPreOrderDetail(request));
    }

    public Observable cancelPreOrder(CancelPreorderRequest request){
        return transformObservable(meNetService.cancelPreOrder(request));
    }

    public Observable getYuyueNum(GetYuyueNumRequest request){
        return transformObservable(meNetService.getYuyueNum(request));
    }

    public Observable getPreIdentifyList(MyPreIdentifyRequest request){
        return transformObservable(meNetService.getPreIdentifyList(request));
    }

    public Observable getIdentifyDetail(MyPreIdentifyDetailRequest request){
        return transformObservable(meNetService.getIdentifyDetail(request));
    }

    public Observable searchProgress(MyProgressRequest request){
        return transformObservable(meNetService.searchProgress(request));
    }
}
