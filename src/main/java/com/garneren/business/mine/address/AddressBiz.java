/*
 * Builds the Rx pipelines behind the address features. Each static method creates an API proxy
 * with ApiGenerator, sends the request and unwraps the server envelope with a transformer. It then
 * runs the network work on the io scheduler and delivers results on the Android main thread. Most
 * calls go through MineApi with a user token and the V2 transformer, while the real-name query
 * uses AddressApi with RespTransformer and no token. The area list is also cached: fetchOrgAreas
 * writes it to CacheStore under ORG_AREA_LIST_URL and fetchCachedOrgAreas reads that same key
 * back.
 */
package com.garneren.business.mine.address;

import com.garneren.business.mine.net.EmptyParam;
import com.garneren.business.mine.net.MineApi;
import com.garneren.business.mine.params.AddressParam;
import com.garneren.business.mine.params.DeleteAddressParam;
import com.garneren.business.mine.params.OrgArea;
import com.garneren.business.mine.params.SetDefaultParam;
import com.garneren.business.mine.params.UpdateAddressParam;
import com.garneren.business.mine.resp.AddressResp;
import com.garneren.business.mine.resp.CSAddressListResp;
import com.garneren.business.mine.resp.CSAreaListResp;
import com.garneren.business.mine.resp.RealNameTypeResp;
import com.garneren.business.mine.resp.UserIdParam;
import com.garneren.lib.net.ApiGenerator;
import com.garneren.lib.net.param.BaseParam;
import com.garneren.lib.net.resp.VoidObject;
import com.garneren.lib.net.transform.RespTransformer;
import com.garneren.lib.net.transform.RespV2Transformer;
import com.garneren.lib.storage.cache.CacheStore;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AddressBiz {
    private static final String TAG = "AddressBiz";


    /**
     * Reads back the area list that fetchOrgAreas stored. The key must match the one used for the
     * write, or this read will not see those writes.
     */
    public static Flowable<List<OrgArea>> fetchCachedOrgAreas() {
        return CacheStore.getList(AddressUrls.ORG_AREA_LIST_URL, OrgArea.class);
    }


    /**
     * Fetches the areas from the server and caches a non-empty list before handing it to the main
     * thread.
     */
    public static Flowable<List<OrgArea>> fetchOrgAreas(String token) {
        UserIdParam userIdParam = new UserIdParam();
        return ApiGenerator.createApi(MineApi.class)
                .getAreaList(token, userIdParam)
                .compose(RespV2Transformer.<CSAreaListResp>newInstance())
                .flatMap(new Function<CSAreaListResp, SingleSource<List<OrgArea>>>() {
                    @Override
                    public SingleSource<List<OrgArea>> apply(CSAreaListResp areaList) throws Exception {
                        return wrap(areaList);
                    }

                    public SingleSource<List<OrgArea>> wrap(CSAreaListResp areaList) {
                        return Single.just(areaList);
                    }
                })
                .toFlowable()
                .subscribeOn(Schedulers.io())
                .filter(new Predicate<List<OrgArea>>() {
                    @Override
                    public boolean test(List<OrgArea> orgAreas) throws Exception {
                        return isNotEmpty(orgAreas);
                    }

                    public boolean isNotEmpty(List<OrgArea> orgAreas) {
                        return !orgAreas.isEmpty();
                    }
                })
                .observeOn(Schedulers.io())
                .doOnNext(new Consumer<List<OrgArea>>() {
                    @Override
                    public void accept(List<OrgArea> orgAreas) {
                        CacheStore.put(AddressUrls.ORG_AREA_LIST_URL, orgAreas);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }


    public static Single<AddressResp> addAddress(String token, AddressParam param) {
        // The transformer is created without a type argument. Callers rely on the declared
        // Single<AddressResp> return type when they cast the unwrapped value.
        RespV2Transformer transValue = RespV2Transformer.newInstance();
        return ApiGenerator.createApi(MineApi.class)
                .addAddress(token, param)
                .compose(transValue)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                ;
    }

    public static Single<CSAddressListResp> fetchAddressList(String token) {
        RespV2Transformer transValue = RespV2Transformer.newInstance();
        UserIdParam userIdParam = new UserIdParam();
        return ApiGenerator.createApi(MineApi.class)
                .getAddressList(token, userIdParam)
                .compose(transValue)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                ;
    }

    public static Single<VoidObject> setDefaultAddress(String token, String addressId) {
        // The bare id is wrapped in SetDefaultParam before sending. deleteAddress does the same
        // with DeleteAddressParam.
        SetDefaultParam setDefaultParam = new SetDefaultParam(addressId);
        RespV2Transformer transValue = RespV2Transformer.newInstance();
        return ApiGenerator.createApi(MineApi.class)
                .setDefaultAddress(token, setDefaultParam)
                .compose(transValue)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                ;
    }

    public static Single<VoidObject> updateAddress(String token, UpdateAddressParam updateParam) {
        RespV2Transformer transValue = RespV2Transformer.newInstance();
        return ApiGenerator.createApi(MineApi.class)
                .updateAddress(token, updateParam)
                .compose(transValue)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                ;
    }

    public static Single<VoidObject> deleteAddress(String token, String addressId) {
        DeleteAddressParam deleteParam = new DeleteAddressParam(addressId);
        RespV2Transformer transValue = RespV2Transformer.newInstance();
        return ApiGenerator.createApi(MineApi.class)
                .deleteAddress(token, deleteParam)
                .compose(transValue)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                ;
    }


    public static Single<RealNameTypeResp> queryRealNameType() {
        // No token is sent here. The request is a BaseParam around an empty payload, and the reply
        // is unwrapped by RespTransformer rather than the V2 transformer.
        BaseParam<EmptyParam> param = new BaseParam<>(new EmptyParam());
        RespTransformer transValue = RespTransformer.newInstance();
        return ApiGenerator.createApi(AddressApi.class)
                .queryRealNameType(param)
                .compose(transValue)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                ;
    }

}
