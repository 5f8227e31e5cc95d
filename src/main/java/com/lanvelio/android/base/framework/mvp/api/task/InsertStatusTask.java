package com.lanvelio.android.base.framework.mvp.api.task;

import com.evnedor.android.library.model.db.ModelStatusDao;
import com.evnedor.android.library.model.models.ModelStatus;
import com.lanvelio.android.base.framework.data.asyn.core.BaseAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.RequestParams;

import io.reactivex.b.h;
import io.reactivex.z;

import javax.inject.Inject;

public class InsertStatusTask extends BaseAsynCall<String> {

    @Inject
    public InsertStatusTask() {
    }

    @Override
    public z<String> call(RequestParams params) {
        return z.just(params).map(new h<RequestParams, String>() {
            @Override
            public String apply(RequestParams params) throws Exception {
                return saveStatus(params);
            }

            public String saveStatus(RequestParams params) {
                ModelStatusDao modelStatusDao = database().call(ModelStatusDao.class);
                String key = params.get("key");
                int status = params.get("status");
                ModelStatus modelStatus = modelStatusDao.queryBuilder()
                        .b(ModelStatusDao.Properties.Key.ol(key))
                        .cLn();
                if (modelStatus == null) {
                    modelStatus = new ModelStatus();
                    modelStatus.setKey(key);
                    modelStatus.setStatus(status);
                } else {
                    modelStatus.setStatus(status);
                }
                modelStatusDao.insertOrReplace(modelStatus);
                return "";
            }
        }).subscribeOn(io.reactivex.e.b.cbL());
    }
}
