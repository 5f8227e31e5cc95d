/*
 * Hosts the wenzheng section as a swipe-back-enabled activity whose layout holds one container,
 * R.id.frame. initView fills it with the fragment that WenZhengNavigator.newFragment() returns.
 * The activity injects nothing, reads no saved state and registers no presenters, so any data
 * loading happens in the hosted fragment.
 */
package com.evnedor.android.library.wenzheng.ui.index;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evnedor.android.library.wenzheng.ui.WenZhengNavigator;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.di.AppComponent;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;
import com.lanvelio.android.base.framework.ui.base.BaseActivity;

import java.util.List;

@Route(path = "/wenzheng/indexa")
public class WenZhengIndexActivity extends BaseActivity {

    protected boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {

    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void initContentView() {
        setContentView(R.layout.activity_wenzheng_index);
    }

    @Override
    protected void initView() {
        loadFragment(R.id.frame, WenZhengNavigator.newFragment());
    }

    @Override
    protected List<BasePresenter> getPresenters() {
        return null;
    }
}
