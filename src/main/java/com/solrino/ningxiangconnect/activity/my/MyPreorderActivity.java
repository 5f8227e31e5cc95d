/*
 * Shows appointments on a two-page ViewPager, today first and history second, switched by swiping
 * or by tapping the two header text views, which resetBtn restyles to mark the current page. The
 * public cancelPreOrder and getYuyueNum methods send requests through the injected mePresenter and
 * store the affected item in mData. On success the receive handlers remove that item from the
 * today fragment's appointmentList, refresh its adapter and have the history fragment call
 * getPreorderList. Both fragments are therefore held in fields as well as in the pager.
 */
package com.solrino.ningxiangconnect.activity.my;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.my.netrequest.CancelPreorderRequest;
import com.solrino.ningxiangconnect.activity.my.netrequest.GetYuyueNumRequest;
import com.solrino.ningxiangconnect.activity.my.netresult.CancelPreorderResult;
import com.solrino.ningxiangconnect.activity.my.netresult.GetYuyueNumResult;
import com.solrino.ningxiangconnect.activity.my.netresult.PreorderResult;
import com.solrino.ningxiangconnect.activity.my.presenter.MePresenter;
import com.solrino.ningxiangconnect.base.BaseActivity;
import com.solrino.ningxiangconnect.di.DaggerNetComponent;
import com.solrino.ningxiangconnect.di.NetModule;
import com.solrino.ningxiangconnect.util.ToastUtil;

import javax.inject.Inject;

import rx.Subscription;

public class MyPreorderActivity extends BaseActivity {

    @BindView(R.id.tv_legal_person)
    TextView tvLegalPerson;
    @BindView(R.id.tv_personal)
    TextView tvPersonal;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Kept as fields so the result handlers can reach the same fragment instances the adapter
     * returns from getItem.
     */
    private PreorderTodayFragment mPreorderTodayFragment;
    private PreorderHistoryFragment mPreorderHistoryFragment;
    /**
     * Pager order: index 0 is today and 1 is history; getItem and getCount read only this array.
     */
    private Fragment[] fragments;
    /**
     * Item from the most recent cancelPreOrder or getYuyueNum call; only one is tracked, so a
     * handler removes whichever item was passed last.
     */
    private PreorderResult.UserAreaBean.AppointmentListBean mData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complain_and_advice);
        ButterKnife.bind(this);
        // inject fills mePresenter, which has to happen before any request method runs; NetModule
        // receives this activity twice along with the "meview" key.
        DaggerNetComponent
                .builder()
                .netModule(new NetModule("meview", this, this))
                .build()
                .inject(this);

        tvLegalPerson.setText("今日");
        tvPersonal.setText("历史");
        mPreorderTodayFragment = new PreorderTodayFragment();
        mPreorderHistoryFragment = new PreorderHistoryFragment();
        fragments = new Fragment[]{mPreorderTodayFragment, mPreorderHistoryFragment};
        // Only page selection is handled, so the header styling follows swipes as well as taps,
        // since setCurrentItem also ends in onPageSelected when the page changes.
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
            public Fragment getItem(int i) {
                return fragments[i];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }
        });
    }

    /**
     * Resets both headers to the primary text colour and bordered shapes, then fills the selected
     * one: position 0 gives tvLegalPerson white text on the left-corner shape, and position 1 does
     * the same for tvPersonal on the right-corner shape. Any other position leaves both
     * unselected. It runs only on a page change, so the look before the first change comes from
     * the layout.
     */
    private void resetBtn(int position) {
        tvLegalPerson.setTextColor(getResources().getColor(R.color.colorPrimary));
        tvPersonal.setTextColor(getResources().getColor(R.color.colorPrimary));
        tvLegalPerson.setBackground(getResources().getDrawable(R.drawable.shape_069ff8_3_left_border));
        tvPersonal.setBackground(getResources().getDrawable(R.drawable.shape_069ff8_3_right_border));
        switch (position) {
            case 0:
                tvLegalPerson.setTextColor(getResources().getColor(R.color.white));
                tvLegalPerson.setBackground(getResources().getDrawable(R.drawable.shape_069ff8_3_left_corner));
                break;
            case 1:
                tvPersonal.setTextColor(getResources().getColor(R.color.white));
                tvPersonal.setBackground(getResources().getDrawable(R.drawable.shape_069ff8_3_right_corner));
                break;
        }
    }

    @OnClick({R.id.tv_legal_person, R.id.tv_personal})
    public void onClick(View view) {
        // Tapping a header selects its page, and resetBtn then restyles the headers through the
        // page listener.
        switch (view.getId()) {
            case R.id.tv_legal_person:
                viewPager.setCurrentItem(0);
                break;
            case R.id.tv_personal:
                viewPager.setCurrentItem(1);
                break;
            default:
                break;
        }
    }


    /**
     * Sends AppointmentGuid as the only request parameter, after recording data so the reply
     * handler knows which row to drop.
     */
    public Subscription cancelPreOrder(String appiontmentGuid, Button view, PreorderResult.UserAreaBean.AppointmentListBean data) {
        mData = data;
        // showDialog is balanced by dismissDialog in both receive handlers and in onFailed.
        showDialog();
        CancelPreorderRequest request = new CancelPreorderRequest();
        CancelPreorderRequest.ParasBean paras = new CancelPreorderRequest.ParasBean();
        paras.AppointmentGuid = appiontmentGuid;
        request.setParas(paras);
        return mePresenter.cancelPreOrder(request);
    }

    @Override
    public void receiveCancelPreorderResult(CancelPreorderResult result) {
        ToastUtil.showToast("取消成功");
        dismissDialog();
        // remove matches the stored bean against appointmentList entries; if no entry matches,
        // nothing is removed but the adapter is still notified.
        mPreorderTodayFragment.appointmentList.remove(mData);
        mPreorderTodayFragment.mAdapter.notifyDataSetChanged();
        mPreorderHistoryFragment.getPreorderList();
    }


    /**
     * Type is always sent as "5", and data is recorded first, as in cancelPreOrder.
     */
    public Subscription getYuyueNum(String appiontmentGuid, PreorderResult.UserAreaBean.AppointmentListBean data) {
        mData = data;
        showDialog();
        GetYuyueNumRequest request = new GetYuyueNumRequest();
        GetYuyueNumRequest.ParasBean paras = new GetYuyueNumRequest.ParasBean();
        paras.AppointmentGuid = appiontmentGuid;
        paras.Type = "5";
        request.setParas(paras);
        return mePresenter.getYuyueNum(request);
    }

    @Override
    public void receiveGetYuyueNumResult(GetYuyueNumResult result) {
        dismissDialog();
        // Branches on the Status string: "0" and "2" only show a toast with Content appended,
        // while "1" also removes mData from today and reloads history. Any other value just closes
        // the dialog.
        switch (result.getUserArea().Status) {
            case "0":
                showToast("已经预约过该事项" + result.getUserArea().Content);
                break;
            case "1":
                showToast("预约成功" + result.getUserArea().Content);
                mPreorderTodayFragment.appointmentList.remove(mData);
                mPreorderTodayFragment.mAdapter.notifyDataSetChanged();
                mPreorderHistoryFragment.getPreorderList();
                break;
            case "2":
                showToast("预约失败" + result.getUserArea().Content);
                break;
        }
    }

    @Override
    public void onFailed(Throwable throwable) {
        dismissDialog();
    }

    /**
     * Filled by the injector from the component built in onCreate.
     */
    @Inject
    MePresenter mePresenter;

}
