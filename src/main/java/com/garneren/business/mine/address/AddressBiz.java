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

import io.reactivex.ai;
import io.reactivex.ao;
import io.reactivex.b.g;
import io.reactivex.b.h;
import io.reactivex.b.r;
import io.reactivex.j;

import java.util.List;

/**
 * Stateless static builders for the address requests. Each method creates a fresh API proxy
 * through ApiGenerator.
 */
public class AddressBiz {
    private static final String TAG = "AddressBiz";


    /**
     * Reads the list stored under ORG_AREA_LIST_URL, which is the same key fetchOrgAreas writes.
     * If the two keys differ, this never finds data.
     */
    public static j<List<OrgArea>> fetchCachedOrgAreas() {
        return CacheStore.getList(AddressUrls.ORG_AREA_LIST_URL, OrgArea.class);
    }


    /**
     * Posts to MineApi.getAreaList with the token, not to AddressApi.getOrgAreaList. The reply
     * passes through RespV2Transformer before any later stage.
     */
    public static j<List<OrgArea>> fetchOrgAreas(String token) {
        UserIdParam userIdParam = new UserIdParam();
        return ApiGenerator.createApi(MineApi.class)
                .getAreaList(token, userIdParam)
                .a(RespV2Transformer.newInstance())
                .V(new h<CSAreaListResp, ao<List<OrgArea>>>() {
                    @Override
                    public ao<List<OrgArea>> apply(CSAreaListResp cs_areaListResp) throws Exception {
                        return wrap(cs_areaListResp);
                    }

                    public ao<List<OrgArea>> wrap(CSAreaListResp cs_areaListResp) {
                        return ai.gN(cs_areaListResp);
                    }
                })
                .bWe()
                .c(new r<List<OrgArea>>() {
                    @Override
                    public boolean test(List<OrgArea> OrgAreas) throws Exception {
                        // Passes only non-empty lists. A null list would throw
                        // NullPointerException here.
                        return isNotEmpty(OrgAreas);
                    }

                    public boolean isNotEmpty(List<OrgArea> OrgAreas) {
                        return !OrgAreas.isEmpty();
                    }
                })
                .d(io.reactivex.e.b.cbL())
                .f(new g<List<OrgArea>>() {
                    @Override
                    public void accept(List<OrgArea> OrgAreas) {
                        // Cached under the request path, which is also the read key used by
                        // fetchCachedOrgAreas.
                        CacheStore.put(AddressUrls.ORG_AREA_LIST_URL, OrgAreas);
                    }
                })
                .d(io.reactivex.android.b.a.bXi());
    }


    /**
     * The address calls below share one pattern: post with the caller's token, apply
     * RespV2Transformer, then set the same two schedulers. Nothing is cached.
     */
    public static ai<AddressResp> addAddress(String token, AddressParam param) {
        RespV2Transformer transValue = RespV2Transformer.newInstance();
        return ApiGenerator.createApi(MineApi.class)
                .addAddress(token, param)
                .a(transValue)
                .n(io.reactivex.e.b.cbL())
                .m(io.reactivex.android.b.a.bXi())
                ;
    }

    public static ai<CSAddressListResp> fetchAddressList(String token) {
        RespV2Transformer transValue = RespV2Transformer.newInstance();
        UserIdParam userIdParam = new UserIdParam();
        return ApiGenerator.createApi(MineApi.class)
                .getAddressList(token, userIdParam)
                .a(transValue)
                .n(io.reactivex.e.b.cbL())
                .m(io.reactivex.android.b.a.bXi())
                ;
    }

    public static ai<VoidObject> setDefaultAddress(String token, String addressId) {
        // addressId is wrapped as given, with no null or empty check here.
        SetDefaultParam setDefaultParam = new SetDefaultParam(addressId);
        RespV2Transformer transValue = RespV2Transformer.newInstance();
        return ApiGenerator.createApi(MineApi.class)
                .setDefaultAddress(token, setDefaultParam)
                .a(transValue)
                .n(io.reactivex.e.b.cbL())
                .m(io.reactivex.android.b.a.bXi())
                ;
    }

    public static ai<VoidObject> updateAddress(String token, UpdateAddressParam updateParam) {
        RespV2Transformer transValue = RespV2Transformer.newInstance();
        return ApiGenerator.createApi(MineApi.class)
                .updateAddress(token, updateParam)
                .a(transValue)
                .n(io.reactivex.e.b.cbL())
                .m(io.reactivex.android.b.a.bXi())
                ;
    }

    public static ai<VoidObject> deleteAddress(String token, String addressId) {
        DeleteAddressParam deleteParam = new DeleteAddressParam(addressId);
        RespV2Transformer transValue = RespV2Transformer.newInstance();
        return ApiGenerator.createApi(MineApi.class)
                .deleteAddress(token, deleteParam)
                .a(transValue)
                .n(io.reactivex.e.b.cbL())
                .m(io.reactivex.android.b.a.bXi())
                ;
    }


    /**
     * This is the only call built on AddressApi and RespTransformer, and it sends no token. The
     * body is an EmptyParam inside BaseParam.
     */
    public static ai<RealNameTypeResp> queryRealNameType() {
        BaseParam<EmptyParam> param = new BaseParam<>(new EmptyParam());
        RespTransformer transValue = RespTransformer.newInstance();
        return ApiGenerator.createApi(AddressApi.class)
                .queryRealNameType(param)
                .a(transValue)
                .n(io.reactivex.e.b.cbL())
                .m(io.reactivex.android.b.a.bXi())
                ;
    }

}
