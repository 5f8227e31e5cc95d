/*
 * Runs a chain of user prerequisites encoded in the decimal digits of one integer: login, then
 * certification, then an app-info lookup, all reporting through one AuthCallback. ensureCertified
 * handles the ones digit, then the last two digits, then the last three, and calls itself with a
 * reduced code after a step succeeds. The other three methods each wrap one user-manager call and
 * turn its callback into onSuccess or onFailure. Any failure ends the chain.
 */
package com.pingan.smt.behavior;

import android.content.Context;
import android.text.TextUtils;

import com.garneren.business.user.AppInfoCallback;
import com.garneren.business.user.CertificationCallback;
import com.garneren.business.user.LoginCallback;
import com.garneren.business.user.UserManager;
import com.garneren.lib.widget.NetworkUtils;
import com.pingan.smt.R;

import java.util.HashMap;
import java.util.Map;

public class AuthFlowHelper {

    /**
     * Ones-digit login flag; ensureCertified subtracts it so the recursive call sees a zero ones
     * digit.
     */
    public static final int CERT_LEVEL_1 = 1;
    /**
     * Matched against certCode % 100, so only exact values count: 120 matches 20, while 125 is
     * certified at level 1.
     */
    public static final int CERT_LEVEL_2  = 20;
    public static final int CERT_LEVEL_3 = 30;
    public static final int CERT_LEVEL_4 = 40;
    /**
     * Matched against certCode % 1000 once the lower groups are zero: 1100 still matches, while
     * 200 ends as success with no data.
     */
    public static final int CERT_LEVEL_100 = 100;

    private static final String VALUE_TRUE = "true";
    /**
     * Marker put in the success map when the user already meets a level; ensureCertified moves on
     * to the next digit group only when it is present.
     */
    private static final String KEY_ALREADY_CERTIFIED = "isAlreadyCerted";

    /**
     * onSuccess may receive null; a map is passed only for the already-met certification result
     * and for app info.
     */
    public static interface AuthCallback {
        void onSuccess(Map<String,String> params);
        void onFailure(String errMsg);
    }

    // certCode 个位为 1 时先登录；末两位 20/30/40 分别按认证等级 0/1/3 认证，其余非 0 值按等级 1 认证；
    // 末三位为 100 时获取应用信息
    public void ensureCertified(final Context context, final int certCode, final Map<String,String> params, final AuthCallback callback) {
        int certFlag = certCode%10;
        if(certFlag == CERT_LEVEL_1) {
            ensureLoggedIn(new AuthCallback(){
                @Override
                public void onSuccess(Map<String,String> maps) {
                    ensureCertified(context,certCode - CERT_LEVEL_1, params,callback);
                }

                @Override
                public void onFailure(String errMsg) {
                    callback.onFailure(errMsg);
                }
            });
        }else {
            int certType = certCode%100;
            if (certType != 0) {
                int level = 1;
                if (certType == CERT_LEVEL_2) {
                    level = 0;
                } else if (certType == CERT_LEVEL_4) {
                    level = 3;
                }
                ensureCertificationLevel(level, new AuthCallback() {
                    @Override
                    public void onSuccess(Map<String, String> maps) {
                        // A fresh certification succeeds with a null map and ends the chain here,
                        // so for 121 the app-info step runs only if the user was certified
                        // already.
                        if(maps != null && maps.containsKey(KEY_ALREADY_CERTIFIED)) {
                            // Clears the two lowest digits: 120 becomes 100, which the next pass
                            // sends to fetchAppInfo.
                            int nextCertCode = certCode - certCode%100;
                            ensureCertified(context,nextCertCode,params,callback);
                        }else {
                            callback.onSuccess(null);
                        }
                    }

                    @Override
                    public void onFailure(String errMsg) {
                        callback.onFailure(errMsg);
                    }
                });
            } else if (certCode%1000 == CERT_LEVEL_100) {
                fetchAppInfo(context,params,new AuthCallback(){
                    @Override
                    public void onSuccess(Map<String, String> maps) {
                        callback.onSuccess(maps);
                    }

                    @Override
                    public void onFailure(String errMsg) {
                        callback.onFailure(errMsg);
                    }
                });
            } else {
                callback.onSuccess(null);
            }
        }
    }

    public void ensureLoggedIn(final AuthCallback callback) {
        if (UserManager.getInstance().isLogin()) {//登录
            callback.onSuccess(null);
        } else {
            // Login failure and cancel both end in onFailure, each with its own message.
            UserManager.getInstance().toLogin(new LoginCallback() {
                @Override
                public void onLoginSuccess() {
                    callback.onSuccess(null);
                }

                @Override
                public void onLoginFailed() {
                    callback.onFailure("登陆失败");
                }

                @Override
                public void onLoginCancled() {
                    callback.onFailure("取消登陆");
                }
            });
        }
    }

    public void ensureCertificationLevel(final int level,final AuthCallback callback) {
        // Levels 0 to 2 accept any certification, and level 3 needs certificationType to contain
        // the character 2. An unmet check, or any other level, falls through to toCertification,
        // whose success carries a null map.
        switch (level) {
            case 0:
            case 1:
            case 2:
                if (UserManager.getInstance().isCertified()) {
                    HashMap<String,String> params = new HashMap<>();
                    params.put(KEY_ALREADY_CERTIFIED,VALUE_TRUE);
                    callback.onSuccess(params);
                    return;
                }
                break;
            case 3:
                if(!TextUtils.isEmpty(UserManager.getInstance().getUserProperty("certificationType")) && UserManager.getInstance().getUserProperty("certificationType").contains("2")) {
                    HashMap<String,String> params = new HashMap<>();
                    params.put(KEY_ALREADY_CERTIFIED,VALUE_TRUE);
                    callback.onSuccess(params);
                    return;
                }
                break;
        }

        UserManager.getInstance().toCertification(level, new CertificationCallback() {

            @Override
            public void onCertificationSuccess() {
                callback.onSuccess(null);
            }

            @Override
            public void onCertificationFailed() {
                callback.onFailure("认证失败");
            }

            @Override
            public void onCertificationCancled(){
                callback.onFailure("取消认证");
            }
        });

    }

    public void fetchAppInfo(final Context context, Map<String, String> map, final AuthCallback callback) {
        String appUrlKey = "appid";
        String appId = null;
        // A null map or a missing appid key leaves appId null, and the request is still sent.
        if(map != null) {
            appId = map.get(appUrlKey);
        }

        // Offline, nothing is requested and the failure carries the localized network error text;
        // request failure and cancel report a null message.
        if(NetworkUtils.isNetworkConnected(context)) {
            UserManager.getInstance().requestAppInfo(appId, new AppInfoCallback() {
                @Override
                public void onSuccess(Map<String, String> params) {
                    callback.onSuccess(params);
                }

                @Override
                public void onFailed() {
                    callback.onFailure(null);
                }

                @Override
                public void onCancel() {
                    callback.onFailure(null);
                }
            });
        } else {
            callback.onFailure(context.getString(R.string.common_network_error_tips));
        }
    }
}
