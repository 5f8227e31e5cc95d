/*
 * Static helpers that build ARouter routes for the baoliao screens and pass their arguments as
 * extras. Methods that return Object hand back whatever navigation() yields for that route, for
 * example the fragment that BaoliaoActivity casts. The void methods start activities, and some of
 * them ask for a result on the caller.
 */
package com.evnedor.android.library.baoliao.ui;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evnedor.android.library.config.RouteConstants;
import com.evnedor.android.library.baoliao.model.BaoliaoModel;

public class BaoliaoNavigator {
    public static Object getIndexPage(int index) {
        return ARouter.getInstance().build(RouteConstants.BaoliaoRoutes.INDEX).withInt("index", index).navigation();
    }

    /**
     * Same as getIndexPage, but also sets the boolean extra "back"; BaoliaoActivity passes true.
     */
    public static Object getIndexPageWithBack(int index, boolean back) {
        return ARouter.getInstance().build(RouteConstants.BaoliaoRoutes.INDEX).withInt("index", index).withBoolean("back", back).navigation();
    }

    /**
     * 打开页面，需要在onActivityResult中获取结果（requestCode 为 1000）
     */
    public static void openAcceptForResult(Activity activity, BaoliaoModel model) {
        // Unlike openAccept, this variant fixes isAccept to true and needs the calling activity so
        // that the result can come back to it.
        ARouter.getInstance()
                .build(RouteConstants.BaoliaoRoutes.ACCEPT)
                .withParcelable("model", model)
                .withBoolean("isAccept", true)
                .navigation(activity, 1000);
    }

    public static void openAccept(BaoliaoModel model, boolean isAccept) {
        ARouter.getInstance()
                .build(RouteConstants.BaoliaoRoutes.ACCEPT)
                .withParcelable("model", model)
                .withBoolean("isAccept", isAccept)
                .navigation();
    }

    public static Object openSubjectList(String typeId) {
        return ARouter.getInstance()
                .build(RouteConstants.BaoliaoRoutes.SUBJECT_LIST)
                .withString("typeId", typeId)
                .navigation();
    }

    /**
     * Adds an "stid" extra to the same route and typeId extra that openSubjectList uses.
     */
    public static Object openSubjectListWithStid(String typeId, String stid) {
        return ARouter.getInstance()
                .build(RouteConstants.BaoliaoRoutes.SUBJECT_LIST)
                .withString("typeId", typeId)
                .withString("stid", stid)
                .navigation();
    }

    public static Object openTypeList(String typeId) {
        return ARouter.getInstance()
                .build(RouteConstants.BaoliaoRoutes.TYPE_LIST)
                .withString("typeId", typeId)
                .navigation();
    }

    /**
     * Both LOGIN_REQUIRED helpers set "NEED_LOGIN" to true. This one starts from the given
     * activity without a request code.
     */
    public static void openLoginRequired(Activity activity) {
        ARouter.getInstance()
                .build(RouteConstants.BaoliaoRoutes.LOGIN_REQUIRED)
                .withBoolean("NEED_LOGIN", true)
                .navigation(activity);
    }

    /**
     * Same route and extra as openLoginRequired, but the caller receives the result under its own
     * requestCode.
     */
    public static void openLoginRequiredForResult(Activity activity, int requestCode) {
        ARouter.getInstance()
                .build(RouteConstants.BaoliaoRoutes.LOGIN_REQUIRED)
                .withBoolean("NEED_LOGIN", true)
                .navigation(activity, requestCode);
    }

    /**
     * Starts the login page without an activity, so no result can come back.
     */
    public static void openLoginPage() {
        ARouter.getInstance()
                .build(RouteConstants.BaoliaoRoutes.LOGIN_PAGE)
                .withBoolean("NEED_LOGIN", true)
                .navigation();
    }
}
