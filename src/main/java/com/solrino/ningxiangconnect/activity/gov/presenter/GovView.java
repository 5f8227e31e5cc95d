/*
 * Declares the callbacks that a view implements to receive the results of requests. Each receive
 * method takes one parsed result type from the netservicesresult package, except two that take a
 * raw okhttp3 ResponseBody. onFailed takes a Throwable and showToast takes a plain message. The
 * interface keeps no state and sets no order of calls: whatever calls these methods decides which
 * one fires for each request, and the implementation must handle each on its own.
 */
package com.solrino.ningxiangconnect.activity.gov.presenter;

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

import okhttp3.ResponseBody;

/**
 * Every method returns void, so results flow one way, from the caller into the implementing view,
 * and nothing is passed back.
 */
public interface GovView {

    /**
     * Takes the Throwable of a failed operation. The signature does not say which request failed,
     * so an implementation that needs to tell failures apart must track that itself.
     */
    void onFailed(Throwable e);

    void receiveTopicList(TopicListResult result);

    void receiveTaskList(TaskListResult result);

    void receiveWindowCoordinate(WindowCoordinateResult result);

    void receiveTaskDetailResult(TaskDetailResult result);

    void receiveCommitConsultResult(CommitConsultResult commitConsultResult);

    /**
     * Receives an unparsed ResponseBody. In OkHttp a body wraps a stream that should be read or
     * closed once, so that cleanup falls to the implementation.
     */
    void receiveUploadResult(ResponseBody result);

    void receiveGetAttachmentListResult(GetAttachmentListResult result);

    void receiveDeleteAttachmentResult(DeleteAttachmentResult result);

    void receiveGetMaterialListResult(GetMaterialListResult result);

    void receiveInitDeclareResult(InitDeclareResult result);

    void receiveSubmitInfoResult(SubmitInfoResult result);

    void receiveGetVerifyCodeResult(GetVerifyCodeResult result);

    void receiveSubmitProjectResult(SubmitProjectResult result);

    void receivePartmentsYuyueResult(PartmentsYuyueResult result);

    void receiveYuyueTasklistResult(YuyueTasklistResult result);

    /**
     * Takes YuyueTasklistResult2, a different type from the one receiveYuyueTasklistResult takes,
     * so the two task-list responses reach the view through separate methods.
     */
    void receiveYuyueTasklistResult2(YuyueTasklistResult2 result);

    void receiveYuyueSearchResult(YuyueSearchResult result);

    void receiveYuyueSubmitResult(YuyueSubmitResult result);

    /**
     * Like receiveUploadResult, this passes the raw ResponseBody, so reading its content and
     * closing it falls to the implementation.
     */
    void receiveGetDownLoadUrlResult(ResponseBody result);

    void receiveGetTimeResult(GetTimeResult result);

    void receiveWorkProgressResult(WorkProgressResult result);

    void receiveGetProgressDetailResult(GetProgressDetailResult result);

    void receiveGetDateResult(GetDateResult result);

    void receiveEvaluateListResult(EvaluateListResult result);

    void receiveEvaluateOptions(GetEvaluateOptionResult result);

    void receiveApartmentsList(PartmentsResult result);

    void receiveSubmitEvaluate(SubmitEvaluateResult result);

    void receiveSatisfyEvaluate(SatisfyEvaluateResult result);

    void receiveEvaluateDetail(EvaluateDetailResult result);

    /**
     * The name ends in a double t, and implementations must override it with exactly this spelling
     * to satisfy the interface.
     */
    void receiveGovSearchResultt(GovSearchResult result);

    /**
     * Unlike the receive methods, this takes only a display string rather than a typed result.
     */
    void showToast(String msg);

    void receiveFloorDepResult(FloorDepResult floorDepResult);

    void receiveFloorWindowName(FloorWindowResult windowResult);

    void receiveOuWindowList(OuWindowResult windowResult);

    void receiveAuditWindowList(AuditWindowResult result);

    /**
     * Department tasks, affairs tasks and the BJM task result each arrive through their own
     * method, each with its own result type.
     */
    void receiveDepartmentTaskList(DepartmentTaskListResult departmentTaskListResult);

    void receiveAffairsTaskList(AffairsTaskListResult affairsTaskListResult);

    void receiveBJMTaskResult(BJMTaskResult bjmTaskResult);
}
