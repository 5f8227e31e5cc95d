/*
 * Shows one subscription unit's detail page. The routed ID is sent to the presenter, and the
 * loaded bean fills the header views and the follow button. The presenter is injected in
 * setupComponent, and initData uses it to start the first load; retry repeats that load after an
 * error. The follow button picks add or cancel from its current state, and each successful change
 * updates the button at once and then reloads the detail. The single pager page is a dynamic-feed
 * fragment for the same ID, and the toolbar share action uses the last loaded bean.
 */
package com.evnedor.android.library.subscription.ui.detial;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evnedor.android.library.config.ShareConstants;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.subscription.DaggerSubscriptionComponent;
import com.evnedor.android.library.subscription.SubscriptionCache;
import com.evnedor.android.library.subscription.db.ResUnitListBean;
import com.evnedor.android.library.subscription.ui.SubscriptionNavigator;
import com.flyco.tablayout.SlidingTabLayout;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.image.load.ImageLoader2;
import com.lanvelio.android.base.framework.common.umeng.ShareManager2;
import com.lanvelio.android.base.framework.common.umeng.ShareMenuDialog;
import com.lanvelio.android.base.framework.di.AppComponent;
import com.lanvelio.android.base.framework.di.AsynModule;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;
import com.lanvelio.android.base.framework.ui.base.avtivity.StatusToolbarActivity;
import com.lanvelio.android.base.framework.ui.control.click.ClickListener;
import com.lanvelio.android.base.framework.ui.control.click.ClickUtils;
import com.lanvelio.android.base.framework.ui.control.toast.ToastUtils;
import com.lanvelio.android.base.framework.ui.control.view.FixImageView;
import com.lanvelio.android.base.framework.uitl.CollectionUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.functions.Consumer;

@Route(path = "/subscription/detail")
public class SubcriptionDetailActivity extends StatusToolbarActivity implements SubscriptionContract.View2 {
    /**
     * Assigned by the members injector inside setupComponent; every load, follow and unfollow
     * request goes through it.
     */
    @Inject
    SubscriptionPresenter presenter;
    /**
     * Pages of the view pager, read by position in the adapter; initView adds one page.
     */
    protected List<Fragment> fragments = new ArrayList<>();
    /**
     * Filled by ARouter from the route extras and used as the unit ID for loading, following,
     * unfollowing and the feed fragment.
     */
    @Autowired
    protected String data;

    protected SlidingTabLayout tabLayout;
    protected ViewPager mViewPager;

    private FixImageView headImage;
    private TextView nameView;
    private TextView descriptionView;
    private TextView worksCountView;
    private TextView fansCountView;
    private TextView followButton;
    private ShareMenuDialog shareHelper;
    /**
     * Last non-null bean from a load; it stays null until one succeeds, and share does nothing
     * while it is null.
     */
    private ResUnitListBean resUnitBean;

    /**
     * Titles indexed by pager position; it needs at least as many entries as fragments, because
     * getPageTitle reads it by the same index.
     */
    private List<String> titles = Arrays.asList("动态");

    @Override
    protected List<BasePresenter> getPresenters() {
        // Hands the injected presenter to the base activity, which works from this list.
        return CollectionUtils.asList(presenter);
    }

