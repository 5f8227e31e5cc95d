/*
 * Connects a government-services screen to its model. Each public request method asks GovModelNing
 * for the observable that matches the request and passes it to the inherited subscribe. It returns
 * the resulting Subscription to the caller. Results handed to onSuccess go to one GovView
 * callback, chosen by the result's runtime class, and errors handed to onFailed go to
 * GovView.onFailed. The model and view are field-injected after construction, so no request method
 * can run before injection. The only mutable state is fromTag, which decides which view callback
 * gets a raw ResponseBody result.
 */
package com.solrino.ningxiangconnect.activity.gov.presenter;

import com.solrino.ningxiangconnect.activity.gov.netrequestbean.AffairTaskRequest;
import com.solrino.ningxiangconnect.activity.gov.netrequestbean.BJMTaskRequestBean;
import com.solrino.ningxiangconnect.activity.gov.netrequestbean.DepartmentTaskRequest;
import com.solrino.ningxiangconnect.activity.gov.netrequestbean.PartmentYuyueRequestBean;
import com.solrino.ningxiangconnect.activity.gov.netrequestbean.SatisfyEvaluateRequest;
import com.solrino.ningxiangconnect.activity.gov.netrequestbean.SubmitInfoRequest;
import com.solrino.ningxiangconnect.activity.gov.netrequestbean.SubmitProjectRequest;
import com.solrino.ningxiangconnect.activity.gov.netrequestbean.TaskDetailRequest;
import com.solrino.ningxiangconnect.activity.gov.netrequestbean.TaskListRequest;
import com.solrino.ningxiangconnect.activity.gov.netrequestbean.TopicListRequest;
import com.solrino.ningxiangconnect.activity.gov.netrequestbean.WindowCoordinateRequest;
import com.solrino.ningxiangconnect.activity.gov.netrequestbean.WorkProgressRequest;
import com.solrino.ningxiangconnect.activity.gov.netrequestbean.YuyueSubmitRequest;
import com.solrino.ningxiangconnect.activity.gov.netrequestbean.YuyueTaskListRequest;
import com.solrino.ningxiangconnect.activity.gov.netrequestbean.YuyueTaskListRequest2;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.AffairsTaskListResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.AuditWindowResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.BJMTaskResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.CommitConsultResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.DeleteAttachmentResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.DepartmentTaskListResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.EvaluateDetailResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.EvaluateListResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.FloorDepResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.FloorWindowResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.GetAttachmentListResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.GetDateResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.GetEvaluateOptionResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.GetMaterialListResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.GetProgressDetailResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.GetTimeResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.GetVerifyCodeResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.GovSearchResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.InitDeclareResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.OuWindowResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.PartmentsResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.PartmentsYuyueResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.SatisfyEvaluateResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.SubmitEvaluateResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.SubmitInfoResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.SubmitProjectResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.TaskDetailResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.TaskListResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.TopicListResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.WindowCoordinateResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.WorkProgressResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.YuyueSearchResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.YuyueSubmitResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.YuyueTasklistResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.YuyueTasklistResult2;
import com.solrino.ningxiangconnect.base.BasePresenter;
import com.solrino.ningxiangconnect.netservices.AuditWindowRequest;
import com.solrino.ningxiangconnect.netservices.CommitConsultRequest;
import com.solrino.ningxiangconnect.netservices.DeleteAttachMentRequest;
import com.solrino.ningxiangconnect.netservices.EvaluateDetailRequest;
import com.solrino.ningxiangconnect.netservices.EvaluateListRequest;
import com.solrino.ningxiangconnect.netservices.FloorDepRequest;
import com.solrino.ningxiangconnect.netservices.FloorWindowRequest;
import com.solrino.ningxiangconnect.netservices.GetAttachMentListRequest;
import com.solrino.ningxiangconnect.netservices.GetDateRequest;
import com.solrino.ningxiangconnect.netservices.GetDownLoadUrlRequest;
import com.solrino.ningxiangconnect.netservices.GetEvaluateOptionRequest;
import com.solrino.ningxiangconnect.netservices.GetMaterialListRequest;
import com.solrino.ningxiangconnect.netservices.GetProgressDetailRequest;
import com.solrino.ningxiangconnect.netservices.GetTimeRequest;
import com.solrino.ningxiangconnect.netservices.GetVerifyCodeRequest;
import com.solrino.ningxiangconnect.netservices.GovSearchRequest;
import com.solrino.ningxiangconnect.netservices.GovYuyueSerachRequest;
import com.solrino.ningxiangconnect.netservices.InitDeclareRequest;
import com.solrino.ningxiangconnect.netservices.OuWindowRequest;
import com.solrino.ningxiangconnect.netservices.PartmentRequestBean;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import rx.Subscription;

