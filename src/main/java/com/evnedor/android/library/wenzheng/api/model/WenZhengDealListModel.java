/*
 * Loads the items a unit still has to handle with a GET request, using the caller's params as
 * query parameters. The JSON array reply passes through ResultMapper, and each element is then
 * converted into a WenZhengDealModel.
 */
package com.evnedor.android.library.wenzheng.api.model;

import com.alibaba.fastjson.JSONArray;
import com.evnedor.android.library.wenzheng.db.WenZhengDealModel;
import com.lanvelio.android.base.framework.data.asyn.ResultMapper;
import com.lanvelio.android.base.framework.data.asyn.core.BaseAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.RequestParams;
import com.lanvelio.android.base.framework.data.asyn.http.HttpCallAdapter;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import java.util.List;
import java.util.Map;
import javax.inject.Inject;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * 单位待办理的问政（PoliticsInfoID单位，type 1全部/2待受理/3待答复，top，dtop）
 */
public class WenZhengDealListModel extends BaseAsynCall<List<WenZhengDealModel>> {

    /**
     * Parameters go in the query string, so every value is sent as URL text; the reply is read as
     * a JSON array.
     */
    interface Api {
        @GET("interface/WenZhengAPI/GetDealList.ashx")
        Observable<JSONArray> request(@QueryMap Map<String, Object> params);
    }

    @Inject
    public WenZhengDealListModel() {
    }

    @Override
    public Observable<List<WenZhengDealModel>> call(RequestParams params) {
        // The same pattern as PoliticalService: ResultMapper runs first, and only its output is
        // converted into models.
        return http().call(Api.class, "base").request(HttpCallAdapter.params(params.getParams()))
                .map(new ResultMapper<JSONArray>())
                .map(new Function<JSONArray, List<WenZhengDealModel>>() {
                    @Override
                    public List<WenZhengDealModel> apply(JSONArray array) {
                        // Each array element is mapped to WenZhengDealModel; an empty array gives
                        // an empty list, not an error.
                        return array.toJavaList(WenZhengDealModel.class);
                    }
                });
    }
}
