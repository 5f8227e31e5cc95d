/*
 * Fragment form of the toolbar web screen, set up from its arguments: url and title as in the
 * activity, plus an optional home button and extra top padding. initView wires the home button.
 * initData builds the web container, which records the starting url as the home url, attaches a
 * WebController with this fragment as the toolbar callback and loads that url. As the user follows
 * links, the home button shows whenever the target differs from the home url and showHome is set.
 * Lifecycle events and the back press go to the controller once it exists.
 */
package com.lanvelio.android.base.framework.ui.control.web;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evnedor.android.library.config.ShareConstants;
import com.gyf.barlibrary.BarHide;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.di.AppComponent;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;
import com.lanvelio.android.base.framework.ui.base.fragment.ToolbarFragment;
import com.lanvelio.android.base.framework.ui.control.click.ClickListener;
import com.lanvelio.android.base.framework.ui.control.click.ClickUtils;
import com.lanvelio.android.base.framework.ui.control.view.FixImageView;
import com.lanvelio.android.base.framework.ui.control.web.permission.WebPermissionHandler;
import com.tencent.smtt.sdk.WebView;
import com.trello.rxlifecycle2.LifecycleTransformer;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 包含Toolbar的web页面父类
 */
@Route(path = "/framework/web/base/fragment")
public class BaseToolbarWebFragment extends ToolbarFragment implements ToolbarWebCallback {

    @Autowired
    protected String url;
    @Autowired
    protected String title;
    /**
     * When true, the home button shows on any navigation away from the starting url. It stays
     * false by default and when the argument is missing.
     */
    @Autowired  //根据 属性 在跳到这个Fragment的时候，判断是否显示首页
    protected boolean showHome = false;

    /**
     * Extra top padding in pixels, added to the root view once in initData; zero or less adds
     * none.
     */
    @Autowired
    protected int headerHeight;

    protected WebController agentWeb;

    protected FixImageView homeImageView;
    /**
     * The url the fragment started with, captured in addWebView before any navigation; the home
     * button loads it.
     */
    private String homeUrl;

    @Override
    protected View inflateView() {
        return View.inflate(getContext(), R.layout.layout_fragment_web, null);
    }

    @Override
    protected List<BasePresenter> getPresenters() {
        return null;
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {

    }

    @Override
    protected void initView(View rootView, @Nullable Bundle savedInstanceState) {
        // Shows the passed title; onReceivedTitle fills the toolbar only when no title was passed.
        getToolbar().setTitle(title);
        homeImageView = (FixImageView) findViewById( R.id.iv_home);
        ClickUtils.setOnClick(homeImageView, new ClickListener() {
            @Override
            protected void onViewClick(View v) {
                // Going home hides the button at once; the next link away from home shows it
                // again.
                agentWeb.load(homeUrl);
                homeImageView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void initData(View rootView, @Nullable Bundle savedInstanceState) {
        initWebContainer();
        // For example, a root top padding of 10 and a headerHeight of 48 give a top padding of 58.
        if (headerHeight > 0){
            rootView.setPadding(rootView.getPaddingLeft(), rootView.getPaddingTop() + headerHeight,
                    rootView.getPaddingRight(), rootView.getPaddingBottom());
        }
        // Reset so that a repeated initData on this instance adds no more padding unless the value
        // is set again.
        headerHeight = 0;
    }


    /**
     * 初始化容器
     */
    protected void initWebContainer() {
        addWebView((ViewGroup) findViewById(R.id.frame), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    protected void addWebView(ViewGroup container, ViewGroup.LayoutParams layoutParams) {
        // Copied before loading, so homeUrl keeps the starting page even if url changes later.
        homeUrl = url;
        agentWeb = WebController.withFragment(this);
        agentWeb.attach(container, layoutParams, this);
        agentWeb.setPermissionHandler(new WebPermissionHandler(getActivity(), new WebPermissionHandler.PermissionHost() {
            @Override
            public void askPermissions(Consumer<Boolean> consumer, String... permissions) {
                requestPermission(permissions)
                        .subscribe(consumer);
            }

            @Override
            public LifecycleTransformer bindLifecycle() {
                return bindToLifecycle();
            }
        }));
        // Unlike the activity's listener, this one is given the host activity.
        agentWeb.setWebEventListener(new SimpleWebViewClient(getActivity()) {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                if (!homeUrl.equals(s) && showHome){
                    if(homeImageView != null){
                        homeImageView.setVisibility(View.VISIBLE);
                    }
                }else{
                    if(homeImageView != null){
                        homeImageView.setVisibility(View.GONE);
                    }
                }
                return false;
            }

            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {

            }
        });
        // Loaded last, after the permission handler and listener are set.
        agentWeb.load(url);
    }


    @Override
    public void onReceivedIcon(WebView webView, Bitmap bitmap) {

    }


    @Override
    public void onReceivedTitle(WebView webView, String title) {
        // The passed title wins: page titles show only when no title argument was given.
        if(this.title == null){
            getToolbar().setTitle(title);
        }
    }


    @Override
    public boolean onBackPressed() {
        // True means the controller consumed the back press. False leaves it to the host,
        // including before the controller exists.
        if (agentWeb != null && agentWeb.onBackPressed())
            return true;
        return false;
    }

    @Override
    public void onResizeHeight(float height) {

    }

    @Override
    public void onPause() {
        // Paused before the fragment's own handling and resumed after it, so the two mirror each
        // other.
        if (agentWeb != null) agentWeb.onPause();
        super.onPause();
    }


    @Override
    public void onResume() {
        super.onResume();
        if (agentWeb != null) agentWeb.onResume();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {//横屏
            // mImmersionBar is checked for null in each branch. Otherwise the same orientation
            // rules as the activity apply.
            if (null != mImmersionBar)
                mImmersionBar
                        .reset()
                        .hideBar(BarHide.FLAG_HIDE_BAR)
                        .init();
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {//竖屏
            if (null != mImmersionBar)
                mImmersionBar
                        .reset()
                        .fitsSystemWindows(true)
                        .statusBarColor(R.color.statusbar)
                        .statusBarDarkFont(ShareConstants.STATUS_BAR_DARK_FONT)
                        .flymeOSStatusBarFontColor(ShareConstants.FLYME_STATUS_BAR_FONT_COLOR)
                        .init();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result reaches the controller after the fragment's own handling.
        if (agentWeb != null) agentWeb.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        if (agentWeb != null) {
            // The controller is torn down before the fragment's own destroy handling.
            agentWeb.onDestroy();
        }
        super.onDestroy();
    }

}
