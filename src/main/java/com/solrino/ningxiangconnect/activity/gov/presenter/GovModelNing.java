/*
 * Gathers the calls of an injected GovNetServices behind one model: every method takes a request
 * bean, or a multipart part and description, hands it unchanged to one service method, and returns
 * that result after transformObservable from BaseModel. No state is kept besides the service
 * reference, so this class imposes no order on calls. The field is set by injection after the
 * empty constructor, and calling any method before then fails with a NullPointerException. Results
 * come back as raw Observable, so subscribers receive untyped values and must check or cast them.
 */
package com.solrino.ningxiangconnect.activity.gov.presenter;

import com.solrino.ningxiangconnect.activity.gov.netrequestbean.AffairTaskRequest;
import com.solrino.ningxiangconnect.activity.gov.netrequestbean.BJMTaskRequestBean;
import com.solrino.ningxiangconnect.activity.gov.netrequestbean.DepartmentTaskRequest;
import com.solrino.ningxiangconnect.activity.gov.netrequestbean.PartmentYuyueRequestBean;
import com.solrino.ningxiangconnect.activity.gov.netrequestbean.SatisfyEvaluateRequest;
import com.solrino.ningxiangconnect.activity.gov.netrequestbean.SubmitEvaluateRequest;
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
import com.solrino.ningxiangconnect.activity.gov.netservices.GovNetServices;
import com.solrino.ningxiangconnect.base.BaseModel;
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

import rx.Observable;

public class GovModelNing extends BaseModel {

    /**
     * Package-private so the members injector in this package can assign it directly; it stays
     * null until injection runs.
     */
    @Inject
    GovNetServices mGovNetService;

    /**
     * Does no work; the injectable constructor lets a factory create the instance before its field
     * is filled in.
     */
    @Inject
    public GovModelNing() {
    }

    /**
     * Sends a PartmentRequestBean to getYuyuePartments, the same service method
     * getYuyuePartmentList calls with a PartmentYuyueRequestBean, so that method accepts both
     * request types.
     */
    public Observable getPartmentList(PartmentRequestBean bean){
        return transformObservable(mGovNetService.getYuyuePartments(bean));
    }
    /**
     * Like every method below, the request is passed through unchecked and unchanged; no null or
     * content check happens in this class.
     */
    public Observable getTopicList(TopicListRequest topicListRequest){
        return transformObservable(mGovNetService.getTopicList(topicListRequest));
    };
    /**
     * Forwards an AffairTaskRequest to getAffairsTaskByZT; getTaskListForTopic below uses the
     * sibling getYuYueTaskByZT with a different request type.
     */
    public Observable getAffairsTaskByZT(AffairTaskRequest affairTaskRequest){
        return transformObservable(mGovNetService.getAffairsTaskByZT(affairTaskRequest));
    };
    public Observable getDepartmentTaskList(DepartmentTaskRequest departmentTaskRequest){
        return transformObservable(mGovNetService.getDepartmentTaskList(departmentTaskRequest));
    };
    public Observable getTaskList(TaskListRequest taskListRequest){
        return transformObservable(mGovNetService.getTaskList(taskListRequest));
    };
    public Observable getTaskDetail(TaskDetailRequest taskDetailRequest){
        return transformObservable(mGovNetService.getTaskDetail(taskDetailRequest));
    };
    /**
     * The parameter is named taskDetailRequest but its type is GetDownLoadUrlRequest, and only the
     * type and the called method decide what is requested.
     */
    public Observable getDownLoadUrl(GetDownLoadUrlRequest taskDetailRequest){
        return transformObservable(mGovNetService.getDownLoadUrl(taskDetailRequest));
    };
    /**
     * Returns the transformed Observable without subscribing to it here; the caller decides when
     * to subscribe.
     */
    public Observable initDeclare(InitDeclareRequest initDeclareRequest){
        return transformObservable(mGovNetService.initDeclare(initDeclareRequest));
    };
    public Observable getMaterialList(GetMaterialListRequest getMaterialListRequest){
        return transformObservable(mGovNetService.getMaterialList(getMaterialListRequest));
    };
    /**
     * submitProject and submitInfo reach separate service methods with separate request types;
     * this class neither links nor orders them.
     */
    public Observable submitProject(SubmitProjectRequest submitProjectRequest){
        return transformObservable(mGovNetService.submitProject(submitProjectRequest));
    }

    public Observable submitInfo(SubmitInfoRequest submitInfoRequest){
        return transformObservable(mGovNetService.submitInfo(submitInfoRequest));
    };

    /**
     * getAttachmentList and deleteAttachMent each make one independent call; this class does not
     * refetch the list after a delete.
     */
    public Observable getAttachmentList(GetAttachMentListRequest getAttachMentListRequest){
        return transformObservable(mGovNetService.getAttachmentList(getAttachMentListRequest));
    }

    public Observable deleteAttachMent(DeleteAttachMentRequest deleteAttachMentRequest){
        return transformObservable(mGovNetService.deleteAttachMent(deleteAttachMentRequest));
    };


    public Observable searchProgress(WorkProgressRequest request) {
        return transformObservable(mGovNetService.searchProgress(request));
    }

