/*
 * Defines a callback-based facade over the address operations. Each method starts a request and
 * reports the outcome through a ResultCallback instead of returning a value. clearSubscriptions
 * lets the owner cancel the work the implementation is tracking.
 */
package com.garneren.business.mine.address;

import com.garneren.business.mine.callback.ResultCallback;
import com.garneren.business.mine.params.AddressParam;
import com.garneren.business.mine.params.OrgArea;
import com.garneren.business.mine.params.UpdateAddressParam;
import com.garneren.business.mine.resp.AddressListResp;
import com.garneren.business.mine.resp.AddressResp;
import com.garneren.business.mine.resp.RealNameTypeResp;
import com.garneren.lib.net.resp.VoidObject;

import java.util.List;

public interface AddressService {

    //从缓存加载区域列表
    public void loadOrgAreas(ResultCallback<List<OrgArea>> callback);

    //从服务端加载区域列表并写入缓存
    public void loadAreas(ResultCallback<List<OrgArea>> callback);

    //新建地址
    public void addAddress(AddressParam param, ResultCallback<AddressResp> callback);

    //加载地址列表
    public void loadAddressList(ResultCallback<AddressListResp> callback);

    //设置默认地址
    public void setDefaultAddress(String addressId, ResultCallback<VoidObject> callback);

    //更新地址
    public void updateAddress(UpdateAddressParam updateParam, ResultCallback<VoidObject> callback);

    //删除地址
    public void deleteAddress(String addressId, ResultCallback<VoidObject> callback);

    //查询实名认证类型
    public void loadRealNameType(ResultCallback<RealNameTypeResp> callback);

    /**
     * Call this when the caller is finished with the service, so that tracked loads stop before
     * their callbacks fire.
     */
    public void clearSubscriptions();
}
