/*
 * Declares the government-service HTTP API as a Retrofit interface. Each method is a POST to a
 * path relative to the Retrofit instance's base URL. Its request object goes out as the @Body, and
 * the reply is converted into the declared result type and delivered through an RxJava 1
 * Observable that sends nothing until subscribed. Several paths are shared by methods with
 * different result types: NX_getYuYueTask by four methods and AuditTask/GetTaskList by three, so
 * one server reply shape must fit every bean mapped to it. uploadFile and getDownLoadUrl return
 * the raw ResponseBody, leaving parsing and closing to the caller.
 */
package com.solrino.ningxiangconnect.activity.gov.netservices;

import com.solrino.ningxiangconnect.activity.gov.netrequestbean.CommitQuestionRequest;
import com.solrino.ningxiangconnect.activity.gov.netrequestbean.DoWorkGuidanceRequest;
import com.solrino.ningxiangconnect.activity.gov.netrequestbean.HallOuRequest;
import com.solrino.ningxiangconnect.activity.gov.netrequestbean.HallQueueInfoRequest;
import com.solrino.ningxiangconnect.activity.gov.netrequestbean.HotQuestionDetailRequest;
import com.solrino.ningxiangconnect.activity.gov.netrequestbean.HotQuestionRequest;
import com.solrino.ningxiangconnect.activity.gov.netrequestbean.MyMsgRequest;
import com.solrino.ningxiangconnect.activity.gov.netrequestbean.ReservationDepRequest;
import com.solrino.ningxiangconnect.activity.gov.netrequestbean.ReservationTopicRequest;
import com.solrino.ningxiangconnect.activity.gov.netrequestbean.SatisfyEvaluateRequest;
import com.solrino.ningxiangconnect.activity.gov.netrequestbean.SubmitEvaluateRequest;
import com.solrino.ningxiangconnect.activity.gov.netrequestbean.SubmitInfoRequest;
import com.solrino.ningxiangconnect.activity.gov.netrequestbean.SubmitProjectRequest;
import com.solrino.ningxiangconnect.activity.gov.netrequestbean.TakeNumRequest;
import com.solrino.ningxiangconnect.activity.gov.netrequestbean.WindowCoordinateRequest;
import com.solrino.ningxiangconnect.activity.gov.netrequestbean.WorkProgressRequest;
import com.solrino.ningxiangconnect.activity.gov.netrequestbean.YuyueSubmitRequest;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.AffairsTaskListResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.AuditWindowResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.BJMTaskResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.CommitConsultResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.DeleteAttachmentResult;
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
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.HotWorkItemResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.InitDeclareResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.OuWindowResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.PartmentsYuyueResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.ReservationDepResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.ReservationTopicResult;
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
import com.solrino.ningxiangconnect.bean.DoWorkGuidanceBean;
import com.solrino.ningxiangconnect.bean.GovCommonResponse;
import com.solrino.ningxiangconnect.bean.HallQueueBean;
import com.solrino.ningxiangconnect.bean.HotQuestionBean;
import com.solrino.ningxiangconnect.bean.HotQuestionDetailBean;
import com.solrino.ningxiangconnect.bean.QueueOuBean;
import com.solrino.ningxiangconnect.bean.TakeNumBean;
import com.solrino.ningxiangconnect.bean.TakeNumOuBean;
import com.solrino.ningxiangconnect.bean.TakeNumTaskBean;
import com.solrino.ningxiangconnect.netservices.AuditWindowRequest;
import com.solrino.ningxiangconnect.netservices.CommitConsultRequest;
import com.solrino.ningxiangconnect.netservices.CommonRequest;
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

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 政务相关请求Api
 */

public interface GovNetServices {

    /**
     * 上传文件
     *
     * @param multipartFile 封装好的MultipartBody.Part类（文件对象）
     * @param guid          文件的唯一id
     */
    @Multipart
    @POST("Attach/AttachUpload")
    Observable<ResponseBody> uploadFile(@Part MultipartBody.Part multipartFile, @Query("CliengGuid") String guid);

    /**
     * 根据事项名称，办事部门查询事项列表接口
     *
     * @param govSearchRequest
     */
    @POST("AuditTask/GetTaskList")
    Observable<GovSearchResult> searchResult(@Body GovSearchRequest govSearchRequest);

    /**
     * 根据事项名称，办事部门查询事项列表接口
     *
     * @param depRequest
     */
    @POST("NX_AuditTask/GetTaskList")
    Observable<TaskListResult> getTaskList(@Body CommonRequest depRequest);

