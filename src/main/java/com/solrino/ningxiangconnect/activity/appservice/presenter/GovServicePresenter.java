/*
 * Connects the government-service screens to GovServiceModel: each public method passes a request
 * to the model, hands the returned Observable to subscribe from BasePresenter and returns the
 * Subscription so the caller can cancel it. onSuccess routes each result to a MainFragmentView
 * callback by its runtime type, and onFailed forwards every error to the same view. The only
 * shared state is from, which steers HotQuestionBean results, so loadMyMsgList and loadHotQuestion
 * both set it before subscribing. Both dependencies are set by injection after the constructor
 * runs.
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
import com.solrino.ningxiangconnect.activity.home.presenter.MainFragmentView;
import com.solrino.ningxiangconnect.base.BasePresenter;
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

import rx.Subscription;

public class GovServicePresenter extends BasePresenter {

    @Inject
    GovServiceModel mGovServiceModel;

    /**
     * The single view for all callbacks and errors; injected after mGovServiceModel, once
     * construction is done.
     */
    @Inject
    MainFragmentView mGovFragment;

    /**
     * Chooses which view callback gets a HotQuestionBean; loadMyMsgList sets it to its origin,
     * and loadHotQuestion clears it.
     */
    private String from = "";

    @Inject
    public GovServicePresenter() {
    }

    public Subscription loadQueueOuInfo(HallOuRequest hallOuRequest) {
        return subscribe(mGovServiceModel.loadQueueOuInfo(hallOuRequest));
    }

    public Subscription loadTakeNumOuInfo(HallOuRequest hallOuRequest) {
        return subscribe(mGovServiceModel.loadTakeNumOuInfo(hallOuRequest));
    }

    public Subscription loadTakeNumTask(HallQueueInfoRequest hallQueueHallRequest) {
        return subscribe(mGovServiceModel.loadTakeNumTaskInfo(hallQueueHallRequest));
    }

    public Subscription loadHallQueue(HallQueueInfoRequest hallQueueHallRequest) {
        return subscribe(mGovServiceModel.loadHallQueue(hallQueueHallRequest));
    }

    public Subscription takeNum(TakeNumRequest takeNumRequest) {
        return subscribe(mGovServiceModel.takeNum(takeNumRequest));
    }

    public Subscription loadHotQuestion(HotQuestionRequest request) {
        // Cleared before subscribing so a HotQuestionBean arriving later goes to
        // showHotQuestionInfo; without it, a preceding loadMyMsgList with "MyMsg" would send hot
        // questions to showMyMsg.
        this.from = "";
        return subscribe(mGovServiceModel.loadHotQuestion(request));
    }

    public Subscription loadHotQuestionDetail(HotQuestionDetailRequest request) {
        return subscribe(mGovServiceModel.loadHotQuestionDetail(request));
    }

    public Subscription commitQuestion(CommitQuestionRequest request) {
        return subscribe(mGovServiceModel.commitQuestion(request));
    }

    public Subscription loadMyMsgList(MyMsgRequest request, String from) {
        // Only the value "MyMsg" sends the list to showMyMsg; any other string, null included,
        // falls through to showHotQuestionInfo. The field is read when the result arrives, so the
        // latest of this call and loadHotQuestion decides the route.
        this.from = from;
        return subscribe(mGovServiceModel.loadMyMsgList(request));
    }

    public Subscription loadGuidance(DoWorkGuidanceRequest request) {
        return subscribe(mGovServiceModel.loadGuidance(request));
    }

    public Subscription searchGuidance(TaskListRequest request) {
        // The model returns a raw Observable here; onSuccess forwards a result only if it is one
        // of the bean types it checks.
        return subscribe(mGovServiceModel.searchGuidance(request));
    }

    @Override
    protected void onSuccess(Object result) {
        // Checks run in order and stop at the first match; a result of an unlisted type, or null,
        // reaches no callback. Example: a TakeNumBean fails every earlier test and goes to
        // showTakeNumResult.
        if (result instanceof HallQueueBean) {
            mGovFragment.showHallQueueData((HallQueueBean) result);
        } else if (result instanceof QueueOuBean) {
            mGovFragment.showQueueOuInfo((QueueOuBean) result);
        } else if (result instanceof HotQuestionBean) {
            if ("MyMsg".equals(from)) {
                mGovFragment.showMyMsg((HotQuestionBean) result);
            } else {
                mGovFragment.showHotQuestionInfo((HotQuestionBean) result);
            }
        } else if (result instanceof HotQuestionDetailBean) {
            mGovFragment.showHotQuestionDetailInfo((HotQuestionDetailBean) result);
        } else if (result instanceof GovCommonResponse) {
            mGovFragment.commitQuestionReturn((GovCommonResponse) result);
        } else if (result instanceof TakeNumOuBean) {
            mGovFragment.showTakeNumOuInfo((TakeNumOuBean) result);
        } else if (result instanceof TakeNumTaskBean) {
            mGovFragment.showTakeNumTask((TakeNumTaskBean) result);
        } else if (result instanceof TakeNumBean) {
            mGovFragment.showTakeNumResult((TakeNumBean) result);
        } else if (result instanceof DoWorkGuidanceBean) {
            mGovFragment.showGuidanceList((DoWorkGuidanceBean) result);
        }
    }

    @Override
    protected void onFailed(Throwable e) {
        // Every failure goes to the same callback, with nothing telling which request failed.
        mGovFragment.onFailed(e);
    }

    /**
     * Completion triggers no view update; only onSuccess and onFailed reach the view.
     */
    @Override
    protected void onComplete() {

    }
}
