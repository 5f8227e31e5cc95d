/*
 * Hosts two search pages in a ViewPager, BusRouteFragment at index 0 and BusTransferFragment at
 * index 1, with two header tabs that act as a segmented switch. Tapping a tab sets the pager's
 * current item, and each page selection calls resetBtn to restyle the tabs. This way a tab tap and
 * a swipe end with the same tab look. The fragment array is built once in initView, and the pager
 * adapter serves it by index.
 */
package com.solrino.ningxiangconnect.activity.appservice;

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
import com.solrino.ningxiangconnect.base.BaseActivity;

public class BusRouteSearchActivity extends BaseActivity {

    @BindView(R.id.tv_bus_route_line)
    TextView tv_bus_route_line;
    @BindView(R.id.tv_bus_transfer)
    TextView tv_bus_transfer;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;

    /**
     * The order of this array fixes the page indexes that onClick and resetBtn rely on.
     */
    private Fragment[] fragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bus_route_search);
        ButterKnife.bind(this);
        initView();
    }

    private void initView(){
        fragments=new Fragment[]{BusRouteFragment.newInstance(),BusTransferFragment.newInstance()};

        // Only onPageSelected is used; the scroll callbacks are left empty.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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

        // getItem returns the prebuilt instances rather than creating new fragments, and getCount
        // follows the array length.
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

    @OnClick({R.id.tv_bus_route_line,R.id.tv_bus_transfer})
    public void onClick(View view){
        switch (view.getId()) {
            case R.id.tv_bus_route_line:
                // Index 0 is the route search page and index 1 the transfer page, as ordered in
                // fragments.
                mViewPager.setCurrentItem(0);
                break;
            case R.id.tv_bus_transfer:
                mViewPager.setCurrentItem(1);
                break;
        }
    }

    /**
     * Both tabs are first reset to the outlined shape with primary-colour text, then the selected
     * tab gets the filled corner shape and white text. For example, position 1 fills only
     * tv_bus_transfer, and any other position leaves both tabs outlined.
     */
    private void resetBtn(int position){
        tv_bus_route_line.setBackgroundResource(R.drawable.shape_069ff8_3_left_border);
        tv_bus_route_line.setTextColor(getResources().getColor(R.color.colorPrimary));
        tv_bus_transfer.setBackgroundResource(R.drawable.shape_069ff8_3_right_border);
        tv_bus_transfer.setTextColor(getResources().getColor(R.color.colorPrimary));
        switch (position){
            case 0:
                tv_bus_route_line.setBackgroundResource(R.drawable.shape_069ff8_3_left_corner);
                tv_bus_route_line.setTextColor(getResources().getColor(R.color.white));
                break;
            case 1:
                tv_bus_transfer.setBackgroundResource(R.drawable.shape_069ff8_3_right_corner);
                tv_bus_transfer.setTextColor(getResources().getColor(R.color.white));
                break;
        }
    }
}
