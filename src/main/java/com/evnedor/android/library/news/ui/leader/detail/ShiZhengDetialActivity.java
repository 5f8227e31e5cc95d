/*
 * Detail screen for one leader, reached with the leader as a route extra. onPrepare styles the
 * toolbar with the leader's name and inserts a picture and an optional remark text above the tabs.
 * setupTabs then builds two tabs: a routed news list for the leader and a text page with the
 * leader's record. Both steps read leaderModel, so the extra must be present.
 */
package com.evnedor.android.library.news.ui.leader.detail;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evnedor.android.library.news.model.LeaderModel;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.image.load.ImageLoader2;
import com.lanvelio.android.base.framework.ui.base.BaseFragment;
import com.lanvelio.android.base.framework.ui.control.view.FixImageView;
import com.lanvelio.android.base.framework.uitl.ScreenUtils;

import java.util.ArrayList;

@Route(path = "/news/first/shizheng/detial")
public class ShiZhengDetialActivity extends AbstractTabActivity<String> {
    /**
     * Filled by ARouter; getLeaderName and getLeaderRecord are called on it, so a missing value
     * throws.
     */
    @Autowired
    protected LeaderModel leaderModel;
    private TextView remarkView;
    private String remark;

    @Override
    protected void setupTabs() {
        // Titles are added in the same order as fragments, and getPageTitle depends on that
        // alignment.
        titles = new ArrayList<>();
        titles.add("相关新闻");
        titles.add("履历介绍");
        fragments = new ArrayList<>();
        // The news-list fragment receives the whole leader as a parcelable under "mLeaderModel".
        fragments.add((BaseFragment) ARouter.getInstance().build("/news/first/shizheng/detial/newslist").withParcelable("mLeaderModel",leaderModel).navigation());
        // The record string becomes the "content" of DefaultTabTextFragment. If it is empty, that
        // tab shows its placeholder.
        fragments.add((BaseFragment) ARouter.getInstance().build("/news/default/tabtext").withString("content",leaderModel.getLeaderRecord()).navigation());
        // The pager returns the prebuilt fragment instances; it does not create new ones.
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });

        // Connected after the adapter is set so the tab strip can read the page count and titles.
        tabLayout.setViewPager(mViewPager);

    }

    @Override
    protected void onPrepare(@Nullable Bundle savedInstanceState) {
        super.onPrepare(savedInstanceState);
        // The toolbar is made visible and the content state is shown before any styling.
        getToolbar().setVisibility(View.VISIBLE);
        mStatusLayout.showContent();
        LinearLayout titleLayout = (LinearLayout) getToolbar().getTitleLayout();
        titleLayout.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        getToolbar().getLeftText().setVisibility(View.GONE);
        LinearLayout.LayoutParams leftLayoutParams = (LinearLayout.LayoutParams) getToolbar().getLeftLayout().getLayoutParams();
        // Fixes the left toolbar area at 40dp, converted to pixels for the current screen.
        leftLayoutParams.width = ScreenUtils.dp2px(ShiZhengDetialActivity.this, 40);
        getToolbar().getLeftLayout().setLayoutParams(leftLayoutParams);

        // Resets the immersion bar and then applies a white status bar with dark icons, fitting
        // system windows.
        mImmersionBar
                .reset()
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(R.color.white)
                .init();
        getToolbar().setLeftImage(R.drawable.icon_close_2);
        getToolbar().setBackgroundColor(getResources().getColor(R.color.white));
        getToolbar().getTitle().setTextColor(getResources().getColor(R.color.black));
        getToolbar().getRightText().setTextColor(getResources().getColor(R.color.black));
        // Shows the leader's name as the toolbar title.
        getToolbar().setTitle(leaderModel.getLeaderName());

        FixImageView imageView = new FixImageView(this);
        LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        imageView.setLayoutParams(imageParams);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The value 0.5625 is the fixed-height setting on FixImageView.
        imageView.setFixHeight(0.5625f);
        imageView.setBackgroundColor(getResources().getColor(R.color.white));
        // Index 0 puts the image at the top of the container, ahead of what the layout already
        // holds.
        containerLayout.addView(imageView,0);

        remarkView = new TextView(this);
        int verticalPadding = ScreenUtils.dp2px(this, 5);
        int horizontalPadding = ScreenUtils.dp2px(this, 10);
        remarkView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
        remarkView.setLayoutParams(params);
        remarkView.setLineSpacing(1.1F, 1.1F);
        // Index 1 places the remark directly below the image.
        containerLayout.addView(remarkView, 1);

        String url = leaderModel.getLeaderPic();
        // Falls back to the list icon when no picture URL is set.
        if (TextUtils.isEmpty(url)) {
            url = leaderModel.getLeaderIcon();
        }
        ImageLoader2.load(imageView, url);

        remark = leaderModel.getLeaderReMark();

        // An empty remark hides the view entirely, so it takes no space.
        if (TextUtils.isEmpty(remark)) {
            remarkView.setVisibility(View.GONE);
        }else {
            remarkView.setText(remark);
            remarkView.setVisibility(View.VISIBLE);
        }

    }

}
