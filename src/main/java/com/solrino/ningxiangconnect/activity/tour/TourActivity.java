/*
 * Hosts the tour screen and switches one container between a list fragment and a map fragment
 * using the toolbar's right button. type records which fragment is showing, and setSelection flips
 * to the other in a single transaction: it hides both, then shows or adds one. Fragments are
 * looked up by tag first, so after recreation the ones the manager already holds are reused
 * instead of added again.
 */
package com.solrino.ningxiangconnect.activity.tour;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity;

/**
 * 全域旅游Activity
 */
public class TourActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.toolbar_right)
    FrameLayout fl_right;
    @BindView(R.id.toolbar_right_iv)
    ImageView iv_switch;

    /**
     * Records the fragment currently shown. Starting at 2 makes the first setSelection call show
     * the list.
     */
    private int type = 2; //1-列表;2-地图
    private FragmentManager fragmentManager;
    private TourListFragment mTourListFragment;
    private TourMapFragment mTourMapFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tour_map);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        fl_right.setVisibility(View.VISIBLE);
        tv_title.setText("全域旅游");
        iv_switch.setImageResource(R.mipmap.tour_map_icon);
        fragmentManager = getSupportFragmentManager();
        // On a fresh start both lookups return null. After recreation they return the fragments
        // the manager restored, which keeps duplicates from being added.
        mTourMapFragment = (TourMapFragment) fragmentManager.findFragmentByTag("tour_map");
        mTourListFragment = (TourListFragment) fragmentManager.findFragmentByTag("tour_list");
        setSelection();
    }

    @OnClick({R.id.toolbar_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_right:
                setSelection();
                break;

            default:
                break;
        }
    }

    /**
     * 设置选中状态
     */
    private void setSelection() {
        // Trace: with type 2 the list is shown, type becomes 1 and the icon becomes the map icon.
        // The next click finds type 1, so the map is shown (added with tag "tour_map" the first
        // time), type becomes 2 and the icon becomes the list icon.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Hiding both first ensures only the chosen fragment is visible, whichever one was shown
        // before.
        hideFragments(transaction);
        if (type == 1) {
            if (mTourMapFragment == null) {
                mTourMapFragment = TourMapFragment.newInstance();
                transaction.add(R.id.frame_container, mTourMapFragment, "tour_map");
            } else {
                transaction.show(mTourMapFragment);
            }
            type = 2;
            iv_switch.setImageResource(R.mipmap.tour_list_icon);
        } else {
            if (mTourListFragment == null) {
                mTourListFragment = TourListFragment.newInstance();
                transaction.add(R.id.frame_container, mTourListFragment, "tour_list");
            } else {
                transaction.show(mTourListFragment);
            }
            type = 1;
            iv_switch.setImageResource(R.mipmap.tour_map_icon);
        }
        transaction.commit();
    }

    /**
     * 隐藏Fragment
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (mTourListFragment != null) {
            transaction.hide(mTourListFragment);
        }
        if (mTourMapFragment != null) {
            transaction.hide(mTourMapFragment);
        }
    }
}