/**
 * Holds no request state apart from fromTag. Every call's outcome depends only on the request
 * object passed in and on which injected model and view are in place.
 */
public class GovPresenterNing extends BasePresenter {

    /**
     * Read only when a ResponseBody result arrives. Null, or any value other than
     * "NetDoWorkActivity", sends that body to the upload callback. It is never reset, so one value
     * stays in force for every later ResponseBody result this presenter receives.
     */
    private String fromTag;

    /**
     * The choice uses whatever value is set when the result arrives, not when the request was
     * made. Setting it while a request is in flight changes where that request's body goes.
     */
    public void setFromTag(String fromTag) {
        this.fromTag = fromTag;
    }

    /**
     * Source of every observable this presenter subscribes to. GovPresenterNing_MembersInjector
     * sets it after the constructor returns, so it is still null inside the constructor and until
     * injection has run.
     */
    @Inject
    GovModelNing mGovModelNing;
    /**
     * Receiver of every success and failure callback. It is injected the same way as
     * mGovModelNing, so a result arriving before injection would hit a null reference.
     */
    @Inject
    GovView mGovView;

    @Inject
    public GovPresenterNing() {
    }

    /**
     * Dispatches on runtime type through an instanceof chain, and the first matching branch wins.
     * If one listed result class extended another, its place in the chain would decide which
     * callback fires. A null result, or an object of any type not listed, matches no branch and is
     * dropped with no callback and no error.
     */
    @Override
    protected void onSuccess(Object result) {
        if (result instanceof PartmentsResult) {
            mGovView.receiveApartmentsList((PartmentsResult) result);
        } else if (result instanceof TopicListResult) {
            mGovView.receiveTopicList((TopicListResult) result);
        } else if (result instanceof AffairsTaskListResult) {
            mGovView.receiveAffairsTaskList((AffairsTaskListResult) result);
        } else if (result instanceof DepartmentTaskListResult) {
            mGovView.receiveDepartmentTaskList((DepartmentTaskListResult) result);
        } else if (result instanceof TaskListResult) {
            mGovView.receiveTaskList((TaskListResult) result);
        } else if (result instanceof TaskDetailResult) {
            mGovView.receiveTaskDetailResult((TaskDetailResult) result);
        } else if (result instanceof InitDeclareResult) {
            mGovView.receiveInitDeclareResult((InitDeclareResult) result);
        } else if (result instanceof GetMaterialListResult) {
            mGovView.receiveGetMaterialListResult((GetMaterialListResult) result);
        } else if (result instanceof SubmitProjectResult) {
            mGovView.receiveSubmitProjectResult((SubmitProjectResult) result);
        } else if (result instanceof SubmitInfoResult) {
            mGovView.receiveSubmitInfoResult((SubmitInfoResult) result);
        } else if (result instanceof GetAttachmentListResult) {
            mGovView.receiveGetAttachmentListResult((GetAttachmentListResult) result);
        } else if (result instanceof DeleteAttachmentResult) {
            mGovView.receiveDeleteAttachmentResult((DeleteAttachmentResult) result);
        } else if (result instanceof WorkProgressResult) {
            mGovView.receiveWorkProgressResult((WorkProgressResult) result);
        } else if (result instanceof GetProgressDetailResult) {
            mGovView.receiveGetProgressDetailResult((GetProgressDetailResult) result);
        } else if (result instanceof GovSearchResult) {
            mGovView.receiveGovSearchResultt((GovSearchResult) result);
        } else if (result instanceof CommitConsultResult) {
            mGovView.receiveCommitConsultResult((CommitConsultResult) result);
        } else if (result instanceof FloorDepResult) {
            mGovView.receiveFloorDepResult((FloorDepResult) result);
        } else if (result instanceof FloorWindowResult) {
            mGovView.receiveFloorWindowName((FloorWindowResult) result);
        } else if (result instanceof OuWindowResult) {
            mGovView.receiveOuWindowList((OuWindowResult) result);
        } else if (result instanceof WindowCoordinateResult) {
            mGovView.receiveWindowCoordinate((WindowCoordinateResult) result);
        } else if (result instanceof AuditWindowResult) {
            mGovView.receiveAuditWindowList((AuditWindowResult) result);
        } else if (result instanceof PartmentsYuyueResult) {
            mGovView.receivePartmentsYuyueResult((PartmentsYuyueResult) result);
        } else if (result instanceof BJMTaskResult) {
            mGovView.receiveBJMTaskResult((BJMTaskResult) result);
        } else if (result instanceof YuyueTasklistResult) {
            mGovView.receiveYuyueTasklistResult((YuyueTasklistResult) result);
        } else if (result instanceof YuyueTasklistResult2) {
            mGovView.receiveYuyueTasklistResult2((YuyueTasklistResult2) result);
        } else if (result instanceof GetVerifyCodeResult) {
            mGovView.receiveGetVerifyCodeResult((GetVerifyCodeResult) result);
        } else if (result instanceof GetDateResult) {
            mGovView.receiveGetDateResult((GetDateResult) result);
        } else if (result instanceof GetTimeResult) {
            mGovView.receiveGetTimeResult((GetTimeResult) result);
        } else if (result instanceof YuyueSubmitResult) {
            mGovView.receiveYuyueSubmitResult((YuyueSubmitResult) result);
        } else if (result instanceof YuyueSearchResult) {
            mGovView.receiveYuyueSearchResult((YuyueSearchResult) result);
        } else if (result instanceof EvaluateListResult) {
            mGovView.receiveEvaluateListResult((EvaluateListResult) result);
        } else if (result instanceof EvaluateDetailResult) {
            mGovView.receiveEvaluateDetail((EvaluateDetailResult) result);
        } else if (result instanceof GetEvaluateOptionResult) {
            mGovView.receiveEvaluateOptions((GetEvaluateOptionResult) result);
        } else if (result instanceof SubmitEvaluateResult) {
            mGovView.receiveSubmitEvaluate((SubmitEvaluateResult) result);
        } else if (result instanceof SatisfyEvaluateResult) {
            mGovView.receiveSatisfyEvaluate((SatisfyEvaluateResult) result);

        } else if (result instanceof ResponseBody) {
            // A raw body has no result class of its own, so fromTag tells the cases apart. With
            // fromTag "NetDoWorkActivity" the body goes to receiveGetDownLoadUrlResult. With null
            // or any other string it goes to receiveUploadResult. Calling equals on the literal
            // keeps a null fromTag from throwing.
            if ("NetDoWorkActivity".equals(fromTag)) {
                mGovView.receiveGetDownLoadUrlResult((ResponseBody) result);
            } else {
                mGovView.receiveUploadResult((ResponseBody) result);
            }
        }
    }

