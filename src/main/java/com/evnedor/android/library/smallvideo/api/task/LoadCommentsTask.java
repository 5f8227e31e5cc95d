/*
 * Fetches one page of comments on a small video and converts the JSON array into SmallCommentModel
 * objects. The caller's parameters go out unchanged as GET query entries, and the reply passes
 * through ResultMapper. Each element is then bound to the model, including its nested reply list.
 */
package com.evnedor.android.library.smallvideo.api.task;

import com.alibaba.fastjson.JSONArray;
import com.evnedor.android.library.smallvideo.db.SmallCommentModel;
import com.lanvelio.android.base.framework.data.asyn.ResultMapper;
import com.lanvelio.android.base.framework.data.asyn.core.BaseAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.RequestParams;
import com.lanvelio.android.base.framework.data.asyn.http.HttpCallAdapter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 小视频的评论（VideoID视频ID，top每页条数，dtop已加载条数）
 */
public class LoadCommentsTask extends BaseAsynCall<List<SmallCommentModel>> {

    interface Api {
        @GET("interface/SmallVideoAPI/GetCommentList.ashx")
        Observable<JSONArray> request(@QueryMap Map<String, Object> params);
    }

    @Inject
    public LoadCommentsTask() {
    }

    @Override
    public Observable<List<SmallCommentModel>> call(RequestParams params) {
        return http().call(Api.class, "base").request(HttpCallAdapter.params(params.getParams()))
                .map(new ResultMapper<JSONArray>())
                .map(new Function<JSONArray, List<SmallCommentModel>>() {
                    @Override
                    public List<SmallCommentModel> apply(JSONArray array) {
                        // Replys is typed List<SmallCommentModel>, so nested reply arrays are
                        // bound to the same model at every level; an empty reply array gives an
                        // empty list.
                        return array.toJavaList(SmallCommentModel.class);
                    }
                });
    }
}
