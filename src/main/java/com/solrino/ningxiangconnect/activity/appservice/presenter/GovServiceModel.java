/*
 * Wraps the government-service network API: each method passes its request object to the matching
 * call on the injected GovNetServices and returns that Observable after the inherited
 * transformObservable. The model holds no state besides mServiceNet, which the injector sets after
 * construction, so calling a method on a model that was never injected throws a
 * NullPointerException. Each call yields its own bean type, and GovServicePresenter, in the same
 * package, subscribes to these Observables and tells the results apart by that type.
 */
package com.solrino.ningxiangconnect.activity.appservice.presenter;

import com.solrino.ningxiangconnect.activity.gov.netrequestbean.CommitQuestionRequest;
import com.solrino.ningxiangconnect.activity.gov.netrequestbean.DoWorkGuidanceRequest;
import com.solrino.ningxiangconnect.activity.gov.netrequestbean.HallOuRequest;
import com.solrino.ningxiangconnect.activity.gov.netrequestbean.HallQueueInfoRequest;
import com.solrino.ningxiangconnect.activity.gov.netrequestbean.HotQuestionDetailRequest;
import com.solrino.ningxiangconnect.activity.gov.netrequestbean.HotQuestionRequest;
import com.solrino.ningxiangconnect.activity.gov.netrequestbean.MyMsgRequest;
import com.solrino.ningxiangconnect.activity.gov.netrequestbean.TakeNumRequest;
import com.solrino.ningxiangconnect.activity.gov.netrequestbean.TaskListRequest;
import com.solrino.ningxiangconnect.activity.gov.netservices.GovNetServices;
import com.solrino.ningxiangconnect.base.BaseModel;
import com.solrino.ningxiangconnect.bean.DoWorkGuidanceBean;
import com.solrino.ningxiangconnect.bean.GovCommonResponse;
import com.solrino.ningxiangconnect.bean.HallQueueBean;
import com.solrino.ningxiangconnect.bean.HotQuestionBean;
import com.solrino.ningxiangconnect.bean.HotQuestionDetailBean;
import com.solrino.ningxiangconnect.bean.QueueOuBean;
import com.solrino.ningxiangconnect.bean.TakeNumBean;
import com.solrino.ningxiangconnect.bean.TakeNumOuBean;
import com.solrino.ningxiangconnect.bean.TakeNumTaskBean;

import javax.inject.Inject;

import rx.Observable;

public class GovServiceModel extends BaseModel {

    /**
     * Set by GovServiceModel_MembersInjector, not by the constructor; it stays null if the model
     * is built with new outside the factory.
     */
    @Inject
    GovNetServices mServiceNet;

    @Inject
    public GovServiceModel() {
    }

    /**
     * The same HallOuRequest feeds both this and loadTakeNumOuInfo; only the service call and the
     * result bean differ.
     */
    Observable<QueueOuBean> loadQueueOuInfo(HallOuRequest hallOuRequest) {
        return transformObservable(mServiceNet.loadQueueOuInfo(hallOuRequest));
    }

    Observable<TakeNumOuBean> loadTakeNumOuInfo(HallOuRequest hallOuRequest) {
        return transformObservable(mServiceNet.loadTakeNumOuInfo(hallOuRequest));
    }

    Observable<TakeNumTaskBean> loadTakeNumTaskInfo(HallQueueInfoRequest hallQueueHallRequest) {
        return transformObservable(mServiceNet.loadTakeNumTaskInfo(hallQueueHallRequest));
    }

    /**
     * Calls loadQueueInfo on the service; it shares the HallQueueInfoRequest type with
     * loadTakeNumTaskInfo but yields a HallQueueBean.
     */
    Observable<HallQueueBean> loadHallQueue(HallQueueInfoRequest hallQueueHallRequest) {
        return transformObservable(mServiceNet.loadQueueInfo(hallQueueHallRequest));
    }

    Observable<TakeNumBean> takeNum(TakeNumRequest takeNumRequest) {
        return transformObservable(mServiceNet.takeNum(takeNumRequest));
    }

    Observable<HotQuestionBean> loadHotQuestion(HotQuestionRequest hotQuestionRequest) {
        return transformObservable(mServiceNet.loadHotQuestion(hotQuestionRequest));
    }

    Observable<HotQuestionDetailBean> loadHotQuestionDetail(HotQuestionDetailRequest hotQuestionDetailRequest) {
        return transformObservable(mServiceNet.loadHotQuestionDetail(hotQuestionDetailRequest));
    }

    Observable<GovCommonResponse> commitQuestion(CommitQuestionRequest request) {
        return transformObservable(mServiceNet.commitQuestion(request));
    }

    /**
     * Yields the same HotQuestionBean type as loadHotQuestion, so a subscriber cannot tell the two
     * results apart by type alone.
     */
    Observable<HotQuestionBean> loadMyMsgList(MyMsgRequest request) {
        return transformObservable(mServiceNet.loadMyMsgList(request));
    }

    Observable<DoWorkGuidanceBean> loadGuidance(DoWorkGuidanceRequest request) {
        return transformObservable(mServiceNet.loadDoWorkGuidance(request));
    }

    /**
     * Unlike the others this is public and returns a raw Observable, so callers get no element
     * type to check against.
     */
    public Observable searchGuidance(TaskListRequest request) {
        return transformObservable(mServiceNet.searchGuidance(request));
    }
}
