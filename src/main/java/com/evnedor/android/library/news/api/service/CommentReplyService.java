/*
 * Posts a reply to an existing comment and returns the server's integer result code. call adds the
 * current user's id to the caller's params and sends them as form fields. It unwraps the response
 * with ResultMapper and reads "result", following the same steps as adding a comment but against
 * the reply endpoint.
 */
package com.evnedor.android.library.news.api.service;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.lanvelio.android.base.framework.data.asyn.ResultMapper;
import com.lanvelio.android.base.framework.data.asyn.core.BaseAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.RequestParams;
import com.lanvelio.android.base.framework.data.asyn.http.HttpCallAdapter;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import java.util.Map;
import javax.inject.Inject;

/**
 * 回复评论（rid资源GUID，pid被回复的评论ID，commentContent内容，以当前用户回复）；结果同发表评论
 */
public class CommentReplyService extends BaseAsynCall<Integer> {

    interface Api {
        @POST("interface/CommentAPI/ReplyComment.ashx")
        @FormUrlEncoded
        Observable<JSONObject> request(@FieldMap Map<String, Object> params);
    }

    @Inject
    public CommentReplyService() {
    }

    @Override
    public Observable<Integer> call(RequestParams params) {
        // This mutates the caller's RequestParams, so the object carries UserGUID after the call.
        params.putString("UserGUID", AccountHelper.getInstance().getUserId());
        return http().call(Api.class, "base").request(HttpCallAdapter.params(params.getParams()))
                .map(new ResultMapper<JSONObject>())
                .map(new Function<JSONObject, Integer>() {
                    @Override
                    public Integer apply(JSONObject object) {
                        // A missing "result" reads as 0.
                        return object.getIntValue("result");
                    }
                });
    }
}
