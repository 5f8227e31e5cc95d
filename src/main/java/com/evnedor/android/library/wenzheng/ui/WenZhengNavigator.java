/*
 * Static helpers that open this module's screens through ARouter paths, passing ids, an author
 * parcelable or an object as extras. They keep no state, and each call builds and navigates a
 * fresh route.
 */
package com.evnedor.android.library.wenzheng.ui;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evnedor.android.library.config.RouteConstants;
import com.evnedor.android.library.model.models.ADModel;
import com.evnedor.android.library.news.ui.NewsFragmentFactory;
import com.evnedor.android.library.wenzheng.db.AuthorModle;
import com.lanvelio.android.base.framework.ui.base.BaseFragment;

/**
 * 问政页面跳转
 */
public class WenZhengNavigator {

    /**
     * 通过路由创建问政Fragment
     */
    public static BaseFragment newFragment() {
        // The cast assumes that the FRAGMENT route resolves to a BaseFragment.
        return (BaseFragment) ARouter.getInstance()
                .build(RouteConstants.WenZheng.FRAGMENT)
                .navigation();
    }

    /**
     * 打开部门问政历史
     */
    public static void openDepartmentHistory(String politicalunit) {
        ARouter.getInstance()
                .build("/wenzheng/bumenhistory")
                .withString("Politicalunit", politicalunit)
                .navigation();
    }

    public static void openAdLink(ADModel ad) {
        // An ad whose ADFor is "8" opens the detail page only when LinkTo is "1", and its LinkUrl
        // is used as the detail id. Other "8" ads do nothing, and every other ad goes to the news
        // factory.
        if ("8".equals(ad.getADFor())) {
            if ("1".equals(ad.getLinkTo()))
                openInfoDetail(ad.getLinkUrl());
        } else {
            NewsFragmentFactory.openAd(ad);
        }
    }
    /**
     * 打开问政写信页面
     */
    public static Object openPublish(String chId, AuthorModle topAuthor) {
        // Both publish routes set NEED_LOGIN to true. This one also passes the author as the
        // topAuthor parcelable.
        return ARouter.getInstance()
                .build("/wenzheng/fabu")
                .withString("id", chId)
                .withParcelable("topAuthor", topAuthor)
                .withBoolean("NEED_LOGIN", true)
                .navigation();
    }

    /**
     * 打开问政写信页面
     */
    public static Object openPublishWithoutAuthor(String chId) {
        return ARouter.getInstance()
                .build("/wenzheng/fabu")
                .withString("id", chId)
                .withBoolean("NEED_LOGIN", true)
                .navigation();
    }

    public static Object openObject(Object object) {
        return ARouter.getInstance()
                .build(RouteConstants.WenZheng.OBJECT)
                .withObject("object", object)
                .navigation();
    }

    public static Object openInfoDetail(String refId) {
        // refId is sent as the id extra. The fragment's item taps and openAdLink both open details
        // this way.
        return ARouter.getInstance()
                .build(RouteConstants.WenZheng.DETAIL)
                .withString("id", refId)
                .navigation();
    }
}
