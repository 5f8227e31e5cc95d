/*
 * Lets the user review which information categories are configured for them and save that choice.
 * On create, views are bound and the presenter injected. The category list is then fetched for the
 * user id stored in Hawk and shown in a grid whose adapter shares the same list instance. A
 * refresh click spins the toolbar icon until the success or failure callback clears it. Leaving
 * through the toolbar back button or the back key sends any configured ids to the presenter, posts
 * the list on the default EventBus and finishes the activity.
 */
package com.solrino.ningxiangconnect.activity.information;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.information.bean.InfoTypeBean;
import com.solrino.ningxiangconnect.activity.information.presenter.InformationPresenter;
import com.solrino.ningxiangconnect.adapter.InfoTypeAdapter;
import com.solrino.ningxiangconnect.base.BaseActivity;
import com.solrino.ningxiangconnect.di.DaggerNetComponent;
import com.solrino.ningxiangconnect.di.NetModule;
import com.solrino.ningxiangconnect.util.ToastUtil;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 栏目管理
 */

public class InformationTypeManageActivity extends BaseActivity {
    @BindView(R.id.gv_info_type)
    GridView gvInfoType;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar_right_iv)
    ImageView iv_refresh;
    @BindView(R.id.toolbar_right)
    FrameLayout fl_right;

    @Inject
    InformationPresenter mInformationPresenter;

    /**
     * Shared with the adapter: callbacks change this list in place and then notify the adapter, so
     * it must not be reassigned.
     */
    private List<InfoTypeBean.DataBean> infoTypeBeanList = new ArrayList<>();
    private InfoTypeAdapter infoTypeAdapter;
    /**
     * Read once in initData and reused for every fetch and update request.
     */
    private int userId;
    /**
     * Built in initView, before any click can start it.
     */
    private RotateAnimation rotateAnimation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information_type_manage);
        ButterKnife.bind(this);
        // Injection must come before initData, which calls the presenter.
        DaggerNetComponent.builder()
                .netModule(new NetModule(this, this))
                .build()
                .inject(this);
        initView();
        initData();

    }

    private void initView() {
        tvTitle.setText("栏目管理");
        fl_right.setVisibility(View.VISIBLE);
        iv_refresh.setImageResource(R.mipmap.ic_refresh);
        refreshAnimation();
        // 禁止右滑返回
        setSwipeBackEnable(false);
    }

    private void initData() {
        infoTypeAdapter = new InfoTypeAdapter(this, infoTypeBeanList);
        gvInfoType.setAdapter(infoTypeAdapter);
        // Falls back to 0 when no user id is stored, and that value is still sent in the request.
        userId = Hawk.get("user_id", 0);
        mInformationPresenter.getCustomerInfoType(userId);
    }

    @Override
    public void onGetCustomerInfoType(InfoTypeBean infoTypeBean) {
        // Stops the spin started by a refresh click, whatever the reply says.
        iv_refresh.setAnimation(null);
        // The list is emptied before the ret check, so a failed reply leaves the grid empty rather
        // than showing stale entries.
        infoTypeBeanList.clear();
        if (infoTypeBean.getRet() == 1) {
            infoTypeBeanList.addAll(infoTypeBean.getData());
            // Called only after the new entries are in the shared list, so the adapter counts the
            // fresh data.
            infoTypeAdapter.initChosenCount();
            infoTypeAdapter.notifyDataSetChanged();
        }else {
            infoTypeAdapter.notifyDataSetChanged();
            ToastUtil.showToast(infoTypeBean.getMsg());
        }
    }

    @OnClick({R.id.toolbar_left, R.id.toolbar_right_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_left:
                back();
                break;
            case R.id.toolbar_right_iv:
                // The spin repeats until a success or failure callback clears it.
                iv_refresh.startAnimation(rotateAnimation);
                mInformationPresenter.getCustomerInfoType(userId);
                break;
        }
    }

    /**
     * 更新用户选中的信息分类
     */
    public void updateCustomerInfoType() {
        // Joins the ids of entries whose isConfig is 1 with commas, e.g. configured ids 3 and 7
        // give "3,7,".
        StringBuilder info_type_id_sb = new StringBuilder();
        for (int i = 0; i < infoTypeBeanList.size(); i++) {
            if (infoTypeBeanList.get(i).getIsConfig() == 1){
                info_type_id_sb.append(infoTypeBeanList.get(i).getId());
                info_type_id_sb.append(",");
            }
        }
        String info_type_id = info_type_id_sb.toString();
        // When nothing is configured, no request is sent; otherwise the trailing comma is cut, so
        // "3,7," becomes "3,7".
        if (!info_type_id.equals("")){
            info_type_id = info_type_id.substring(0,info_type_id.length()-1);
            mInformationPresenter.updateCustomerInfoType(userId,info_type_id);
        }

    }

    private void refreshAnimation () {
        // A full turn about the icon's centre, which is half of its own width and height.
        rotateAnimation = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        // 100000 repeats at 200 ms each, so in practice it runs until it is cleared; fillAfter
        // keeps the final frame.
        rotateAnimation.setRepeatCount(100000);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setDuration(200);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // The back key takes the same save-and-finish path as the toolbar button, and
                // super.onKeyUp still runs afterwards.
                back();
                break;

            default:
                break;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onFailed(Throwable e) {
        super.onFailed(e);
        // Stops the refresh spin when a request fails.
        iv_refresh.setAnimation(null);
    }

    /**
     * The update request and the EventBus post both happen before finish, and the list is posted
     * even when no ids were sent.
     */
    private void back(){
        updateCustomerInfoType();
        EventBus.getDefault().post(infoTypeBeanList);
        finish();
    }
}
