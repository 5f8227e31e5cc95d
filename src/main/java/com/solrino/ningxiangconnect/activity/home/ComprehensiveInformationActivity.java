/*
 * Shows a two-tab information screen. A TabLayout and a ViewPager are kept in step by a pair of
 * listeners, and one fragment is built per tab from a list of show-type models. onCreate binds the
 * views, then initView sets up the toolbar and the tab and page listeners, then initData fills the
 * tabs and sets the pager adapter. The toolbar's right button opens the information search screen.
 */
package com.solrino.ningxiangconnect.activity.home;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.information.InformationSearchActivity;
import com.solrino.ningxiangconnect.base.BaseActivity;
import com.solrino.ningxiangconnect.base.BaseFragment;
import com.solrino.ningxiangconnect.model.ComprehensiveInfoShowTypeModel;
import com.solrino.ningxiangconnect.util.MyPageChangeListener;
import com.solrino.ningxiangconnect.util.MyTabListener;
import com.solrino.ningxiangconnect.util.TabLayoutUtil;

import java.util.ArrayList;
import java.util.List;

public class ComprehensiveInformationActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar_right)
    FrameLayout toolbarRight;
    @BindView(R.id.toolbar_right_iv)
    ImageView toolbarRightIv;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Holds the tab descriptors. Their order here sets both the tab order and the fragment order,
     * and the two must match so the listeners pair tab i with page i.
     */
    private List<ComprehensiveInfoShowTypeModel> tabTypeList = new ArrayList<>();

    private List<BaseFragment> fragments = new ArrayList<>();
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comprehensive_information);
        // Must run after setContentView so the bound views exist before initView touches them.
        ButterKnife.bind(this);
        mContext = this;
        initView();
        initData();
    }

    private void initView() {
        tvTitle.setText("综合信息");
        toolbarRight.setVisibility(View.VISIBLE);
        toolbarRightIv.setImageResource(R.mipmap.search_icon);
        // 创建Tab的监听
        tabLayout.addOnTabSelectedListener(new MyTabListener(viewPager));
        // viewPager的滑动监听
        viewPager.addOnPageChangeListener(new MyPageChangeListener(tabLayout));
        // Indicator sizing is posted so it runs on a later pass of the message queue, after this
        // setup has finished.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                TabLayoutUtil.setIndicator(tabLayout, 45, 45);
            }
        });
    }

    private void initData() {
        ComprehensiveInfoShowTypeModel showTypeModel = new ComprehensiveInfoShowTypeModel();
        showTypeModel.setShowType(120);
        showTypeModel.setTypeName("按类型");
        tabTypeList.add(showTypeModel);
        ComprehensiveInfoShowTypeModel showTypeModel1 = new ComprehensiveInfoShowTypeModel();
        showTypeModel1.setShowType(121);
        showTypeModel1.setTypeName("最新");
        tabTypeList.add(showTypeModel1);
        // Each model adds one tab and, through its show type, one fragment: 120 gives
        // InfoByCategoryFragment and 121 gives InfoByListFrament. A show type that matches neither
        // case would add a tab with no fragment, leaving the tab and page counts unequal.
        for (int i = 0; i < tabTypeList.size(); i++) {
            ComprehensiveInfoShowTypeModel model = tabTypeList.get(i);
            tabLayout.addTab(tabLayout.newTab().setText(model.getTypeName()));
            switch (model.getShowType()) {
                case 120:
                    fragments.add(InfoByCategoryFragment.newInstance());
                    break;
                case 121:
                    fragments.add(InfoByListFrament.newInstance());
                    break;
            }
        }
        // The adapter is set after the loop so it sees the full fragment list. It keeps that same
        // list object, not a copy.
        viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), fragments));
    }

    @OnClick(R.id.toolbar_right)
    public void onViewClicked() {
        InformationSearchActivity.startAction(mContext, InformationSearchActivity.COMPREHENSIVE_MSG_SEARCH);
    }

    /**
     * Serves pages straight from the given fragment list: getCount follows the list's size and
     * getItem indexes the list by position.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {
        private List<BaseFragment> fragments;

        MyPagerAdapter(FragmentManager fm, List<BaseFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {

            return fragments.size();
        }
    }
}