    @Override
    protected void retry() {
        // 点击重试时重试
        presenter.loadDetail(data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guanzhu_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        // The right-hand toolbar icon opens sharing through share().
        getToolbar().setRightImage(R.drawable.icon_head_share);
        getToolbar().setRightListener(new ClickListener() {
            @Override
            protected void onViewClick(View v) {
                share();
            }
        });
        tabLayout = (SlidingTabLayout) findViewById(R.id.TabLayout);
        mViewPager = (ViewPager) findViewById(R.id.ViewPager);


        headImage = (FixImageView) findViewById(R.id.img_head);
        nameView = (TextView) findViewById(R.id.tv_name);
        descriptionView = (TextView) findViewById(R.id.tv_content);
        worksCountView = (TextView) findViewById(R.id.tv_zuopin_count);
        fansCountView = (TextView) findViewById(R.id.tv_guanzhu_count);
        followButton = (TextView) findViewById(R.id.tv_gz);

        // The only page is the dynamic-feed fragment, built from the same routed ID as the detail
        // load.
        fragments.add(SubscriptionNavigator.createDynamicFragment(data));

        // With the single page added above, the tab strip is hidden, since tabs for one page serve
        // no purpose.
        if (fragments.size() <= 1) {
            tabLayout.setVisibility(View.GONE);
        }
        // The adapter reads fragments and titles by the same position, so both lists must stay the
        // same length or longer in titles.
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        // Bound after the adapter is set, because the tab layout reads the page count and titles
        // from the pager's adapter.
        tabLayout.setViewPager(mViewPager);

        ClickUtils.setOnClick(followButton, new ClickListener() {
            @Override
            protected void onViewClick(View v) {
                // 关注或取消关注逻辑
                if (!AccountHelper.getInstance().isLogin()) {
                    // Logged-out users are sent to login, and no follow request is sent on this
                    // tap.
                    AccountHelper.accountLogin();
                } else {
                    // The follow state is read back from the button label. onDetailLoaded, add and
                    // cancel write exactly "已关注", so all these strings must change together.
                    if (followButton.getText().equals("已关注")) {
                        // 取消关注
                        presenter.cancelFollow(data);
                    } else {
                        // Any other label, including whatever the layout shows before the first
                        // load, is treated as not followed and sends an add request.
                        presenter.add(data);
                    }
                }
            }
        });

        ClickUtils.setOnClick(findViewById(R.id.iv_search), new ClickListener() {
            @Override
            protected void onViewClick(View v) {
                SubscriptionNavigator.toSearch();
            }
        });

        ClickUtils.setOnClick(findViewById(R.id.tv_lx), new ClickListener() {
            @Override
            protected void onViewClick(View v) {
                if (null == resUnitBean) {
                    return;
                }
            }
        });
    }

    /**
     * Requests the CALL_PHONE permission and acts only when it is granted; a denial does nothing.
     */
    public void callPhone(final String phoneNum) {
        requestPermission("android.permission.CALL_PHONE")
                .subscribe(new Consumer<Boolean>() {
                    @SuppressLint("MissingPermission")
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            //拨打电话
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            // ACTION_DIAL with a tel: URI opens the dialer with the number filled
                            // in, without placing the call.
                            Uri uri = Uri.parse("tel:" + phoneNum);
                            intent.setData(uri);
                            startActivity(intent);
                        }
                    }
                });
    }


    @Override
    protected void setupComponent(AppComponent appComponent) {
        // Builds the subscription component from the app-wide component plus an async module tied
        // to this activity, then injects the presenter field.
        DaggerSubscriptionComponent.builder()
                .appComponent(appComponent)
                .asynModule(new AsynModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // First load for the routed ID; the result arrives in onDetailLoaded, as a bean or as
        // null.
        presenter.loadDetail(data);
    }

    @Override
    public void onDetailLoaded(ResUnitListBean data) {
        // Null is how the presenter reports a failed load, so the error state is shown and any
        // earlier bean in resUnitBean is kept.
        if (null != data) {
            mStatusLayout.showContent();
            resUnitBean = data;
            nameView.setText(data.getResUnitName());
            // 图像设置及其他参数设置
            ImageLoader2.load(headImage, data.getPicUrl());
            descriptionView.setText(data.getDescription());

            // Follow state comes from the local subscription cache, keyed by the bean's ID, not
            // from a field of the bean.
            if (SubscriptionCache.isGuanzhu(data.getID())) {
                followButton.setText("已关注");
                followButton.setBackgroundResource(R.drawable.bg_gray_btn);
            } else {
                followButton.setText("关注");
                followButton.setBackgroundResource(R.drawable.bg_theme_btn);
            }
            // Counts are concatenated before a suffix label; for example, a works count of 12
            // shows as 12 followed by the works suffix.
            worksCountView.setText(data.getWorksNum() + "作品");
            fansCountView.setText(data.getConcernsNum() + "粉丝");
        } else {
            mStatusLayout.showError();
        }
    }

    @Override
    public void cancel(boolean success) {
        // On success the button flips at once, and the reload then recomputes the counts and
        // resets the label from the cache in onDetailLoaded. On failure the button keeps its old
        // label.
        if (success) {
            ToastUtils.showSuccess("取消关注成功");
            followButton.setText("关注");
            followButton.setBackgroundResource(R.drawable.bg_theme_btn);
            presenter.loadDetail(data);
        } else {
            ToastUtils.showError("取消关注失败");
        }
    }

    @Override
    public void add(boolean success) {
        // Mirrors cancel: the button flips to followed immediately, and the reload then sets
        // counts and label again from the new response.
        if (success) {
            ToastUtils.showSuccess("关注成功");
            followButton.setText("已关注");
            followButton.setBackgroundResource(R.drawable.bg_gray_btn);
            presenter.loadDetail(data);
        } else {
            ToastUtils.showError("关注失败");
        }
    }

    /**
     * Does nothing until a detail has loaded. The unit name is used as both title and text, and
     * the link comes from MessageFormat putting the bean ID into the share URL pattern.
     */
    protected void share() {
        if (null == resUnitBean) {
            return;
        }

        ShareManager2.getInstance().dispatchShare(this, resUnitBean.getResUnitName(), resUnitBean.getResUnitName(),
                MessageFormat.format(ShareConstants.SUBSCRIPTION_SHARE_URL, resUnitBean.getID()), null);
    }
}
