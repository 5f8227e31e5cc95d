/*
 * Turns the Rx streams from AddressBiz into ResultCallback calls, taking the current user's token
 * from AppProxy's user manager for every server request. The two area loads subscribe with plain
 * success and error consumers and keep their Disposable in a shared CompositeDisposable. The
 * address calls instead subscribe a BaseRespObserver that maps onSuccess and onV2Error onto the
 * callback. A null callback is accepted everywhere: the request still runs and its result is
 * simply dropped.
 */
package com.garneren.business.mine.address;

import com.garneren.business.mine.callback.ResultCallback;
import com.garneren.business.mine.params.AddressParam;
import com.garneren.business.mine.params.UpdateAddressParam;
import com.garneren.business.mine.params.OrgArea;
import com.garneren.business.mine.resp.AddressListResp;
import com.garneren.business.mine.resp.AddressResp;
import com.garneren.business.mine.resp.CSAddressListResp;
import com.garneren.business.mine.resp.RealNameTypeResp;
import com.garneren.lib.base.AppProxy;
import com.garneren.lib.net.resp.BaseRespObserver;
import com.garneren.lib.net.resp.VoidObject;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class AddressServiceImpl implements AddressService {

    /**
     * This holds only the area-load subscriptions. clear() disposes them but, unlike dispose(),
     * leaves the container usable, so loads started later can still be added.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void loadOrgAreas(final ResultCallback<List<OrgArea>> callback) {
        // Each list the cache stream emits is passed on, so the callback runs once per emitted
        // list.
        Disposable subscription = AddressBiz.fetchCachedOrgAreas()
                .subscribe(new Consumer<List<OrgArea>>() {
                    @Override
                    public void accept(List<OrgArea> resp) throws Exception {
                        if (callback != null) {
                            callback.onSuccess(resp);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (callback != null) {
                            // This path has no server error code, so the code is an empty string
                            // and the exception message becomes the text.
                            callback.onFailed("", throwable.getMessage());
                        }
                    }
                });

        disposables.add(subscription);
    }

    @Override
    public void loadAreas(final ResultCallback<List<OrgArea>> callback) {
        // If the server returns an empty list, the stream completes without emitting. In that case
        // neither onSuccess nor onFailed is called.
        Disposable subscription = AddressBiz.fetchOrgAreas(AppProxy.getInstance().getUserManager().getUser().getToken())
                .subscribe(new Consumer<List<OrgArea>>() {
                    @Override
                    public void accept(List<OrgArea> resp) throws Exception {
                        if (callback != null) {
                            callback.onSuccess(resp);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (callback != null) {
                            callback.onFailed("", throwable.getMessage());
                        }
                    }
                });

        disposables.add(subscription);
    }

    @Override
    public void addAddress(AddressParam param, final ResultCallback<AddressResp> callback) {
        AddressBiz.addAddress(AppProxy.getInstance().getUserManager().getUser().getToken(), param)
                .subscribe(new BaseRespObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        handleResult((AddressResp) o);
                    }

                    // The server's code and message are passed to the callback unchanged.
                    @Override
                    public void onV2Error(String code, String msg) {
                        if (callback != null) {
                            callback.onFailed(code, msg);
                        }
                    }

                    public void handleResult(AddressResp data) {
                        if (callback != null) {
                            callback.onSuccess(data);
                        }
                    }
                })
        ;
    }

    @Override
    public void loadRealNameType(final ResultCallback<RealNameTypeResp> callback) {
    }

    @Override
    public void loadAddressList(final ResultCallback<AddressListResp> callback) {
        // The server list arrives as a CSAddressListResp and is placed in the list field of a new
        // AddressListResp, the type the callback expects.
        AddressBiz.fetchAddressList(
                AppProxy.getInstance().getUserManager().getToken())
                .subscribe(new BaseRespObserver() {
                    @Override
                    public void onSuccess(Object csAddressListResp) {
                        handleList((CSAddressListResp) csAddressListResp);
                    }

                    @Override
                    public void onV2Error(String code, String msg) {
                        if(callback != null){
                            callback.onFailed(code,msg);
                        }
                    }

                    public void handleList(CSAddressListResp list) {
                        if (callback != null) {
                            AddressListResp resp = new AddressListResp();
                            resp.list = list;
                            callback.onSuccess(resp);
                        }
                    }
                });
    }

    @Override
    public void setDefaultAddress(String addressId, final ResultCallback<VoidObject> callback) {
        // Success carries only a VoidObject and no address data. Reading the changed default
        // requires another loadAddressList.
        AddressBiz.setDefaultAddress(AppProxy.getInstance().getUserManager().getToken(), addressId)
                .subscribe(new BaseRespObserver() {
                    @Override
                    public void onSuccess(Object voidObj) {
                        handleVoid((VoidObject) voidObj);
                    }

                    @Override
                    public void onV2Error(String code, String msg) {
                        if(callback != null){
                            callback.onFailed(code,msg);
                        }
                    }

                    public void handleVoid(VoidObject o) {
                        if (callback != null) {
                            callback.onSuccess(o);
                        }
                    }
                });
    }

    @Override
    public void updateAddress(UpdateAddressParam updateParam, final ResultCallback<VoidObject> callback) {
        // As with setDefaultAddress, success yields only a VoidObject and failure yields the
        // server's code and message.
        AddressBiz.updateAddress(AppProxy.getInstance().getUserManager().getToken(), updateParam).subscribe(new BaseRespObserver() {
            @Override
            public void onSuccess(Object voidObject) {
                handleVoid((VoidObject) voidObject);
            }

            @Override
            public void onV2Error(String code, String msg) {
                if(callback != null){
                    callback.onFailed(code,msg);
                }
            }

            public void handleVoid(VoidObject obj) {
                if (callback != null) {
                    callback.onSuccess(obj);
                }
            }

        });
    }

    @Override
    public void deleteAddress(String addressId, final ResultCallback<VoidObject> callback) {
        AddressBiz.deleteAddress(AppProxy.getInstance().getUserManager().getToken(), addressId).subscribe(new BaseRespObserver() {
            @Override
            public void onSuccess(Object voidObject) {
                handleVoid((VoidObject) voidObject);
            }

            @Override
            public void onV2Error(String code, String msg) {
                if(callback != null){
                    callback.onFailed(code, msg);
                }
            }

            public void handleVoid(VoidObject obj) {
                if (callback != null) {
                    callback.onSuccess(obj);
                }
            }

        });
    }

    @Override
    public void clearSubscriptions() {
        if (disposables != null) {
            disposables.clear();
        }
    }
}
