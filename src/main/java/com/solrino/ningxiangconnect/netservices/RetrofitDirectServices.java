/*
 * Declares Retrofit calls that return plain Call objects instead of Observables, so callers must
 * execute or enqueue each call themselves.
 */
package com.solrino.ningxiangconnect.netservices;

import com.solrino.ningxiangconnect.bean.CcbConfirmCheckResult;
import com.solrino.ningxiangconnect.bean.CcbConfirmSaveResult;
import com.solrino.ningxiangconnect.bean.ServiceRequestBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface RetrofitDirectServices {
    @GET
    Call<ServiceRequestBean> getUrl(@Url String url);

    /**
     * ccb saveConfirm action
     */
    @GET("/bt_app_api/thirdparty/saveCcbConfirm")
    Call<CcbConfirmSaveResult> saveCcbConfirm(@Query("customerId") long customerId);

    // ccb checkConfirm action
    @GET("/bt_app_api/thirdparty/checkCcbConfirm")
    Call<CcbConfirmCheckResult> checkCcbConfirm(@Query("customerId") long customerId);
}