    /**
     * 获取事项详情
     *
     * @param request
     */
    @POST("AuditTask/GetTaskDetail")
    Observable<TaskDetailResult> getTaskDetail(@Body CommonRequest request);

    /**
     * 获取办件查询-主题分类列表
     *
     * @param request
     */
    @POST("TaskKind/GetTaskKindsByCodeName")
    Observable<TopicListResult> getTopicList(@Body CommonRequest request);

    /**
     * 获取预约办理-主题分类列表
     *
     * @param request
     */
    @POST("NX_Interface_WX/NX_getYuYueTask")
    Observable<TopicListResult> getYuYueTaskDetail(@Body CommonRequest request);


    /**
     * 事项预约查询-事项根据主题
     *
     * @param request
     */
    @POST("NX_Interface_WX/NX_getYuYueTaskByZT")
    Observable<YuyueTasklistResult2> getYuYueTaskByZT(@Body CommonRequest request);

    /**
     * 事项预约查询-事项
     *
     * @param request
     */
    @POST("NX_Interface_WX/NX_getYuYueTask")
    Observable<YuyueTasklistResult> getYuYueTaskList(@Body CommonRequest request);


    /**
     * 事项预约详情页-获取部门列表
     *
     * @param yuyueDetailRequest
     */
    @POST("NX_Interface_WX/NX_getYuYueSBOu")
    Observable<PartmentsYuyueResult> getYuyuePartments(@Body CommonRequest yuyueDetailRequest);

    /**
     * 根据流程编号查询事项
     *
     * @param yuyueSerachRequest
     */
    @POST("AuditTask/GetTaskList")
    Observable<YuyueSearchResult> searchResultForYuyue(@Body GovYuyueSerachRequest yuyueSerachRequest);

    /**
     * 事项预约办件根据主题获取事项列表
     *
     * @param reservationRequest
     */
    @POST("NX_Interface_WX/NX_getYuYueTaskByZT")
    Observable<ReservationTopicResult> getReservationTopicList(@Body ReservationTopicRequest reservationRequest);

    /**
     * 事项预约办件获取部门列表
     *
     * @param reservationRequest
     */
    @POST("NX_Interface_WX/NX_getYuYueTask")
    Observable<ReservationDepResult> getReservationDepList(@Body ReservationDepRequest reservationRequest);

    /**
     * 预约办理-预约服务详情-预约开始
     *
     * @param yuyueSubmitRequest
     */
    @POST("AuditAppointment/GetYuYueQNO")
    Observable<YuyueSubmitResult> beginYuyue(@Body YuyueSubmitRequest yuyueSubmitRequest);

    /**
     * 办事流程提交咨询
     *
     * @param commitConsultRequest
     */
    @POST("NX_Interface_WX/NX_ConsultSubmit")
    Observable<CommitConsultResult> commitConsult(@Body CommitConsultRequest commitConsultRequest);

    /**
     * 获取政务服务大厅mian中window的坐标
     *
     * @param coordinateRequest
     */
    @POST("NX_Interface_WX/NX_GetWindowZB")
    Observable<WindowCoordinateResult> getWindowCoordinate(@Body WindowCoordinateRequest coordinateRequest);

    /**
     * 获取办件查询-部门列表
     *
     * @param depRequest
     */
    @POST("NX_Interface_WX/NX_getYuYueTask")
    Observable<AffairsTaskListResult> getDepartmentTaskList(@Body CommonRequest depRequest);

    /**
     * 获取办件查询-事项列表根据主题
     *
     * @param themeRequest
     */
    @POST("NX_Interface_WX/NX_getYuYueTaskByZT")
    Observable<AffairsTaskListResult> getAffairsTaskByZT(@Body CommonRequest themeRequest);

    /**
     * 获取热门业务数据接口
     *
     * @param itemRequest
     */
    @POST("AuditTask/GetHotTaskNoType")
    Observable<HotWorkItemResult> getHotWorkItem(@Body CommonRequest itemRequest);

    /**
     * 全部事项-热门查询
     *
     * @param itemRequest
     */
    @POST("NX_AuditTask/GetHotTaskNoType")
    Observable<DoWorkGuidanceBean> loadDoWorkGuidance(@Body DoWorkGuidanceRequest itemRequest);

    /**
     * 全部事项-业务列表查询
     *
     * @param itemRequest
     */
    @POST("AuditTask/GetTaskList")
    Observable<DoWorkGuidanceBean> searchGuidance(@Body CommonRequest itemRequest);