    public Observable getProgressDetail(GetProgressDetailRequest request) {
        return transformObservable(mGovNetService.getProgressDetail(request));
    }

    /**
     * searchResult and searchResultForYuyue reach different service methods, with GovSearchRequest
     * and GovYuyueSerachRequest respectively.
     */
    public Observable searchResult(GovSearchRequest request) {
        return transformObservable(mGovNetService.searchResult(request));
    }

    public Observable commitConsult(CommitConsultRequest commitConsultRequest) {
        return transformObservable(mGovNetService.commitConsult(commitConsultRequest));
    }

    /**
     * The floor, window and coordinate lookups below are five separate calls; any chaining of
     * their results into later requests happens outside this class.
     */
    public Observable getFloorOu(FloorDepRequest floorDepRequest){
        return transformObservable(mGovNetService.getFloorOu(floorDepRequest));
    };
    public Observable getFloorWindowName(FloorWindowRequest floorWindowRequest){
        return transformObservable(mGovNetService.getFloorWindowName(floorWindowRequest));
    };
    public Observable getOuWindowList(OuWindowRequest ouWindowRequest){
        return transformObservable(mGovNetService.getOuWindowList(ouWindowRequest));
    };
    public Observable getWindowCoordinate(WindowCoordinateRequest windowCoordinateRequest){
        return transformObservable(mGovNetService.getWindowCoordinate(windowCoordinateRequest));
    };
    public Observable getAuditWindowList(AuditWindowRequest auditWindowRequest){
        return transformObservable(mGovNetService.getAuditWindowList(auditWindowRequest));
    };
    public Observable getYuyuePartmentList(PartmentYuyueRequestBean partmentYuyueRequestBean){
        return transformObservable(mGovNetService.getYuyuePartments(partmentYuyueRequestBean));
    };
    public Observable getBJMTaskList(BJMTaskRequestBean bjmTaskRequestBean){
        return transformObservable(mGovNetService.getBJMTaskList(bjmTaskRequestBean));
    };
    /**
     * The method name differs from the service method it calls, getYuYueTaskList; the
     * YuyueTaskListRequest type selects that call.
     */
    public Observable getTaskListForApartment(YuyueTaskListRequest yuyueTaskListRequest){
        return transformObservable(mGovNetService.getYuYueTaskList(yuyueTaskListRequest));
    };

    /**
     * Pairs YuyueTaskListRequest2 with getYuYueTaskByZT, while getAffairsTaskByZT above takes an
     * AffairTaskRequest.
     */
    public Observable getTaskListForTopic(YuyueTaskListRequest2 yuyueTaskListRequest){
        return transformObservable(mGovNetService.getYuYueTaskByZT(yuyueTaskListRequest));
    };
    /**
     * getVerifyCode, getDate, getTime and beginYuyue are independent calls; none of their results
     * are kept, so any value one returns that a later request needs must be copied in by the
     * caller.
     */
    public Observable getVerifyCode(GetVerifyCodeRequest getVerifyCodeRequest){
        return transformObservable(mGovNetService.getVerifyCode(getVerifyCodeRequest));
    };
    public Observable getDate(GetDateRequest getDateRequest){
        return transformObservable(mGovNetService.getDate(getDateRequest));
    };
    public Observable getTime(GetTimeRequest getTimeRequest){
        return transformObservable(mGovNetService.getTime(getTimeRequest));
    };
    public Observable beginYuyue(YuyueSubmitRequest yuyueSubmitRequest){
        return transformObservable(mGovNetService.beginYuyue(yuyueSubmitRequest));
    };

    public Observable searchResultForYuyue(GovYuyueSerachRequest request) {
        return transformObservable(mGovNetService.searchResultForYuyue(request));
    }
    /**
     * The five evaluation calls each forward one request bean to the service method of the same
     * name.
     */
    public Observable getEvaluateList(EvaluateListRequest evaluateListRequest){
        return transformObservable(mGovNetService.getEvaluateList(evaluateListRequest));
    };
    public Observable getEvaluateDetail(EvaluateDetailRequest evaluateDetailRequest){
        return transformObservable(mGovNetService.getEvaluateDetail(evaluateDetailRequest));
    };
    public Observable getEvaluateOptions(GetEvaluateOptionRequest getEvaluateOptionRequest){
        return transformObservable(mGovNetService.getEvaluateOptions(getEvaluateOptionRequest));
    };
    public Observable submitEvaluate(SubmitEvaluateRequest submitEvaluateRequest){
        return transformObservable(mGovNetService.submitEvaluate(submitEvaluateRequest));
    };
    public Observable satisfyEvaluate(SatisfyEvaluateRequest satisfyEvaluateRequest){
        return transformObservable(mGovNetService.satisfyEvaluate(satisfyEvaluateRequest));
    };
    /**
     * The only method not taking a request bean: the OkHttp MultipartBody.Part and the desc string
     * go to uploadFile together, with desc passed as given.
     */
    public Observable uploadFile(MultipartBody.Part part, String desc){
        return transformObservable(mGovNetService.uploadFile(part, desc));
    };
}
