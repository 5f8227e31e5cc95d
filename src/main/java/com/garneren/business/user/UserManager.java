/*
 * Fronts the user library's account manager for the business modules; that class shares this
 * simple name, so it is always written fully qualified. Login and certification state are read
 * from that manager on every call, and nothing is cached here. Certification and the face check
 * both register a one-shot callback with NxFaceCertManager and then launch the face form, but only
 * the certification path writes back to the stored user. App info is a single network request
 * whose answer arrives on the main thread.
 */
package com.garneren.business.user;

import android.text.TextUtils;

import com.garneren.business.user.net.UserApi;
import com.garneren.businessface_ningxiang.facecheck.NxFaceCertFormH5Activity;
import com.garneren.businessface_ningxiang.facecheck.NxFaceCertManager;
import com.garneren.lib.base.AppProxy;
import com.garneren.lib.net.ApiGenerator;
import com.garneren.lib.net.resp.BaseRespObserver;
import com.garneren.lib.net.transform.RespV2Transformer;
import com.garneren.lib.userbase.base.data.user.User;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.Map;

/**
 * The account flows that the business modules ask for, over the signed-in user of the user
 * library. This version's source has no sign-in screen: a login that is needed ends with its
 * failure answer. Certification and the face check run the face form (NxFaceCertFormH5Activity)
 * for the signed-in user; a passed certification adds the face type to the user's
 * certificationType. An open-platform app's info is asked of the platform server.
 */
public class UserManager {

    /** The certificationType value of a face certification. */
    private static final String CERT_TYPE_FACE = "2";

    /**
     * An eager singleton that holds no state of its own, so this instance and UserProxy's instance
     * behave alike.
     */
    private static final UserManager INSTANCE = new UserManager();

    public static UserManager getInstance() {
        return INSTANCE;
    }

    /**
     * The current user is read anew from the library manager on each call, so a change of account
     * is seen at once.
     */
    private User user() {
        return com.garneren.lib.userbase.user.manager.UserManager.getInstance().getUser();
    }

    public boolean isLogin() {
        return com.garneren.lib.userbase.user.manager.UserManager.getInstance().isLogin();
    }

    /** Whether the user has done any certification. */
    public boolean isCertified() {
        // isLogin is checked first, so a signed-out state never counts as certified. Any non-empty
        // certificationType counts, not just the face type.
        return isLogin() && !TextUtils.isEmpty(user().certificationType);
    }

    /** The signed-in user's field named key as text, null when it is unset or unknown. */
    public String getUserInfo(String key) {
        // Serializes the user with Gson and looks key up among the JSON names, which are the field
        // names unless User renames them. For example, getUserInfo("userName") gives
        // user().userName, and a number field holding 3 comes back as "3".
        JsonElement value = new Gson().toJsonTree(user()).getAsJsonObject().get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** The same as getUserInfo. */
    public String getUserProperty(String key) {
        return getUserInfo(key);
    }

    public void toLogin(LoginCallback callback) {
        // No screen is opened here: the answer comes synchronously from the current state, before
        // this method returns.
        if (isLogin()) {
            callback.onLoginSuccess();
        } else {
            callback.onLoginFailed();
        }
    }

    /** The same as toLogin. */
    public void login(LoginCallback callback) {
        toLogin(callback);
    }

    /** Runs the face form for the signed-in user; its outcome goes to callback. */
    private void runFaceForm(NxFaceCertManager.FaceCertCallback callback) {
        // The callback is set before the form starts, so an outcome the form reports always finds
        // its receiver. Starting another form replaces this callback.
        NxFaceCertManager.getInstance().setCallback(callback);
        // The form is launched from the application context with the signed-in user's name and ID
        // number.
        NxFaceCertFormH5Activity.Jump(AppProxy.getInstance().getApplication(), user().userName, user().idCard);
    }

    public void toCertification(int type, final CertificationCallback callback) {
        if (!isLogin()) {
            callback.onCertificationFailed();
            return;
        }
        runFaceForm(new NxFaceCertManager.FaceCertCallback() {
            @Override
            public void onSuccess(String thirdResult) {
                // The user is updated and saved before the caller hears of success, so the
                // callback runs after the saved user already carries the added type.
                User user = user();
                user.addCertType(CERT_TYPE_FACE);
                com.garneren.lib.userbase.user.manager.UserManager.getInstance().updateUser(user);
                callback.onCertificationSuccess();
            }

            @Override
            public void onFail(String msg, String thirdResult) {
                // The form's message and third-party result are dropped; the caller learns only
                // that it failed.
                callback.onCertificationFailed();
            }
        });
    }

    public void toFaceCheck(String identifier, final FaceCheckListener listener) {
        if (!isLogin()) {
            listener.onFaceCheckFailed();
            return;
        }
        runFaceForm(new NxFaceCertManager.FaceCertCallback() {
            @Override
            public void onSuccess(String thirdResult) {
                // The form's raw result is passed under the single key "thirdResult", in a map
                // that cannot be modified.
                listener.onFaceCheckSuccess(Collections.singletonMap("thirdResult", thirdResult));
            }

            @Override
            public void onFail(String msg, String thirdResult) {
                listener.onFaceCheckFailed();
            }
        });
    }

    public void requestAppInfo(String appId, final AppInfoCallback callback) {
        // The platform user manager's token goes with the request, and the body is the one-entry
        // map {appId: appId}. The request runs on the io scheduler and both answers arrive on the
        // main thread, so callback may touch views.
        ApiGenerator.createApi(UserApi.class)
                .queryAppInfo(AppProxy.getInstance().getUserManager().getToken(), Collections.singletonMap("appId", appId))
                .compose(RespV2Transformer.<Map<String, String>>newInstance())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRespObserver<Map<String, String>>() {
                    @Override
                    public void onSuccess(Map<String, String> info) {
                        callback.onSuccess(info);
                    }

                    @Override
                    public void onV2Error(String code, String msg) {
                        // A v2 error's code and message are not passed on; callback gets a bare
                        // onFailed.
                        callback.onFailed();
                    }
                });
    }
}
