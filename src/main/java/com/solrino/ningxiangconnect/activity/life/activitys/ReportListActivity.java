/*
 * Shows reports on two ViewPager pages, all reports and the user's own, switched by swiping or by
 * the two tab labels. Every page change goes through onPageSelected, which restyles the tabs
 * through resetBtn, hides the soft keyboard and, on page 1, asks a logged-out user to log in.
 * Login state comes from Hawk: isLogin is refreshed in onResume, while the new-report button reads
 * both the login flag and the authentication flag afresh on each click before opening
 * ReportActivity.
 */
package com.solrino.ningxiangconnect.activity.life.activitys;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.life.fragment.AllReportFragment;
import com.solrino.ningxiangconnect.activity.life.fragment.MyReportFragment;
import com.solrino.ningxiangconnect.activity.life.presenter.LifePresenter;
import com.solrino.ningxiangconnect.activity.login.LoginActivity;
import com.solrino.ningxiangconnect.base.BaseActivity;
import com.solrino.ningxiangconnect.di.DaggerNetComponent;
import com.solrino.ningxiangconnect.di.NetModule;
import com.solrino.ningxiangconnect.util.SoftKeyboardutil;
import com.solrino.ningxiangconnect.util.ToastUtil;
import com.orhanobut.hawk.Hawk;

import javax.inject.Inject;

/**
 * Description:举报列表
 */

public class ReportListActivity extends BaseActivity {
    /**
     * Assigned by ReportListActivity_MembersInjector, so it must stay public for that assignment.
     */
    @Inject
    public LifePresenter aboutPersonPresenter;
    @BindView(R.id.tv_all_disclose)
    TextView tv_all_disclose;
    @BindView(R.id.tv_my_disclose)
    TextView tv_my_disclose;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    /**
     * Cached login flag, refreshed in onResume, so returning from LoginActivity updates it before
     * the next page change checks it.
     */
    private boolean isLogin;

    /**
     * Index 0 is the all-reports page and index 1 is the user's own page; the tab clicks, resetBtn
     * and the login check in onPageSelected all depend on this order.
     */
    private Fragment[] fragments;
    // 当前显示的Fragment的下标
    public int currentIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_list);
        ButterKnife.bind(this);
        DaggerNetComponent.builder()
                .netModule(new NetModule(this, this))
                .build()
                .inject(this);
        initView();
    }

    private void initView() {
        fragments = new Fragment[]{
                AllReportFragment.newInstance(),
                MyReportFragment.newInstance(),
               };

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                resetBtn(position);
                SoftKeyboardutil.dissmissSoftkeyboard(ReportListActivity.this);
                // Moving to page 1 while logged out still shows that page, but the login dialog
                // opens on top of it.
                if (position == 1 && !isLogin) {
                    showLoginDialog();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // getItem returns the instances built above, so each page keeps the fragment created in
        // initView.
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

        });
        mViewPager.setCurrentItem(0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The default of false covers a missing key.
        isLogin = Hawk.get("isLogin", false);
    }

    @OnClick({R.id.tv_all_disclose, R.id.tv_my_disclose})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_all_disclose:
                // When the page actually changes, the resulting onPageSelected restyles the tabs;
                // currentIndex is also set here directly.
                mViewPager.setCurrentItem(0);
                currentIndex = 0;
                break;
            case R.id.tv_my_disclose:
                mViewPager.setCurrentItem(1);
                currentIndex = 1;
                break;
        }
    }

    /**
     * Resets both tabs to the outlined style first and then fills only the selected one, so at
     * most one tab is highlighted. A position other than 0 or 1 leaves both tabs outlined and
     * currentIndex unchanged.
     */
    private void resetBtn(int position) {
        tv_all_disclose.setBackgroundResource(R.drawable.shape_069ff8_3_left_border);
        tv_all_disclose.setTextColor(getResources().getColor(R.color.colorPrimary));
        tv_my_disclose.setBackgroundResource(R.drawable.shape_069ff8_3_right_border);
        tv_my_disclose.setTextColor(getResources().getColor(R.color.colorPrimary));

        switch (position) {
            case 0:
                tv_all_disclose.setBackgroundResource(R.drawable.shape_069ff8_3_left_corner);
                tv_all_disclose.setTextColor(getResources().getColor(R.color.white));
                currentIndex = 0;
                break;
            case 1:
                tv_my_disclose.setBackgroundResource(R.drawable.shape_069ff8_3_right_corner);
                tv_my_disclose.setTextColor(getResources().getColor(R.color.white));
                currentIndex = 1;
                break;
        }
    }

    /**
     * Reads both flags from Hawk at click time instead of using the cached isLogin. A logged-out
     * user gets the login dialog; a logged-in user also needs is_authentication equal to "1"
     * (default "0" when unset), otherwise a toast is shown instead of opening ReportActivity.
     */
    @OnClick(R.id.ll_report)
    public void onClick() {
        boolean isLogin = Hawk.get("isLogin", false);

        String is_authentication = Hawk.get("is_authentication", "0");

        if (isLogin) {
            if (is_authentication.equals("1") ) {
                ReportActivity.startAction(this, ReportActivity.class);
            } else {
                ToastUtil.showToast("您还没有实名认证哦~");
            }
        } else {
            showLoginDialog();
        }

    }

    /**
     * The positive button opens LoginActivity and the negative button only closes the dialog; the
     * new login state is read again in onResume when the user returns.
     */
    private void showLoginDialog() {
        new AlertDialog.Builder(this)
                .setMessage("您还未登录哦！")
                .setPositiveButton("去登录", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startActivity(LoginActivity.newIntent(ReportListActivity.this, LoginActivity.class));
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).create().show();
    }

}
