/*
 * Submits a new politics question and emits whether the server took it. call() sends the caller's
 * params as a form-encoded POST body to the add endpoint, passes the reply through ResultMapper as
 * a JSONObject, and reads its result flag.
 */
package com.evnedor.android.library.modules.api.model;

import com.alibaba.fastjson.JSONObject;
import com.lanvelio.android.base.framework.data.asyn.ResultMapper;
import com.lanvelio.android.base.framework.data.asyn.core.BaseAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.RequestParams;
import com.lanvelio.android.base.framework.data.asyn.http.HttpCallAdapter;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import java.util.Map;
import javax.inject.Inject;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 发表问政（UserGUID、UserRealName、UserPhone、PoliticsType、PoliticsTitle、PoliticsContent、附件地址等）；结果为是否已提交
 */
public class PublishPoliticsModel extends BaseAsynCall<Boolean> {

    interface Api {
        @POST("interface/PoliticsAPI/AddPolitics.ashx")
        @FormUrlEncoded
        Observable<JSONObject> request(@FieldMap Map<String, Object> params);
    }

    @Inject
    public PublishPoliticsModel() {
    }

    @Override
    public Observable<Boolean> call(RequestParams params) {
        // No user id is added here; the caller must put UserGUID into params itself.
        return http().call(Api.class, "base").request(HttpCallAdapter.params(params.getParams()))
                .map(new ResultMapper<JSONObject>())
                .map(new Function<JSONObject, Boolean>() {
                    @Override
                    public Boolean apply(JSONObject object) {
                        // getBooleanValue gives false when result is absent, so such a reply reads
                        // as not submitted.
                        return object.getBooleanValue("result");
                    }
                });
    }
}
