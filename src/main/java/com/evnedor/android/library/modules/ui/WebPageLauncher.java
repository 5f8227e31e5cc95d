/*
 * Turns page requests into ARouter navigations: each method builds a route from one of the path
 * constants, attaches the model or strings as extras and navigates. The two select methods
 * navigate for a result, so the calling activity receives the answer under the given request code.
 * Several methods are plain aliases that forward to a launch overload.
 */
package com.evnedor.android.library.modules.ui;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evnedor.android.library.modules.model.ModulesModel;
import com.evnedor.android.library.modules.model.PoliticsDeptChildModel;
import com.evnedor.android.library.modules.model.PoliticsInfoModel;
import com.evnedor.android.library.modules.model.PoliticsLeaderModel;
import com.evnedor.android.library.modules.ui.main.ModuleJumpHandler;

/**
 * 模块与问政页面的跳转：网页、模块、问政详情、机构与领导详情，以及提问时的机构/分类选择（结果经onActivityResult返回）
 */
public class WebPageLauncher {

    /**
     * Route paths; the receiving pages must be registered under exactly these strings, and they
     * receive the extras attached below under the keys url, title, model and kind.
     */
    public static final String WEB_PAGE = "/framework/web/base";
    public static final String POLITICS_DETAILS = "/modules/wenzheng/details";
    public static final String DEPT_DETAILS = "/modules/wenzheng/tab/dept/details";
    public static final String LEADER_DETAILS = "/modules/wenzheng/tab/leader/details";
    public static final String SELECT = "/modules/wenzheng/select";

    /**
     * 打开网页
     *
     * @param share 是否可分享（网页页面自带分享按钮，此处不另作处理）
     */
    public static void launch(String url, String title, boolean share) {
        ARouter.getInstance().build(WEB_PAGE).withString("url", url).withString("title", title).navigation();
    }

    public static void openWebPage(String url, String title, boolean share) {
        launch(url, title, share);
    }

    /**
     * 打开模块：handler能处理时交给它；否则JumpTo为路由（以/开头）时按路由打开，为网址时打开网页
     */
    public static void launch(ModulesModel model, ModuleJumpHandler handler) {
        // A handler that accepts the model takes over completely; with no handler, or one that
        // declines, routing falls to the model's JumpTo value.
        if (handler != null && handler.canJump(model)) {
            handler.jump(model);
            return;
        }
        String jumpTo = model.getJumpTo();
        // A null or empty JumpTo opens nothing, silently.
        if (TextUtils.isEmpty(jumpTo)) {
            return;
        }
        // A leading slash selects an in-app route, e.g. "/modules/roadcondition/list" opens that
        // page titled with the module name; anything else, such as a web address, goes to the web
        // page with sharing off.
        if (jumpTo.startsWith("/")) {
            ARouter.getInstance().build(jumpTo).withString("title", model.getModuleName()).navigation();
        } else {
            launch(jumpTo, model.getModuleName(), false);
        }
    }

    /**
     * 问政详情
     */
    public static void launch(PoliticsInfoModel model) {
        ARouter.getInstance().build(POLITICS_DETAILS).withParcelable("model", model).navigation();
    }

    public static void openInfo(PoliticsInfoModel model) {
        launch(model);
    }

    public static void openPoliticsInfo(PoliticsInfoModel model) {
        launch(model);
    }

    public static void openDept(PoliticsDeptChildModel model) {
        ARouter.getInstance().build(DEPT_DETAILS).withParcelable("model", model).navigation();
    }

    public static void openLeader(PoliticsLeaderModel model) {
        ARouter.getInstance().build(LEADER_DETAILS).withParcelable("model", model).navigation();
    }

    /**
     * 选择提问的机构，结果带name与id
     */
    public static void selectDepartment(Activity activity, int requestCode) {
        ARouter.getInstance().build(SELECT).withString("kind", "dept").navigation(activity, requestCode);
    }

    /**
     * 选择提问的分类（"0"区域，"1"类型），结果带name与position（从1起）
     */
    public static void selectCategory(String kind, Activity activity, int requestCode) {
        ARouter.getInstance().build(SELECT).withString("kind", kind).navigation(activity, requestCode);
    }
}
