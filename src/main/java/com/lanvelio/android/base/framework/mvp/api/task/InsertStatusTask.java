/*
 * Upserts a key and status pair into the ModelStatus table on the io scheduler and emits an empty
 * string when done. An existing row with that key has its status changed; otherwise a new row is
 * built, and insertOrReplace writes either case.
 */
package com.lanvelio.android.base.framework.mvp.api.task;

import com.evnedor.android.library.model.db.ModelStatusDao;
import com.evnedor.android.library.model.models.ModelStatus;
import com.lanvelio.android.base.framework.data.asyn.core.BaseAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.RequestParams;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class InsertStatusTask extends BaseAsynCall<String> {

    @Inject
    public InsertStatusTask() {
    }

    @Override
    public Observable<String> call(RequestParams params) {
        return Observable.just(params).map(new Function<RequestParams, String>() {
            @Override
            public String apply(RequestParams params) throws Exception {
                return saveStatus(params);
            }

            public String saveStatus(RequestParams params) {
                ModelStatusDao modelStatusDao = database().call(ModelStatusDao.class);
                String key = params.get("key");
                // The generic get is assigned to an int, so "status" must hold an Integer: any
                // other type throws ClassCastException, and a missing value throws on unboxing.
                int status = params.get("status");
                // unique returns null when no row has this key, which leads to the new-row branch.
                ModelStatus modelStatus = modelStatusDao.queryBuilder()
                        .where(ModelStatusDao.Properties.Key.eq(key))
                        .unique();
                if (modelStatus == null) {
                    modelStatus = new ModelStatus();
                    modelStatus.setKey(key);
                    modelStatus.setStatus(status);
                } else {
                    modelStatus.setStatus(status);
                }
                modelStatusDao.insertOrReplace(modelStatus);
                // The empty string only signals completion; there is no result value.
                return "";
            }
        }).subscribeOn(Schedulers.io());
    }
}
