/*
 * Deletes one of the user's baoliao and turns a refusal into an error. Call adds the user ID,
 * posts the form to the delete endpoint through http(), maps the reply through ResultMapper, then
 * checks the result flag. A false or missing flag makes the map step throw AsynException with the
 * server's message. RxJava delivers that exception to the subscriber's onError instead of a value.
 */
package com.evnedor.android.library.baoliao.data.task;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.lanvelio.android.base.framework.data.asyn.AsynException;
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
 * 删除用户的爆料（ID）；服务端未删除时以AsynException结束
 */
public class DeleteRevelationTask extends BaseAsynCall<String> {

    interface Api {
        @POST("interface/RevelationManagementAPI/DelRevelation.ashx")
        @FormUrlEncoded
        Observable<JSONObject> request(@FieldMap Map<String, Object> params);
    }

    @Inject
    public DeleteRevelationTask() {
    }

    @Override
    public Observable<String> call(RequestParams params) {
        params.putString("UserGUID", AccountHelper.getInstance().getUserId());
        return http().call(Api.class, "base").request(HttpCallAdapter.params(params.getParams()))
                .map(new ResultMapper<JSONObject>())
                .map(new Function<JSONObject, String>() {
                    @Override
                    public String apply(JSONObject object) throws Exception {
                        if (!object.getBooleanValue("result")) {
                            throw new AsynException(object.getString("message"));
                        }
                        // This is only reached on success, so it returns the result field as text,
                        // such as "true" when the server sent a boolean true.
                        return object.getString("result");
                    }
                });
    }
}
