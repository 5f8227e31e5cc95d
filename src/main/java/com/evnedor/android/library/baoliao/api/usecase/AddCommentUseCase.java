/*
 * Posts a comment on a baoliao as the signed-in user and emits the server's integer result. The
 * caller supplies the content fields in RequestParams. Call adds the user ID, sends the form
 * through the Api obtained from http(), passes the reply through ResultMapper, then reads the
 * result field.
 */
package com.evnedor.android.library.baoliao.api.usecase;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.model.helper.AccountHelper;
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
 * 评论爆料（rid爆料ID，pid被回复的评论ID，commentContent内容），以当前用户发表；结果1为已发表，0为未通过
 */
public class AddCommentUseCase extends BaseAsynCall<Integer> {

    interface Api {
        @POST("interface/RevelationManagementAPI/AddComment.ashx")
        @FormUrlEncoded
        Observable<JSONObject> request(@FieldMap Map<String, Object> params);
    }

    @Inject
    public AddCommentUseCase() {
    }

    @Override
    public Observable<Integer> call(RequestParams params) {
        // The user ID is written into the caller's own params object, so that object carries
        // UserGUID after this call.
        params.putString("UserGUID", AccountHelper.getInstance().getUserId());
        return http().call(Api.class, "base").request(HttpCallAdapter.params(params.getParams()))
                .map(new ResultMapper<JSONObject>())
                .map(new Function<JSONObject, Integer>() {
                    @Override
                    public Integer apply(JSONObject object) {
                        // fastjson's getIntValue yields 0 when result is missing or null, which
                        // reads the same as a comment that did not pass.
                        return object.getIntValue("result");
                    }
                });
    }
}
