/*
 * Answers a page's request for the user's address by loading the address book asynchronously and
 * picking one address. Success returns the address as response data with code 0. An empty book
 * returns -1 and then lets the subclass prompt the user, and a load failure returns -1 with the
 * service's message. The page always gets exactly one callback.
 */
package com.garneren.lib.openplatform;

import android.content.Context;

import com.garneren.business.mine.address.AddressServiceFactory;
import com.garneren.business.mine.callback.ResultCallback;
import com.garneren.business.mine.resp.AddressListResp;
import com.garneren.business.mine.resp.AddressResp;
import com.garneren.lib.hybrid.behavior.BehaviorHandler;
import com.garneren.lib.hybrid.callback.CallBackFunction;
import com.garneren.lib.smtbrowser.entity.ResponseBean;
import com.google.gson.Gson;

import java.io.Serializable;

/**
 * Gives the page the user's address (the default one, else the first) from the address book. With
 * none, the page gets code -1 and the user is asked to add one (showNoAddressDialog).
 */
public abstract class UserAddressAuthBehavior implements BehaviorHandler, Serializable {
    /**
     * Kept for subclasses to use in showNoAddressDialog; it is transient because the class is
     * Serializable and a Context cannot be serialised.
     */
    protected transient Context context;

    /**
     * Called on the no-address path only, after the page has already been answered.
     */
    protected abstract void showNoAddressDialog();

    @Override
    public void handler(Context context, String data, final CallBackFunction function, final ResponseBean response) {
        // Stored before the async load, so it is already set when showNoAddressDialog runs from
        // the callback.
        this.context = context;
        AddressServiceFactory.createService().loadAddressList(new ResultCallback<AddressListResp>() {
            @Override
            public void onSuccess(AddressListResp list) {
                AddressResp chosen = null;
                if (list.list != null) {
                    for (AddressResp address : list.list) {
                        // The first address is taken at once, and the first default one replaces
                        // it and ends the loop: [A, B(default), C(default)] gives B, and [A, B]
                        // with no default gives A.
                        if (chosen == null || address.isDefaultAddress()) {
                            chosen = address;
                        }
                        if (address.isDefaultAddress()) {
                            break;
                        }
                    }
                }
                // A null or empty list leaves chosen null.
                if (chosen == null) {
                    response.code = -1;
                    response.message = "未添加地址";
                    // The page is answered before the dialog opens, so it never waits on the user.
                    function.onCallBack(new Gson().toJson(response));
                    showNoAddressDialog();
                    return;
                }
                response.code = 0;
                response.data = chosen;
                function.onCallBack(new Gson().toJson(response));
            }

            @Override
            public void onFailed(String code, String msg) {
                // On failure no dialog is shown; the page only gets the service's message.
                response.code = -1;
                response.message = msg;
                function.onCallBack(new Gson().toJson(response));
            }
        });
    }
}
