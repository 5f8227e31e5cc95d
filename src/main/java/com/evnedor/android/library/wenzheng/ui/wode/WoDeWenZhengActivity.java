/*
 * Hosts two tabs, the user's own questions and the questions they follow, in a ViewPager tied to a
 * SlidingTabLayout. Separately, it asks PoliticalPresenter for the units the user handles. The
 * manager entry is hidden in initView and shown only when showPoliticalList receives a non-empty
 * list; clicking it opens the object screen with that list. initView must run before results
 * arrive, because showPoliticalList uses managerText.
 */
package com.evnedor.android.library.wenzheng.ui.wode;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.wenzheng.DaggerWenZhengComponent;
import com.evnedor.android.library.wenzheng.db.WenZhengPoliticalModel;
import com.evnedor.android.library.wenzheng.ui.WenZhengNavigator;
import com.evnedor.android.library.wenzheng.ui.common.WenZhengMineAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.di.AppComponent;
import com.lanvelio.android.base.framework.di.AsynModule;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;
import com.lanvelio.android.base.framework.ui.base.avtivity.ToolbarActivity;
import com.lanvelio.android.base.framework.ui.control.click.ClickListener;
import com.lanvelio.android.base.framework.ui.control.click.ClickUtils;
import com.lanvelio.android.base.framework.uitl.CollectionUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * 我的问政：我提的问政与我关注的问政两页；用户负责办理单位时显示管理入口，打开管理平台
 */
@Route(path = "/app/wenzheng/wode")
public class WoDeWenZhengActivity extends ToolbarActivity implements PoliticalContract.PoliticalContractView {

    /**
     * Tab titles indexed by page; this array must keep the same length and order as the pages
     * array.
     */
    private final String[] pageTitles = new String[]{"我的问政", "我的关注"};

    @Inject
    protected PoliticalPresenter politicalPresenter;

    protected TextView managerText;

    @Override
    protected View createContentView() {
        return View.inflate(this, R.layout.activity_wenzheng_manage, null);
    }

    @Override
    protected List<BasePresenter> getPresenters() {
        return CollectionUtils.asList(politicalPresenter);
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {
        DaggerWenZhengComponent.builder().appComponent(appComponent).asynModule(new AsynModule(this)).build().inject(this);
    }

    @Override
    protected void initView() {
        getToolbar().setTitle("我的问政");
        managerText = (TextView) findViewById(R.id.tv_manager);
        // Stays hidden until the presenter reports at least one unit, so users who handle no units
        // never see the entry.
        managerText.setVisibility(View.GONE);
        // The first page is obtained through the router so its type argument is injected into the
        // fragment; the second page is constructed directly.
        final Fragment[] pages = new Fragment[]{
                (Fragment) buildRoute("/wenzheng/wode/fragment").withInt("type", WenZhengMineAdapter.TYPE_MINE).navigation(),
                new MineWenZhengGuanZhuFragment()};
        ViewPager pager = (ViewPager) findViewById(R.id.ViewPager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Returns the instances built above; the pager adapter decides when to attach
                // them.
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return pageTitles[position];
            }
        });
        ((SlidingTabLayout) findViewById(R.id.TabLayout)).setViewPager(pager);
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        politicalPresenter.loadPolitical(AccountHelper.getInstance().getUserId());
    }

    @Override
    public void showPoliticalList(final List<WenZhengPoliticalModel> list) {
        // With no units, the entry simply stays hidden.
        if (list == null || list.isEmpty()) {
            return;
        }
        managerText.setVisibility(View.VISIBLE);
        ClickUtils.setOnClick(managerText, new ClickListener() {
            @Override
            protected void onViewClick(View v) {
                // Opens the object screen with the list received in this call.
                WenZhengNavigator.openObject(list);
            }
        });
    }
}
