/*
 * Hosts a two-page ViewPager for one reservation type, with two header tabs that switch pages and
 * show which one is selected. startAction passes the type as an extra. onCreate binds views, and
 * then initData reads the type, builds both fragments up front and registers a page listener
 * before setting the adapter. Tab clicks change the current page, and page selection restyles the
 * tabs through resetBtn.
 */
package com.solrino.ningxiangconnect.activity.gov.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.gov.fragment.ThemeServiceFragment;
import com.solrino.ningxiangconnect.base.BaseActivity;

public class ReservationTopicActivity extends BaseActivity {
    @BindView(R.id.toolbar_left)
    FrameLayout toolbarLeft;
    @BindView(R.id.tv_apartment)
    TextView tv_apartment;
    /**
     * Reservation type from the launching intent, 1 when the extra is absent; it is passed on only
     * to ThemeServiceFragment.
     */
    private int type;
    @BindView(R.id.tv_theme)
    TextView tv_theme;
    /**
     * Built once in initData and returned as-is by the adapter; index 0 is GovDepartmentFragment
     * and index 1 is ThemeServiceFragment.
     */
    private Fragment[] fragments;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    public static void startAction(Context context, int type){
        Intent it = new Intent(context, ReservationTopicActivity.class);
        it.putExtra("type",type);
        context.startActivity(it);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reservation_topic);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        type = getIntent().getIntExtra("type",1);
        viewPager.setCurrentItem(0);
        fragments =new Fragment[]{new GovDepartmentFragment(), ThemeServiceFragment.newInstance(type)};
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                resetBtn(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // The pager asks only for positions 0 to getCount() - 1, so with two fragments
                // this indexes 0 or 1.
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }
        });

    }
    /**
     * Restores both tabs to the unselected look, then highlights only the tab for the given
     * position: 0 the left tab, 1 the right tab. Any other position leaves both unselected.
     */
    private void resetBtn(int position){
        tv_apartment.setTextColor(getResources().getColor(R.color.colorPrimary));
        tv_theme.setTextColor(getResources().getColor(R.color.colorPrimary));
        tv_apartment.setBackground(getResources().getDrawable(R.drawable.shape_069ff8_3_left_border));
        tv_theme.setBackground(getResources().getDrawable(R.drawable.shape_069ff8_3_right_border));

        switch (position){
            case 0:
                tv_apartment.setTextColor(getResources().getColor(R.color.white));
                tv_apartment.setBackground(getResources().getDrawable(R.drawable.shape_069ff8_3_left_corner));
                break;
            case 1:
                tv_theme.setTextColor(getResources().getColor(R.color.white));
                tv_theme.setBackground(getResources().getDrawable(R.drawable.shape_069ff8_3_right_corner));
                break;
        }

    }
    /**
     * Tab ids map to pages 0 and 1, matching the order of the fragments array.
     */
    @OnClick({R.id.tv_apartment,R.id.tv_theme})
    public void onClick(View v){
       switch (v.getId()){
           case R.id.tv_apartment:
               viewPager.setCurrentItem(0);
               break;
           case R.id.tv_theme:
               viewPager.setCurrentItem(1);
               break;
       }
    }
}
