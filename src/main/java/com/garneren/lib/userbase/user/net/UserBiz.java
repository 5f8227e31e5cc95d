/*
 * Builds a Retrofit service from UserInfoApi through ApiGenerator and runs its call as an RxJava
 * Single. The request runs on the IO scheduler, its BaseV2Resp envelope is unwrapped to the User,
 * and the outcome reaches a SimpleCallback on the main thread.
 */
package com.garneren.lib.userbase.user.net;

import com.garneren.lib.base.AppProxy;
import com.garneren.lib.net.ApiGenerator;
import com.garneren.lib.net.resp.BaseRespObserver;
import com.garneren.lib.net.resp.BaseV2Resp;
import com.garneren.lib.net.transform.RespV2Transformer;
import com.garneren.lib.userbase.base.data.user.User;
import com.garneren.lib.userbase.user.config.UserUrlConfig;
import com.garneren.lib.userbase.user.net.callback.SimpleCallback;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;

/** The user library's requests to the server, with the signed-in user's token; answers come on the main thread. */
public class UserBiz {

    interface UserInfoApi {
        @POST
        Single<BaseV2Resp<User>> getUserInfo(@Url String url, @Header("token") String token);
    }

    private static final UserBiz INSTANCE = new UserBiz();

    public static UserBiz getInstance() {
        return INSTANCE;
    }

    /** Asks the server for the signed-in user's details (name, ID number ...); the stored user is left as it is. */
    public void getUserInfo(final SimpleCallback<User> callback) {
        ApiGenerator.createApi(UserInfoApi.class)
                .getUserInfo(UserUrlConfig.getInstance().getUserInfoUrl(), AppProxy.getInstance().getUserManager().getToken())
                .compose(RespV2Transformer.<User>newInstance())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRespObserver<User>() {
                    @Override
                    public void onSuccess(User user) {
                        callback.onSuccess(user);
                    }

                    // Errors arrive as the server's code and message and go to onError, so the
                    // callback's default toast applies.
                    @Override
                    public void onV2Error(String code, String msg) {
                        callback.onError(code, msg);
                    }
                });
    }
}
