/*
 * Likes a news item on the server and, on success, records the like in the local greenDAO
 * database. call adds the user id, posts the params, unwraps the response, and reads "result" as a
 * boolean. When that boolean is true, it upserts a ModelStatus row keyed by KEY_PREFIX plus the
 * news id. The emitted value is the server's answer, whether or not the local write happens.
 */
package com.evnedor.android.library.news.api.service;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.db.AppDaoSession;
import com.evnedor.android.library.db.AppGreenDaoHolder;
import com.evnedor.android.library.model.db.ModelStatusDao;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.model.models.ModelStatus;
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
 * 当前用户给新闻点赞（Cid新闻GUID）；成功后在本地记下"News_Zan_"+GUID，评论页据此显示已赞
 */
public class NewsZanService extends BaseAsynCall<Boolean> {

    /**
     * Readers of the local like record must build the same key, so changing this prefix hides
     * earlier records.
     */
    public static final String KEY_PREFIX = "News_Zan_";

    interface Api {
        @POST("interface/NewsAPI/Zan.ashx")
        @FormUrlEncoded
        Observable<JSONObject> request(@FieldMap Map<String, Object> params);
    }

    @Inject
    public NewsZanService() {
    }

    @Override
    public Observable<Boolean> call(RequestParams params) {
        params.putString("UserGUID", AccountHelper.getInstance().getUserId());
        // Read before the request because the mapping function runs later and needs the id to
        // build the local key.
        final String newsId = params.get("Cid");
        return http().call(Api.class, "base").request(HttpCallAdapter.params(params.getParams()))
                .map(new ResultMapper<JSONObject>())
                .map(new Function<JSONObject, Boolean>() {
                    @Override
                    public Boolean apply(JSONObject object) {
                        boolean zan = object.getBooleanValue("result");
                        // Only a true result is stored. A false result leaves any existing row
                        // unchanged, so this path never clears a recorded like.
                        if (zan) {
                            saveZan(newsId);
                        }
                        return zan;
                    }
                });
    }

    /**
     * Upserts the like record. For example, news id abc gives key News_Zan_abc with status 1.
     */
    private void saveZan(String newsId) {
        AppDaoSession session = AppGreenDaoHolder.getInstance().getDefaultSession();
        // With no default session the like is not saved locally, but call still emits true.
        if (session == null) {
            return;
        }
        ModelStatusDao dao = (ModelStatusDao) session.getDao(ModelStatusDao.class);
        // greenDAO's unique() throws if more than one row matches, so each key must appear at most
        // once.
        ModelStatus status = dao.queryBuilder().where(ModelStatusDao.Properties.Key.eq(KEY_PREFIX + newsId)).unique();
        if (status == null) {
            status = new ModelStatus();
            status.setKey(KEY_PREFIX + newsId);
        }
        // Status 1 is set on both new and existing rows, and insertOrReplace then writes the row
        // whether or not it already existed.
        status.setStatus(1);
        dao.insertOrReplace(status);
    }
}
