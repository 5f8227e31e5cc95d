package com.garneren.business.user;

import android.text.TextUtils;

import com.garneren.lib.userbase.base.data.user.User;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

/**
 * The account flows that the business modules ask for, over the signed-in user of the user
 * library. This version's source has no sign-in, certification, face check or open-platform
 * screens: when one of them is needed (the user is not signed in, not certified), the call ends
 * with its failure answer.
 */
public class UserManager {

    private static final UserManager INSTANCE = new UserManager();

    public static UserManager getInstance() {
        return INSTANCE;
    }

    private User user() {
        return com.garneren.lib.userbase.user.manager.UserManager.getInstance().getUser();
    }

    public boolean isLogin() {
        return com.garneren.lib.userbase.user.manager.UserManager.getInstance().isLogin();
    }

    /** Whether the user has done any certification. */
    public boolean isCertified() {
        return isLogin() && !TextUtils.isEmpty(user().certificationType);
    }

    /** The signed-in user's field named key as text, null when it is unset or unknown. */
    public String getUserInfo(String key) {
        JsonElement value = new Gson().toJsonTree(user()).getAsJsonObject().get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** The same as getUserInfo. */
    public String getUserProperty(String key) {
        return getUserInfo(key);
    }

    public void toLogin(LoginCallback callback) {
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

    public void toCertification(int type, CertificationCallback callback) {
        callback.onCertificationFailed();
    }

    public void toFaceCheck(String identifier, FaceCheckListener listener) {
        listener.onFaceCheckFailed();
    }

    public void requestAppInfo(String appId, AppInfoCallback callback) {
        callback.onFailed();
    }
}
