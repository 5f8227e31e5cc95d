/*
 * Fetches the site list for the sid in RequestParams through ApiService, maps the reply with
 * ResultMapper, and subscribes on the io scheduler so the network call leaves the caller's thread.
 */
package com.lanvelio.android.base.framework.mvp.api.task;

import com.alibaba.fastjson.JSONObject;
import com.lanvelio.android.base.framework.data.asyn.ResultMapper;
import com.lanvelio.android.base.framework.data.asyn.core.BaseAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.RequestParams;
import com.lanvelio.android.base.framework.mvp.api.ApiService;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class SiteListTask extends BaseAsynCall<JSONObject> {
    /**
     * Key handed to http().call to choose the service base, the same key InsertBmTask uses.
     */
    private static final String URL = "base";

    @Inject
    public SiteListTask() {
    }

    @Override
    public Observable<JSONObject> call(RequestParams params) {
        String sid = params.get("sid");
        return http().call(ApiService.class, URL).getSiteList(sid).map(new ResultMapper<JSONObject>()).subscribeOn(Schedulers.io());
    }
}
