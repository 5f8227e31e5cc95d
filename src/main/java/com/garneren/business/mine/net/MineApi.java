/*
 * Retrofit declarations of the address calls. Each is a POST with the token header and a
 * Gson-serialized body, and returns a Single of the BaseV2Resp envelope. The two list calls send
 * only the user id from UserIdParam; the others send address parameters.
 */
package com.garneren.business.mine.net;

import com.garneren.business.mine.address.AddressUrls;
import com.garneren.business.mine.params.AddressParam;
import com.garneren.business.mine.params.DeleteAddressParam;
import com.garneren.business.mine.params.SetDefaultParam;
import com.garneren.business.mine.params.UpdateAddressParam;
import com.garneren.business.mine.resp.AddressResp;
import com.garneren.business.mine.resp.CSAddressListResp;
import com.garneren.business.mine.resp.CSAreaListResp;
import com.garneren.business.mine.resp.UserIdParam;
import com.garneren.lib.net.resp.BaseV2Resp;
import com.garneren.lib.net.resp.VoidObject;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * The address book calls with the user's token and a JSON body, on the same paths as AddressApi.
 */
public interface MineApi {

    /**
     * Area list on ORG_AREA_LIST_URL; the data is a bare JSON array read as CSAreaListResp.
     */
    @POST(AddressUrls.ORG_AREA_LIST_URL)
    Single<BaseV2Resp<CSAreaListResp>> getAreaList(@Header("token") String token, @Body UserIdParam param);

    @POST(AddressUrls.ADD_ADDRESS_URL)
    Single<BaseV2Resp<AddressResp>> addAddress(@Header("token") String token, @Body AddressParam param);

    /**
     * The data arrives as a bare JSON array of addresses, so it is read into a list subclass
     * rather than a wrapper like AddressListResp.
     */
    @POST(AddressUrls.GET_ADDRESS_LIST_URL)
    Single<BaseV2Resp<CSAddressListResp>> getAddressList(@Header("token") String token, @Body UserIdParam param);

    @POST(AddressUrls.SET_DEFAULT_ADDRESS_URL)
    Single<BaseV2Resp<VoidObject>> setDefaultAddress(@Header("token") String token, @Body SetDefaultParam param);

    /**
     * The body carries every AddressParam field plus addressId.
     */
    @POST(AddressUrls.UPDATE_ADDRESS_URL)
    Single<BaseV2Resp<VoidObject>> updateAddress(@Header("token") String token, @Body UpdateAddressParam param);

    @POST(AddressUrls.DELETE_ADDRESS_URL)
    Single<BaseV2Resp<VoidObject>> deleteAddress(@Header("token") String token, @Body DeleteAddressParam param);
}
