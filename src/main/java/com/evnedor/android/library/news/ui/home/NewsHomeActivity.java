/*
 * Routed screen at /news/home/activity that hosts a single news fragment. The title extra labels
 * the toolbar, and action plus parentId choose the fragment that NewsFragmentFactory builds into
 * the frame layout. It registers no presenters and sets up no dependency component.
 */
package com.evnedor.android.library.news.ui.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evnedor.android.library.news.ui.NewsFragmentFactory;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;
import com.lanvelio.android.base.framework.di.AppComponent;
import com.lanvelio.android.base.framework.ui.base.avtivity.ToolbarActivity;

import java.util.List;

@Route(path = "/news/home/activity")
public class NewsHomeActivity extends ToolbarActivity {

    @Autowired
    protected String parentId;
    @Autowired
    protected String title;
    @Autowired
    protected String action;

    @Override
    protected View createContentView() {
        // Inflates a plain frame layout; its frame id is the container that initData fills.
        return View.inflate(this, R.layout.layout_frame, null);
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {
        // do nothing
    }

    @Override
    protected List<BasePresenter> getPresenters() {
        return null;
    }

    @Override
    protected void initView() {
        getToolbar().setTitle(title);
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // The factory result is cast to a support Fragment, so the factory must return one for
        // this action.
        loadFragment(R.id.frame, (Fragment) NewsFragmentFactory.createFragment(action, parentId));
    }
}
