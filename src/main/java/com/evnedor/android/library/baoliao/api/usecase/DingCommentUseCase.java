/*
 * Likes a single comment as the current user. Call adds the user ID to the caller's params, posts
 * the form to the comment-like endpoint via http(), runs the reply through ResultMapper, and emits
 * the result field as a Boolean.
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
 * 给爆料的评论点赞（ID评论ID）
 */
public class DingCommentUseCase extends BaseAsynCall<Boolean> {

    interface Api {
        @POST("interface/RevelationManagementAPI/ZanComment.ashx")
        @FormUrlEncoded
        Observable<JSONObject> request(@FieldMap Map<String, Object> params);
    }

    @Inject
    public DingCommentUseCase() {
    }

    @Override
    public Observable<Boolean> call(RequestParams params) {
        // The caller's params object is modified in place, so it still holds UserGUID after this
        // call.
        params.putString("UserGUID", AccountHelper.getInstance().getUserId());
        return http().call(Api.class, "base").request(HttpCallAdapter.params(params.getParams()))
                .map(new ResultMapper<JSONObject>())
                .map(new Function<JSONObject, Boolean>() {
                    @Override
                    public Boolean apply(JSONObject object) {
                        // getBooleanValue returns false for an absent or null result, so such a
                        // reply is emitted as a failed like rather than an error.
                        return object.getBooleanValue("result");
                    }
                });
    }
}