    /**
     * 查询走动业务需要填充的两个列表
     *
     * @param request
     */
    @POST("NX_Interface_WX/NX_getBJMTaskList")
    Observable<BJMTaskResult> getBJMTaskList(@Body CommonRequest request);

    /**
     * 走动办理-获取楼层办理部门
     *
     * @param request
     */
    @POST("NX_Interface_WX/NX_GetFloorOu")
    Observable<FloorDepResult> getFloorOu(@Body FloorDepRequest request);

    /**
     * 走动办理-提交业务信息
     *
     * @param request
     */
    @POST("AuditProject/BeforeSubmitProject")
    Observable<SubmitInfoResult> submitInfo(@Body SubmitInfoRequest request);

    /**
     * 走动办理-提交业务办理
     *
     * @param request
     */
    @POST("AuditProject/CreateProject")
    Observable<InitDeclareResult> initDeclare(@Body InitDeclareRequest request);

    /**
     * 上传文件成功后通知服务器提交信息
     *
     * @param request
     */
    @POST("AuditProject/SubmitProject")
    Observable<SubmitProjectResult> submitProject(@Body SubmitProjectRequest request);


    /**
     * 获取政务服务大厅部门列表
     *
     * @param request
     */
    @POST("NX_Interface_WX/NX_GetOuWindowList")
    Observable<OuWindowResult> getOuWindowList(@Body OuWindowRequest request);

    /**
     * 取号进度查询-根据安排号码查询办理进度
     *
     * @param request
     */
    @POST("NX_Interface_WX/NX_GetProjectByFlowSNWX")
    Observable<WorkProgressResult> searchProgress(@Body WorkProgressRequest request);


    /**
     * 叫号队列查询页-查询楼层，发送数据请求过滤结果
     *
     * @param request
     */
    @POST("NX_Interface_WX/NX_GetFloorWindowName")
    Observable<FloorWindowResult> getFloorWindowName(@Body FloorWindowRequest request);

    /**
     * 获取审批窗口列表
     *
     * @param commonRequest
     */
    @POST("NX_Interface_WX/NX_GetAuditWindowList")
    Observable<AuditWindowResult> getAuditWindowList(@Body AuditWindowRequest commonRequest);

    /**
     * 取号（全新）
     *
     * @param takeNumRequest
     */
    @POST("NX_Interface_WX/NX_GetQNO")
    Observable<TakeNumBean> takeNum(@Body TakeNumRequest takeNumRequest);


    /**
     * 取号（全新）事项查询
     *
     * @param hallOuRequest
     */
    @POST("NX_Interface_WX/NX_GetQNoYeWuInfo")
    Observable<TakeNumTaskBean> loadTakeNumTaskInfo(@Body HallQueueInfoRequest hallOuRequest);

    /**
     * 取号（全新）部门查询
     *
     * @param hallOuRequest
     */
    @POST("NX_Interface_WX/NX_GetQNoOuInfo")
    Observable<TakeNumOuBean> loadTakeNumOuInfo(@Body HallOuRequest hallOuRequest);

    /**
     * Posts HotQuestionRequest to the hot consult list path and parses the reply into
     * HotQuestionBean. loadMyMsgList uses that same type for a different path, so a field added to
     * or renamed in that bean must suit both replies. As with every method in this interface, each
     * subscription to the returned Observable issues its own request, so subscribing twice sends
     * the request twice.
     */
    @POST("NX_Interface_WX/NX_GetHotAuditConsultList")
    Observable<HotQuestionBean> loadHotQuestion(@Body HotQuestionRequest hotQuestionRequest);

    /**
     * Posts HotQuestionDetailRequest to the consult detail path and maps the reply onto
     * HotQuestionDetailBean. Unlike the two list calls on either side of it, this call has its own
     * result type, so the detail bean can change without touching the list bean.
     */
    @POST("NX_Interface_WX/NX_GetAuditConsultDetail")
    Observable<HotQuestionDetailBean> loadHotQuestionDetail(@Body HotQuestionDetailRequest detailRequest);

    /**
     * Posts MyMsgRequest to the general consult list path, which differs from loadHotQuestion's
     * path only by the Hot prefix, and reuses HotQuestionBean for the reply. The request type and
     * the path are what separate these two list calls on the client side.
     */
    @POST("NX_Interface_WX/NX_GetAuditConsultList")
    Observable<HotQuestionBean> loadMyMsgList(@Body MyMsgRequest myMsgRequest);

