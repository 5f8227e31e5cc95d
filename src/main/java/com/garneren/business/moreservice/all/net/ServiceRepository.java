/*
 * Wraps two Retrofit POST calls on the user's own service list. Each call builds its API through
 * ApiGenerator and reads the token at call time, so a new token is used from the next call on.
 * RespV2Transformer turns the Single of the BaseV2Resp envelope into a Single of its payload. Only
 * saveServices also chooses its threads.
 */
package com.garneren.business.moreservice.all.net;

import com.garneren.business.moreservice.all.data.ServiceListResponse;
import com.garneren.lib.base.AppProxy;
import com.garneren.lib.net.ApiGenerator;
import com.garneren.lib.net.resp.BaseV2Resp;
import com.garneren.lib.net.transform.RespV2Transformer;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/** The signed-in user's own services on the server (token header). */
public class ServiceRepository {

    /**
     * A package-private Retrofit interface. The query sends only the token header; the save sends
     * the token header and a JSON body.
     */
    interface ServiceApi {
        @POST("/api/platform/customService/queryCustomService")
        Single<BaseV2Resp<ServiceListResponse>> queryCustomServices(@Header("token") String token);

        @POST("/api/platform/customService/saveCustomService")
        Single<BaseV2Resp<Object>> saveServices(@Header("token") String token, @Body ServiceListResponse services);
    }

    private static ServiceApi api() {
        // Asks ApiGenerator on every call; this class caches no instance.
        return ApiGenerator.createApi(ServiceApi.class);
    }

    private static String token() {
        // Read on every request rather than stored, so it follows changes of sign-in.
        return AppProxy.getInstance().getUserManager().getToken();
    }

    /** The user's saved list; the caller picks the threads. */
    public static Single<ServiceListResponse> queryCustomServices() {
        // There is no subscribeOn here, so the request runs on whatever scheduler the subscriber
        // supplies.
        return api().queryCustomServices(token()).compose(RespV2Transformer.<ServiceListResponse>newInstance());
    }

    /** Saves the user's list (JSON of MoreServiceItem) with its time; answers on the main thread. */
    public static Single<Object> saveServices(String serviceJson, long updateTime) {
        // Reuses the response shape as the request body: the JSON string and its time.
        ServiceListResponse services = new ServiceListResponse();
        services.serviceDetails = serviceJson;
        services.updatedDate = updateTime;
        return api().saveServices(token(), services)
                .compose(RespV2Transformer.<Object>newInstance())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
