/*
 * Posts a new comment, or a reply to one, on a small video and reports whether the server accepted
 * it. Unlike LikeApi and ZanCommentTask, call does not add UserGUID itself, so the caller must put
 * the author's id into the parameters. The reply passes through ResultMapper and its result flag
 * is read.
 */
package com.evnedor.android.library.smallvideo.api.task;

import com.alibaba.fastjson.JSONObject;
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
 * 发表或回复小视频评论（VideoID视频ID，CommentContent内容，PCVID所回复的评论，type，UserGUID发表人）
 */
public class PostCommentTask extends BaseAsynCall<Boolean> {

    interface Api {
        /**
         * All parameters travel as form fields in the POST body.
         */
        @POST("interface/SmallVideoAPI/AddComment.ashx")
        @FormUrlEncoded
        Observable<JSONObject> request(@FieldMap Map<String, Object> params);
    }

    @Inject
    public PostCommentTask() {
    }

    @Override
    public Observable<Boolean> call(RequestParams params) {
        return http().call(Api.class, "base").request(HttpCallAdapter.params(params.getParams()))
                .map(new ResultMapper<JSONObject>())
                .map(new Function<JSONObject, Boolean>() {
                    @Override
                    public Boolean apply(JSONObject object) {
                        // An absent or null result gives false, so a reply without the flag counts
                        // as a failed post.
                        return object.getBooleanValue("result");
                    }
                });
    }
}
