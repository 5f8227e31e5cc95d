/*
 * Links MeView to MeModel for complaint, opinion, appointment, pre-identification and progress
 * queries. Each request method takes a ready-built request object, gets the matching observable
 * from the model, passes it to the inherited subscribe and returns the Subscription so the caller
 * can cancel. Replies arrive in onSuccess, which picks the MeView callback by the reply's runtime
 * type, and every error goes to MeView.onFailed. meModel and meView are set by member injection
 * after the empty constructor, so requests must wait until injection is done.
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
import com.solrino.ningxiangconnect.activity.my.netresult.CancelPreorderResult;
import com.solrino.ningxiangconnect.activity.my.netresult.GetYuyueNumResult;
import com.solrino.ningxiangconnect.activity.my.netresult.MyIssueDetailResult;
import com.solrino.ningxiangconnect.activity.my.netresult.MyIssueResult;
import com.solrino.ningxiangconnect.activity.my.netresult.MyOpinionResult;
import com.solrino.ningxiangconnect.activity.my.netresult.MyPreIdentifyDetailresult;
import com.solrino.ningxiangconnect.activity.my.netresult.MyPreIdentifyresult;
import com.solrino.ningxiangconnect.activity.my.netresult.MyProgressResult;
import com.solrino.ningxiangconnect.activity.my.netresult.PreorderDetailResult;
import com.solrino.ningxiangconnect.activity.my.netresult.PreorderResult;
import com.solrino.ningxiangconnect.base.BasePresenter;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;

public class MePresenter extends BasePresenter{

    /**
     * Supplies the observables. Its methods return a raw Observable, which each request method
     * below assigns to a typed variable without a check.
     */
    @Inject
    MeModel meModel;

    /**
     * Receives every reply and error, so it must be non-null before the first response arrives.
     */
    @Inject
    MeView meView;

    /**
     * Left empty so that MePresenter_Factory can call new and then inject the fields.
     */
    @Inject
    public MePresenter(){}

    @Override
    protected void onSuccess(Object obj) {
        // At most one branch runs per reply, tried from top to bottom. A reply of any unlisted
        // type, or null, matches nothing and is dropped without notice, so each new endpoint needs
        // its own branch here.
        if(obj instanceof MyIssueResult){
            meView.receiveMyIssueResult((MyIssueResult)obj);
        }else if(obj instanceof MyIssueDetailResult){
            meView.receiveMyIssueDetailResult((MyIssueDetailResult)obj);
        }else if(obj instanceof MyOpinionResult){
            meView.receiveMyOpinionResult((MyOpinionResult)obj);
        }else if(obj instanceof PreorderResult){
            meView.receivePreorderResult((PreorderResult)obj);
        }else if(obj instanceof PreorderDetailResult){
            meView.receivePreorderDetailResult((PreorderDetailResult)obj);
        }else if(obj instanceof CancelPreorderResult){
            meView.receiveCancelPreorderResult((CancelPreorderResult)obj);
        }else if(obj instanceof GetYuyueNumResult){
            meView.receiveGetYuyueNumResult((GetYuyueNumResult)obj);
        }else if(obj instanceof MyPreIdentifyresult){
            meView.receiveMyPreIdentifyresult((MyPreIdentifyresult)obj);
        }else if(obj instanceof MyPreIdentifyDetailresult){
            meView.receiveMyPreIdentifyDetailresult((MyPreIdentifyDetailresult)obj);
        }else if(obj instanceof MyProgressResult){
            meView.receiveMyProgressResult((MyProgressResult)obj);
        }
    }

    @Override
    protected void onFailed(Throwable e) {
        // One error path serves all ten request methods, so the view cannot tell from this call
        // which request failed.
        meView.onFailed(e);
    }

    /**
     * Nothing to do here, because completion carries no data.
     */
    @Override
    protected void onComplete() {

    }

    public Subscription getComplainList(MyIssueRequest request) {
        // The declared element type is not enforced, because MeModel returns a raw Observable.
        // onSuccess does not rely on it either, since it routes each reply by its runtime type.
        Observable<MyIssueResult> observable = meModel.getComplainList(request);
        return subscribe(observable);
    }

    public Subscription getComplainDetail(MyIssueDetailRequest request) {
        Observable<MyIssueDetailResult> observable = meModel.getComplainDetail(request);
        return subscribe(observable);
    }

    public Subscription getOpinionList(MyOpinionRequest request){
        Observable<MyOpinionResult> observable = meModel.getOpinionList(request);
        return subscribe(observable);
    }

    public Subscription getPreorderList(PreOrderRequest request){
        Observable<PreorderResult> observable = meModel.getPreorderList(request);
        return subscribe(observable);
    }

    public Subscription getPreOrderDetail(PreOrderDetailRequest request){
        Observable<PreorderDetailResult> observable = meModel.getPreOrderDetail(request);
        return subscribe(observable);
    }

    public Subscription cancelPreOrder(CancelPreorderRequest request){
        // The reply comes back as a CancelPreorderResult through onSuccess. Nothing here reloads
        // the appointment list, so fresh data needs a new getPreorderList call.
        Observable<CancelPreorderResult> observable = meModel.cancelPreOrder(request);
        return subscribe(observable);
    }

    public Subscription getYuyueNum(GetYuyueNumRequest request){
        Observable<GetYuyueNumResult> observable = meModel.getYuyueNum(request);
        return subscribe(observable);
    }

    public Subscription getPreIdentifyList(MyPreIdentifyRequest request){
        Observable<MyPreIdentifyresult> observable = meModel.getPreIdentifyList(request);
        return subscribe(observable);
    }

    public Subscription getIdentifyDetail(MyPreIdentifyDetailRequest request){
        Observable<MyPreIdentifyDetailresult> observable = meModel.getIdentifyDetail(request);
        return subscribe(observable);
    }

    public Subscription searchProgress(MyProgressRequest request){
        Observable<MyProgressResult> observable = meModel.searchProgress(request);
        return subscribe(observable);
    }
}
