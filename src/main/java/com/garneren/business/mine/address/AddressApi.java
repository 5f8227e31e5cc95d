/*
 * Declares a Retrofit interface for the address and real-name requests. Every call is a
 * form-encoded POST that sends its whole request as one field, jsonData, which holds a BaseParam
 * wrapper. The paths come from AddressUrls, and each reply arrives as a one-shot Single of
 * BaseResp around the typed payload.
 */
package com.garneren.business.mine.address;

import com.garneren.business.mine.net.EmptyParam;
import com.garneren.business.mine.params.AddressListParam;
import com.garneren.business.mine.params.AddressParam;
import com.garneren.business.mine.params.DeleteAddressParam;
import com.garneren.business.mine.params.SetDefaultParam;
import com.garneren.business.mine.params.UpdateAddressParam;
import com.garneren.business.mine.resp.AddressListResp;
import com.garneren.business.mine.resp.AddressResp;
import com.garneren.business.mine.resp.OrgAreaResp;
import com.garneren.business.mine.resp.RealNameTypeResp;
import com.garneren.lib.net.param.BaseParam;
import com.garneren.lib.net.resp.BaseResp;
import com.garneren.lib.net.resp.VoidObject;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AddressApi {
    /**
     * 获取实名认证的类型
     */
    @FormUrlEncoded
    @POST(AddressUrls.QUERY_REAL_NAME_TYPE_URL)
    Single<BaseResp<RealNameTypeResp>> queryRealNameType(@Field("jsonData") BaseParam<EmptyParam> param);


    /**
     * Like queryRealNameType, this takes an empty payload, so the request needs no fields from the
     * caller. The reply carries the area data in an OrgAreaResp.
     */
    @FormUrlEncoded
    @POST(AddressUrls.ORG_AREA_LIST_URL)
    Single<BaseResp<OrgAreaResp>> getOrgAreaList(@Field("jsonData") BaseParam<EmptyParam> param);

    @FormUrlEncoded
    @POST(AddressUrls.ADD_ADDRESS_URL)
    Single<BaseResp<AddressResp>> addAddress(@Field("jsonData") BaseParam<AddressParam> param);

    /**
     * Update, set-default and delete all return VoidObject. Callers therefore learn only whether
     * the call succeeded and get no new address data back.
     */
    @FormUrlEncoded
    @POST(AddressUrls.UPDATE_ADDRESS_URL)
    Single<BaseResp<VoidObject>> updateAddress(@Field("jsonData") BaseParam<UpdateAddressParam> param);

    @FormUrlEncoded
    @POST(AddressUrls.GET_ADDRESS_LIST_URL)
    Single<BaseResp<AddressListResp>> getAddressList(@Field("jsonData") BaseParam<AddressListParam> param);

    @FormUrlEncoded
    @POST(AddressUrls.SET_DEFAULT_ADDRESS_URL)
    Single<BaseResp<VoidObject>> setDefaultAddress(@Field("jsonData") BaseParam<SetDefaultParam> param);


    @FormUrlEncoded
    @POST(AddressUrls.DELETE_ADDRESS_URL)
    Single<BaseResp<VoidObject>> deleteAddress(@Field("jsonData") BaseParam<DeleteAddressParam> param);
}
