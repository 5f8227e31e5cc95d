/*
 * Loads one level of channels from a ChannelAPI endpoint chosen per call and mirrors the result
 * into the local ChannelModel table. call() takes the action out of the params so it becomes the
 * URL path, then maps the JSON array to ChannelModel objects and saves them before they are
 * emitted. Subclasses change only defaultAction().
 */
package com.evnedor.android.library.news.data.call;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.evnedor.android.library.db.AppDaoSession;
import com.evnedor.android.library.db.AppGreenDaoHolder;
import com.evnedor.android.library.news.db.ChannelModelDao;
import com.evnedor.android.library.news.model.ChannelModel;
import com.lanvelio.android.base.framework.data.asyn.ResultMapper;
import com.lanvelio.android.base.framework.data.asyn.core.BaseAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.RequestParams;
import com.lanvelio.android.base.framework.data.asyn.http.HttpCallAdapter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 一级频道（parentID为"0"）。action为接口名（interface/ChannelAPI/{action}.ashx），空时用默认接口；取到的频道按上级频道存入本地库（替换该上级原有的频道），
 * 频道管理页从本地库读取。
 */
public class TopChannelRepository extends BaseAsynCall<List<ChannelModel>> {

    interface Api {
        @GET("interface/ChannelAPI/{action}.ashx")
        Observable<JSONArray> request(@Path("action") String action, @QueryMap Map<String, Object> params);
    }

    @Inject
    public TopChannelRepository() {
    }

    /**
     * 未指定action时的接口名
     */
    protected String defaultAction() {
        return "GetChannelList";
    }

    @Override
    public Observable<List<ChannelModel>> call(RequestParams params) {
        String action = params.get("action");
        // The action is removed before HttpCallAdapter.params reads the map; otherwise it would
        // also go out as a query field.
        params.getParams().remove("action");
        // parentID stays in the query and is also kept as the key whose stored rows the save
        // replaces.
        final String parentId = params.get("parentID");
        return http().call(Api.class, "base").request(TextUtils.isEmpty(action) ? defaultAction() : action,
                HttpCallAdapter.params(params.getParams()))
                .map(new ResultMapper<JSONArray>())
                .map(new Function<JSONArray, List<ChannelModel>>() {
                    @Override
                    public List<ChannelModel> apply(JSONArray array) {
                        List<ChannelModel> channels = array.toJavaList(ChannelModel.class);
                        // Saving runs inside the map step, so the rows are written before any
                        // subscriber sees the list.
                        save(parentId, channels);
                        return channels;
                    }
                });
    }

    private void save(String parentId, List<ChannelModel> channels) {
        AppDaoSession session = AppGreenDaoHolder.getInstance().getDefaultSession();
        // With no session or no parentID nothing is stored, but the list is still returned.
        if (session == null || parentId == null) {
            return;
        }
        ChannelModelDao dao = (ChannelModelDao) session.getDao(ChannelModelDao.class);
        // Every stored row of this parent is deleted first, so a reload replaces rather than
        // appends; an empty response clears that parent's channels.
        dao.queryBuilder().where(ChannelModelDao.Properties.ParentId.eq(parentId)).buildDelete().executeDeleteWithoutDetachingEntities();
        for (ChannelModel channel : channels) {
            // Channels without an ID are left out of storage but stay in the returned list.
            if (TextUtils.isEmpty(channel.getID())) {
                continue;
            }
            if (channel.getParentId() == null) {
                channel.setParentId(parentId);
            }
            // _id is reset so the insert never reuses a key the object already carries.
            channel.set_id(null);
            dao.insert(channel);
        }
    }
}
