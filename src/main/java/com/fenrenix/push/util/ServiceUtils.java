/*
 * Checks whether a given service class of a given package is currently running, and starts a
 * service by explicit package and class name. Both methods do nothing for a null context or an
 * empty name, and both swallow failures: the check answers false and the start only logs.
 */
package com.fenrenix.push.util;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import java.util.List;

public class ServiceUtils {

    private static final String TAG = "o";

    /**
     * 通过类名检测服务是否存在
     */
    public static boolean isServiceRunning(Context context, String pkgName, String clsName) {
        Logger.debug(TAG, "isServiceRunning : " + pkgName + "/" + clsName);
        if (context != null && !TextUtils.isEmpty(pkgName)
                && !TextUtils.isEmpty(clsName)) {

            try {
                // Throws if the package is not installed; the empty catch then leads to a false
                // result.
                Context remoteContext = context.createPackageContext(pkgName,
                        Context.CONTEXT_IGNORE_SECURITY);
                ActivityManager activityManager = (ActivityManager) remoteContext.getSystemService(Context.ACTIVITY_SERVICE);
                List<ActivityManager.RunningServiceInfo> serviceLists = activityManager
                        .getRunningServices(Integer.MAX_VALUE);
                if (serviceLists != null && !serviceLists.isEmpty()) {
                    for (int i = 0; i < serviceLists.size(); i++) {
                        if (clsName
                                .equals(serviceLists.get(i).service.getClassName())
                                && pkgName
                                .equals(serviceLists.get(i).service.getPackageName())) {
                            return true;
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
        return false;
    }

    /**
     * 通过类名，启动服务。
     */
    public static void startServiceByClassName(Context context, String pkgName, String clsName) {
        if (context != null && !TextUtils.isEmpty(pkgName)
                && !TextUtils.isEmpty(clsName)) {
            Logger.debug(TAG, "startServiceByClsName : " + pkgName + "/" + clsName);
            try {
                Intent i = new Intent();
                // FLAG_INCLUDE_STOPPED_PACKAGES, available from API 12, lets the explicit intent
                // reach a package that is in the stopped state.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
                    i.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
                }
                i.setComponent(new ComponentName(pkgName, clsName));
                // Failures from startService are logged with their stack trace and never thrown.
                context.startService(i);
            } catch (Throwable e) {
                Logger.errorWithThrowable(TAG, "startServiceByClsName error: ",
                        e);
            }
        }
    }

}
