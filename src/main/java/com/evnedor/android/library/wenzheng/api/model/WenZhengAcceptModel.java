/*
 * Lets a unit take on an item. The caller's params are posted form-encoded to AcceptPolitics.ashx,
 * and the JSON object reply passes through ResultMapper and is returned unchanged.
 */
package com.evnedor.android.library.wenzheng.api.model;

import com.alibaba.fastjson.JSONObject;
import com.lanvelio.android.base.framework.data.asyn.ResultMapper;
import com.lanvelio.android.base.framework.data.asyn.core.BaseAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.RequestParams;
import com.lanvelio.android.base.framework.data.asyn.http.HttpCallAdapter;
import io.reactivex.Observable;
import java.util.Map;
import javax.inject.Inject;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 单位受理问政（ID，UserGUID，UserName），服务端以Result/ErrorMessage答复
 */
public class WenZhengAcceptModel extends BaseAsynCall<JSONObject> {

    /**
     * Form-encoded POST, so ID, UserGUID and UserName all travel in the body rather than the URL.
     */
    interface Api {
        @POST("interface/WenZhengAPI/AcceptPolitics.ashx")
        @FormUrlEncoded
        Observable<JSONObject> request(@FieldMap Map<String, Object> params);
    }

    @Inject
    public WenZhengAcceptModel() {
    }

    @Override
    public Observable<JSONObject> call(RequestParams params) {
        // Callers must supply the unit and user fields themselves; nothing is added here.
        return http().call(Api.class, "base").request(HttpCallAdapter.params(params.getParams()))
                .map(new ResultMapper<JSONObject>());
    }
}
