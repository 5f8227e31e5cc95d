/*
 * Keeps the logged-in user as a fastjson string under one shared-preferences key. Every read
 * parses that string again, so no in-memory copy can go stale after saveUser. isLogin and
 * getUserId both derive from getUser. accountLogin only routes to the login page, and saving the
 * result is the host app's job.
 */
package com.evnedor.android.library.model.helper;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.evnedor.android.library.config.RouteConstants;
import com.evnedor.android.library.model.models.AccountModel;
import com.lanvelio.android.base.framework.uitl.PreferenceUtils;

/**
 * 当前登录用户：宿主应用登录后以saveUser保存（存于框架的SharedPreferences），未登录时getUser为null
 */
public final class AccountHelper {

    static final String KEY_ACCOUNT = "account_user";

    private AccountHelper() {
    }

    private static final class InstanceHolder {
        private static final AccountHelper INSTANCE = new AccountHelper();
    }

    public static AccountHelper getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * 打开登录页
     */
    public static void accountLogin() {
        ARouter.getInstance().build(RouteConstants.LoginRoutes.LOGIN).navigation();
    }

    public AccountModel getUser() {
        String json = PreferenceUtils.getPreferences().getString(KEY_ACCOUNT, null);
        // A missing or empty string yields null; any other string is parsed into a new
        // AccountModel on each call.
        return TextUtils.isEmpty(json) ? null : JSON.parseObject(json, AccountModel.class);
    }

    /**
     * 保存登录的用户，null表示退出登录
     */
    public void saveUser(AccountModel user) {
        // Passing null to putString removes the key, so a later getUser returns null. apply
        // updates the in-memory preferences at once and writes to disk in the background.
        PreferenceUtils.getPreferences().edit()
                .putString(KEY_ACCOUNT, user == null ? null : JSON.toJSONString(user))
                .apply();
    }

    public boolean isLogin() {
        AccountModel user = getUser();
        // A stored user without a GUID counts as logged out; for example, {"UserName":"a"} gives
        // false.
        return user != null && !TextUtils.isEmpty(user.getUserGUID());
    }

    public String getUserId() {
        AccountModel user = getUser();
        // Null both when nobody is stored and when the stored user has no GUID; callers such as
        // the API calls send this value as it is.
        return user == null ? null : user.getUserGUID();
    }
}