    /**
     * Passes the throwable on unchanged and adds nothing about which request it came from. The
     * view gets the same callback whatever request failed.
     */
    @Override
    protected void onFailed(Throwable e) {
        mGovView.onFailed(e);
    }

    /**
     * Left empty: this presenter reacts only to results and errors, so stream completion needs no
     * view update.
     */
    @Override
    protected void onComplete() {

    }

    /**
     * Every request method below follows this pattern. It fetches the model's observable for the
     * request, hands it to the inherited subscribe, and returns the Subscription so the caller can
     * unsubscribe, for example when its screen closes. The request object is passed through as is;
     * no field of it is checked here.
     */
    public Subscription getPartmentList(PartmentRequestBean partmentRequestBean) {
        return subscribe(mGovModelNing.getPartmentList(partmentRequestBean));
    }

    public Subscription getTopicList(TopicListRequest request) {
        return subscribe(mGovModelNing.getTopicList(request));
    }

    public Subscription getAffairsTaskByZT(AffairTaskRequest request) {
        return subscribe(mGovModelNing.getAffairsTaskByZT(request));
    }

    public Subscription getDepartmentTaskList(DepartmentTaskRequest request) {
        return subscribe(mGovModelNing.getDepartmentTaskList(request));
    }

    public Subscription getTaskList(TaskListRequest request) {
        return subscribe(mGovModelNing.getTaskList(request));
    }

    public Subscription getTaskDetail(TaskDetailRequest request) {
        return subscribe(mGovModelNing.getTaskDetail(request));
    }

    /**
     * If the model delivers this call's result as a ResponseBody, that result reaches
     * receiveGetDownLoadUrlResult only while fromTag is "NetDoWorkActivity". So the tag must be
     * set before the response arrives.
     */
    public Subscription getDownLoadUrl(GetDownLoadUrlRequest request) {
        return subscribe(mGovModelNing.getDownLoadUrl(request));
    }

    public Subscription initDeclare(InitDeclareRequest request) {
        return subscribe(mGovModelNing.initDeclare(request));
    }

    public Subscription getMaterialList(GetMaterialListRequest request) {
        return subscribe(mGovModelNing.getMaterialList(request));
    }

    /**
     * Both submit calls pass straight to the model. What the view receives depends on the result
     * class that comes back: SubmitProjectResult and SubmitInfoResult go to different callbacks.
     */
    public Subscription submitProject(SubmitProjectRequest request) {
        return subscribe(mGovModelNing.submitProject(request));
    }

