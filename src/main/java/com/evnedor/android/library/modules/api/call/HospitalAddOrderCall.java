/*
 * Books a hospital appointment for the current user and maps the reply into a HospitalOrderModel.
 * call adds the UserGUID to the params, posts them as form fields, passes the JSON reply through
 * ResultMapper, and then converts the object with fastjson.
 */
package com.evnedor.android.library.modules.api.call;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.modules.model.HospitalOrderModel;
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
 * 预约挂号（HospitalId医院，RosteredId排班，ShiftId班次，就诊人Name/SexCode/Mobile/BirthDay/IdNumber/CardNo）
 */
public class HospitalAddOrderCall extends BaseAsynCall<HospitalOrderModel> {

    /**
     * Form-encoded POST; every param entry is sent as a form field.
     */
    interface Api {
        @POST("interface/HospitalAPI/AddOrder.ashx")
        @FormUrlEncoded
        Observable<JSONObject> request(@FieldMap Map<String, Object> params);
    }

    @Inject
    public HospitalAddOrderCall() {
    }

    @Override
    public Observable<HospitalOrderModel> call(RequestParams params) {
        // Any UserGUID the caller set is replaced; the value is null when nobody is logged in.
        params.putString("UserGUID", AccountHelper.getInstance().getUserId());
        return http().call(Api.class, "base").request(HttpCallAdapter.params(params.getParams()))
                .map(new ResultMapper<JSONObject>())
                .map(new Function<JSONObject, HospitalOrderModel>() {
                    @Override
                    public HospitalOrderModel apply(JSONObject object) {
                        // toJavaObject fills HospitalOrderModel by property name, so reply fields
                        // the model doesn't declare are dropped and absent ones keep their
                        // defaults.
                        return object.toJavaObject(HospitalOrderModel.class);
                    }
                });
    }
}
