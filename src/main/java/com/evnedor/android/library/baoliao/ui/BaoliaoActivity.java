/*
 * Activity registered at route "/baoliao/main" that only hosts a fragment. It shows layout_frame
 * and places the baoliao index page into the frame container, picking the page with the routed
 * index field.
 */
package com.evnedor.android.library.baoliao.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;
import com.lanvelio.android.base.framework.di.AppComponent;
import com.lanvelio.android.base.framework.ui.base.BaseActivity;

import java.util.List;

@Route(path = "/baoliao/main")
public class BaoliaoActivity extends BaseActivity {

    @Autowired
    protected int index;
    @Autowired
    protected String title;

    @Override
    protected void initContentView() {
        setContentView(R.layout.layout_frame);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // The page comes from BaoliaoNavigator with back set to true. The result is cast to
        // Fragment, so the INDEX route must resolve to a support Fragment or this cast throws.
        loadFragment(R.id.frame, (Fragment) BaoliaoNavigator.getIndexPageWithBack(index, true));
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {

    }

    @Override
    protected List<BasePresenter> getPresenters() {
        return null;
    }
}