    public Subscription submitInfo(SubmitInfoRequest request) {
        return subscribe(mGovModelNing.submitInfo(request));
    }

    public Subscription getAttachmentList(GetAttachMentListRequest request) {
        return subscribe(mGovModelNing.getAttachmentList(request));
    }

    public Subscription deleteAttachMent(DeleteAttachMentRequest request) {
        return subscribe(mGovModelNing.deleteAttachMent(request));
    }

    /**
     * Named searchProgress here but forwarded to the model's method of the same name. Its view
     * callback is picked in onSuccess from the result class, not from this method.
     */
    public Subscription searchProgress(WorkProgressRequest request) {
        return subscribe(mGovModelNing.searchProgress(request));
    }

    public Subscription getProgressDetail(GetProgressDetailRequest request) {
        return subscribe(mGovModelNing.getProgressDetail(request));
    }

    public Subscription searchResult(GovSearchRequest request) {
        return subscribe(mGovModelNing.searchResult(request));
    }

    public Subscription commitConsult(CommitConsultRequest request) {
        return subscribe(mGovModelNing.commitConsult(request));
    }

    public Subscription getFloorOu(FloorDepRequest request) {
        return subscribe(mGovModelNing.getFloorOu(request));
    }

    public Subscription getFloorWindowName(FloorWindowRequest request) {
        return subscribe(mGovModelNing.getFloorWindowName(request));
    }

    public Subscription getOuWindowList(OuWindowRequest request) {
        return subscribe(mGovModelNing.getOuWindowList(request));
    }

    public Subscription getWindowCoordinate(WindowCoordinateRequest request) {
        return subscribe(mGovModelNing.getWindowCoordinate(request));
    }

    public Subscription getAuditWindowList(AuditWindowRequest request) {
        return subscribe(mGovModelNing.getAuditWindowList(request));
    }

    public Subscription getYuyuePartmentList(PartmentYuyueRequestBean requestBean) {
        return subscribe(mGovModelNing.getYuyuePartmentList(requestBean));
    }

    public Subscription getBJMTaskList(BJMTaskRequestBean requestBean) {
        return subscribe(mGovModelNing.getBJMTaskList(requestBean));
    }

    /**
     * This method and getTaskListForTopic take different request classes. The view callback each
     * one reaches is decided only by the result class the model emits.
     */
    public Subscription getTaskListForApartment(YuyueTaskListRequest request) {
        return subscribe(mGovModelNing.getTaskListForApartment(request));
    }

    public Subscription getTaskListForTopic(YuyueTaskListRequest2 request) {
        return subscribe(mGovModelNing.getTaskListForTopic(request));
    }

    public Subscription getVerifyCode(GetVerifyCodeRequest request) {
        return subscribe(mGovModelNing.getVerifyCode(request));
    }

    public Subscription getDate(GetDateRequest request) {
        return subscribe(mGovModelNing.getDate(request));
    }

    public Subscription getTime(GetTimeRequest request) {
        return subscribe(mGovModelNing.getTime(request));
    }

    /**
     * Forwards the request object without change. Any checks on the booking data have to happen
     * before this call or in the model.
     */
    public Subscription beginYuyue(YuyueSubmitRequest request) {
        return subscribe(mGovModelNing.beginYuyue(request));
    }

    public Subscription searchResultForYuyue(GovYuyueSerachRequest request) {
        return subscribe(mGovModelNing.searchResultForYuyue(request));
    }

    public Subscription getEvaluateList(EvaluateListRequest request) {
        return subscribe(mGovModelNing.getEvaluateList(request));
    }

    public Subscription getEvaluateDetail(EvaluateDetailRequest request) {
        return subscribe(mGovModelNing.getEvaluateDetail(request));
    }

    public Subscription getEvaluateOptions(GetEvaluateOptionRequest request) {
        return subscribe(mGovModelNing.getEvaluateOptions(request));
    }

    /**
     * Forwards the evaluation request unchanged. The outcome reaches the view only if its class is
     * one of those listed in onSuccess.
     */
    public Subscription satisfyEvaluate(SatisfyEvaluateRequest request) {
        return subscribe(mGovModelNing.satisfyEvaluate(request));
    }

    /**
     * Hands the multipart part and dataAddr to the model unchanged. If the result arrives as a
     * ResponseBody, it reaches receiveUploadResult only while fromTag is not "NetDoWorkActivity".
     */
    public Subscription uploadFile(MultipartBody.Part part, String dataAddr) {
        return subscribe(mGovModelNing.uploadFile(part, dataAddr));
    }
}
