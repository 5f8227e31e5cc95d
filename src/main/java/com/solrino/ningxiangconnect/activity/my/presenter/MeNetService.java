/*
 * Retrofit description of the POST endpoints behind the personal records screens. Each method
 * sends its request object as the request body, encoded by the converter the Retrofit instance is
 * built with, and returns an Observable of the typed result. The paths are relative, so Retrofit
 * resolves them against the base URL of the instance that creates this service. Most paths sit
 * under NX_Interface_WX, but getPreorderList and cancelPreOrder use AuditAppointment.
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

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface MeNetService {

    /**
     * Path strings must match the server exactly, including case. Because they have no leading
     * slash, they are resolved relative to the base URL, whose last path segment is kept only if
     * the base URL ends with a slash.
     */
    @POST("NX_Interface_WX/NX_GetAuditConsultList")
    Observable<MyIssueResult> getComplainList(@Body MyIssueRequest request);

    @POST("NX_Interface_WX/NX_GetAuditConsultDetail")
    Observable<MyIssueDetailResult> getComplainDetail(@Body MyIssueDetailRequest request);

    @POST("NX_Interface_WX/NX_getPJProjectList")
    Observable<MyOpinionResult> getOpinionList(@Body MyOpinionRequest request);

    /**
     * Uses the AuditAppointment prefix, as cancelPreOrder does. The neighbouring detail call
     * getPreOrderDetail uses NX_Interface_WX.
     */
    @POST("AuditAppointment/getAppointmentList")
    Observable<PreorderResult> getPreorderList(@Body PreOrderRequest request);

    @POST("NX_Interface_WX/NX_getYuYueDetail")
    Observable<PreorderDetailResult> getPreOrderDetail(@Body PreOrderDetailRequest request);

    @POST("AuditAppointment/deleteAppointment")
    Observable<CancelPreorderResult> cancelPreOrder(@Body CancelPreorderRequest request);

    @POST("NX_Interface_WX/NX_GetYuYueQNO")
    Observable<GetYuyueNumResult> getYuyueNum(@Body GetYuyueNumRequest request);

    /**
     * This path differs from getOpinionList's only by the missing PJ (NX_getProjectList versus
     * NX_getPJProjectList), so take care to keep the two apart when editing.
     */
    @POST("NX_Interface_WX/NX_getProjectList")
    Observable<MyPreIdentifyresult> getPreIdentifyList(@Body MyPreIdentifyRequest request);

    @POST("NX_Interface_WX/NX_getProjectDetail")
    Observable<MyPreIdentifyDetailresult> getIdentifyDetail(@Body MyPreIdentifyDetailRequest request);

    @POST("NX_Interface_WX/NX_GetProjectByFlowSNWX")
    Observable<MyProgressResult> searchProgress(@Body MyProgressRequest request);


}
