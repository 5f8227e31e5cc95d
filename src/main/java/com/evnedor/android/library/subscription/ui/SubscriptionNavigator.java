package com.evnedor.android.library.subscription.ui;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 订阅号的页面入口
 */
public final class SubscriptionNavigator {

    private SubscriptionNavigator() {
    }

    /**
     * 打开订阅号（发布单位）的详情页
     */
    public static void openResUnitDetail(String resUnitId) {
        ARouter.getInstance().build("/subscription/detail")
                .withString("data", resUnitId)
                .navigation();
    }
}
