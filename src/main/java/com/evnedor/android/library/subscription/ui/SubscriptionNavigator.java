/*
 * Static entry points that open subscription and activity screens by ARouter path, or build the
 * fragment that shows an account's news, so callers never refer to those screen classes directly.
 * Each route puts its arguments under fixed extra keys, and the target screen must read them under
 * the same names. toSearch and navigateToTicket do nothing at all.
 */
package com.evnedor.android.library.subscription.ui;

import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evnedor.android.library.subscription.db.HdHuodongModel;
import com.evnedor.android.library.subscription.db.HudongModel;
import com.evnedor.android.library.subscription.db.ResUnitListBean;
import com.evnedor.android.library.subscription.ui.detial.dongtai.DongTaiFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 订阅号的页面入口
 */
public final class SubscriptionNavigator {

    /**
     * Private so the class is used only through its static methods.
     */
    private SubscriptionNavigator() {
    }

    /**
     * 打开订阅号（发布单位）的详情页
     */
    public static void openResUnitDetail(String resUnitId) {
        // The account id goes under the key data, not ID as in the activity routes.
        ARouter.getInstance().build("/subscription/detail")
                .withString("data", resUnitId)
                .navigation();
    }

    /**
     * 订阅号详情的"动态"页
     */
    public static Fragment createDynamicFragment(String resUnitId) {
        return DongTaiFragment.newInstance(resUnitId);
    }

    /**
     * 订阅号搜索：这一版本没有搜索页，不打开任何页面
     */
    public static void toSearch() {
    }

    /**
     * 打开活动详情
     */
    public static void toHdDetail(String id) {
        ARouter.getInstance().build("/hd/detail")
                .withString("ID", id)
                .navigation();
    }

    /**
     * 打开活动的已报名用户列表
     */
    public static void toBmuserList(String id) {
        ARouter.getInstance().build("/hd/signuplist")
                .withString("ID", id)
                .navigation();
    }

    /**
     * 打开报名成功页（id为报名单号；list为相关活动，可为空）
     */
    public static void toSignUpSuccess(HdHuodongModel model, ResUnitListBean resUnit, String id, List<HudongModel> list) {
        // The list is copied into an ArrayList because withSerializable needs a Serializable value
        // and the List interface is not one. A null list stays null.
        ARouter.getInstance().build("/hd/signupsuccess")
                .withParcelable("mModel", model)
                .withParcelable("data", resUnit)
                .withString("ID", id)
                .withSerializable("list", list == null ? null : new ArrayList<>(list))
                .navigation();
    }

    /**
     * 报名的电子票：这一版本没有票务页，不打开任何页面
     */
    public static void navigateToTicket(String id) {
    }
}
