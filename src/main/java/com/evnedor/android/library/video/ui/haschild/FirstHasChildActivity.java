/*
 * Shows one video fragment for the routed parentId under a toolbar titled from the routed title.
 * initView sets the toolbar title, initData puts the fragment from VideoFragmentFactory into the
 * frame layout, and onConfigurationChanged switches the system bars between fully hidden in
 * landscape and laid out around the toolbar otherwise.
 */
package com.evnedor.android.library.video.ui.haschild;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evnedor.android.library.video.ui.VideoFragmentFactory;
import com.gyf.barlibrary.BarHide;
import com.gyf.barlibrary.ImmersionBar;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.di.AppComponent;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;
import com.lanvelio.android.base.framework.ui.base.avtivity.ToolbarActivity;

import java.util.List;

@Route(path = "/haschild/a")
public class FirstHasChildActivity extends ToolbarActivity {
    @Autowired
    protected String title;
    @Autowired
    protected String parentId;

    @Override
    protected View createContentView() {
        return View.inflate(this, R.layout.layout_frame, null);
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {

    }

    @Override
    protected void initView() {
        // A null, empty or whitespace-only title, such as "  ", is replaced by a fixed default
        // title.
        if (title == null || title.trim().length() == 0) {
            title = "我要看";
        }
        getToolbar().setTitle(title);
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // parentId is passed as routed and may be null when the extra was not sent.
        loadFragment(R.id.frame, VideoFragmentFactory.fragmentForParent(parentId, true));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Any orientation other than landscape rebuilds the bar setup with the toolbar as title
        // bar, a white navigation bar and keyboard handling on.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mImmersionBar.reset().hideBar(BarHide.FLAG_HIDE_BAR).init();
        } else {
            ImmersionBar.with(this).titleBar(getToolbar())
                    .navigationBarColor(R.color.white)
                    .navigationBarEnable(false).keyboardEnable(true).init();
        }

    }

    @Override
    protected List<BasePresenter> getPresenters() {
        // Null is returned because the activity supplies no presenters.
        return null;
    }
}