    /**
     * 叫号队列查询页-查询部分-发送请求拿到结果，显示列表
     *
     * @param hallQueueInfoRequest
     */
    @POST("NX_Interface_WX/NX_GetQueueInfo")
    Observable<HallQueueBean> loadQueueInfo(@Body HallQueueInfoRequest hallQueueInfoRequest);

    /**
     * 叫号队列查询页-查询部门-发送请求拿到结果，填充spinner
     *
     * @param hallOuRequest
     */
    @POST("NX_Interface_WX/NX_GetQueueOuInfo")
    Observable<QueueOuBean> loadQueueOuInfo(@Body HallOuRequest hallOuRequest);

    /**
     * 提交咨询
     * @param request
     */
    @POST("NX_Interface_WX/NX_ConsultSubmit")
    Observable<GovCommonResponse> commitQuestion(@Body CommitQuestionRequest request);

    /**
     * 短信验证码获取
     * @param getVerifyCodeRequest
     */
    @POST("NX_Interface_WX/NX_sendCode")
    Observable<GetVerifyCodeResult> getVerifyCode(@Body GetVerifyCodeRequest getVerifyCodeRequest);


    /**
     * 材料下载地址查看
     * @param getDownLoadUrlRequest
     */
    @POST("Attach/GetAttachURL")
    Observable<ResponseBody> getDownLoadUrl(@Body GetDownLoadUrlRequest getDownLoadUrlRequest);

    /**
     * 预约管理-时间查询获取数据
     * @param getTimeRequest
     */
    @POST("AuditAppointment/GetYuYueTimeList")
    Observable<GetTimeResult> getTime(@Body GetTimeRequest getTimeRequest);

    /**
     * 预约管理-日期查询获取数据
     * @param getDateRequest
     */
    @POST("AuditAppointment/GetYuYueDateList")
    Observable<GetDateResult> getDate(@Body GetDateRequest getDateRequest);



    /**
     * 获取材料列表
     * @param getMaterialListRequest
     */
    @POST("AuditProject/getMaterialList")
    Observable<GetMaterialListResult> getMaterialList(@Body GetMaterialListRequest getMaterialListRequest);


    /**
     * 业务办理-进度查询-进度详情信息获取
     * @param getProgressDetailRequest
     */
    @POST("AuditProject/getProjectDetail")
    Observable<GetProgressDetailResult> getProgressDetail(@Body GetProgressDetailRequest getProgressDetailRequest);

    /**
     * 满意度评价-获取评价tips
     * @param getEvaluateOptionRequest
     */
    @POST("NX_Interface_WX/NX_getEvaluate")
    Observable<GetEvaluateOptionResult> getEvaluateOptions(@Body GetEvaluateOptionRequest getEvaluateOptionRequest);

    /**
     * 评价主界面点击拿到数据进行填充
     * @param evaluateListRequest
     */
    @POST("NX_Interface_WX/NX_getPJProjectList")
    Observable<EvaluateListResult> getEvaluateList(@Body EvaluateListRequest evaluateListRequest);

    /**
     * 评价业务详情获取
     * @param evaluateDetailRequest
     */
    @POST("NX_Interface_WX/NX_getProjectDetail")
    Observable<EvaluateDetailResult> getEvaluateDetail(@Body EvaluateDetailRequest evaluateDetailRequest);

    /**
     * 提交评价信息
     * @param submitEvaluateRequest
     */
    @POST("NX_Interface_WX/NX_SubmitEvaluate")
    Observable<SubmitEvaluateResult> submitEvaluate(@Body SubmitEvaluateRequest submitEvaluateRequest);

    /**
     * 更新满意度评价
     * @param satisfyEvaluateRequest
     */
    @POST("AuditProject/UpdateMYD")
    Observable<SatisfyEvaluateResult> satisfyEvaluate(@Body SatisfyEvaluateRequest satisfyEvaluateRequest);

    /**
     * 获取预约部门列表
     * @param getPartmentsRequest
     */
    @POST("NX_Interface_WX/NX_getYuYueSBOu")
    Observable<PartmentsYuyueResult> getPartments(@Body CommonRequest getPartmentsRequest);

    /**
     * 删除文件
     * @param deleteAttachMentRequest
     */
    @POST("Attach/AttachDelete")
    Observable<DeleteAttachmentResult> deleteAttachMent(@Body DeleteAttachMentRequest deleteAttachMentRequest);

    /**
     * 获取附件列表
     * @param attachMentListRequest
     */
    @POST("Attach/GetAttachList")
    Observable<GetAttachmentListResult> getAttachmentList(@Body GetAttachMentListRequest attachMentListRequest);
}
