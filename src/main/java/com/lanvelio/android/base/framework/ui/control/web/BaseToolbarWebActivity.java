/*
 * Web screen with a toolbar, reached through an ARouter route, that shows the page at the url
 * passed in its intent. initView turns the left toolbar icon into a close button, and initData
 * shows the passed title and builds the web container. addWebViewAt then creates a WebController,
 * attaches it with this activity as the toolbar callback, wires permission requests and link
 * handling, and loads the url. Titles from the page later replace the toolbar title. Back presses,
 * pause, resume, results and destroy go to the controller once it exists.
 */
package com.lanvelio.android.base.framework.ui.control.web;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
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
import com.lanvelio.android.base.framework.ui.base.avtivity.StatusToolbarActivity;
import com.lanvelio.android.base.framework.ui.control.click.ClickListener;
import com.lanvelio.android.base.framework.ui.control.web.permission.WebPermissionHandler;
import com.tencent.smtt.sdk.WebView;
import com.trello.rxlifecycle2.LifecycleTransformer;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 包含Toolbar的web页面父类
 */
@Route(path = "/framework/web/base")
public class BaseToolbarWebActivity extends StatusToolbarActivity implements ToolbarWebCallback {

    /**
     * Set by the autowired injector from the "url" intent extra, and read by load().
     */
    @Autowired
    protected String url;
    @Autowired
    protected String title;
    /**
     * Created in addWebViewAt and null until initData has run, so each lifecycle forward checks it
     * first.
     */
    protected WebController agentWeb;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_frame;
    }

    @Override
    protected List<BasePresenter> getPresenters() {
        return null;
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {

    }

    @Override
    protected void initView() {
        super.initView();
        getToolbar().requestFocus();
        // Tapping the close icon finishes the whole activity, whatever page history the web view
        // holds.
        getToolbar().setLeftImage(R.drawable.icon_web_close);
        getToolbar().setLeftListener(new ClickListener() {
            @Override
            protected void onViewClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // Shows the title passed in the intent until onReceivedTitle replaces it with the page's
        // own title.
        getToolbar().setTitle(title);
        mStatusLayout.showContent();
        initWebContainer();
    }


    /**
     * 初始化容器
     */
    protected void initWebContainer() {
        // The web view fills the frame.
        addWebView((ViewGroup) findViewById(R.id.frame), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    /**
     * Puts the web view at index 0, making it the container's first child.
     */
    protected void addWebView(ViewGroup container, ViewGroup.LayoutParams layoutParams) {
        addWebViewAt(container, layoutParams, 0);
    }


    /**
     * The permission handler and event listener are set before load() runs, so both are in place
     * when the first page starts. Subclasses can override initWebContainer or addWebView to choose
     * another container.
     */
    protected void addWebViewAt(ViewGroup container, ViewGroup.LayoutParams layoutParams, int index) {

        agentWeb = WebController.withActivity(this);
        agentWeb.attachAt(container, layoutParams, index, this);
        // Page permission requests go to this activity's requestPermission, and the consumer gets
        // the result. The handler is also given bindToLifecycle to bind to the activity lifecycle.
        agentWeb.setPermissionHandler(new WebPermissionHandler(this, new WebPermissionHandler.PermissionHost() {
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
        // This listener is built with a null activity, so its inherited activity field stays null
        // here.
        agentWeb.setWebEventListener(new SimpleWebViewClient(null){
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                if (s.endsWith(".doc") || s.endsWith(".docx") || s.endsWith(".docx")
                        || s.endsWith(".rar") || s.endsWith(".zip") || s.endsWith(".pdf")){
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.addCategory("android.intent.category.BROWSABLE");
                    intent.setData(Uri.parse(s));
                    startActivity(intent);
                    return true;
                }
                return false;
            }

            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {

            }
        });
        load();
    }

    @Override
    protected void retry() {
    }

    /**
     * Loads the current url field; subclasses can override it to load something else.
     */
    protected void load() {
        agentWeb.load(url);
    }


    @Override
    public void onReceivedIcon(WebView webView, Bitmap bitmap) {

    }


    @Override
    public void onReceivedTitle(WebView webView, String title) {
        // Every page title overwrites the toolbar title, including the one that came with the
        // intent.
        getToolbar().setTitle(title);
    }


    @Override
    public void onBackPressed() {
        // When the controller reports that it consumed the back press, nothing else happens.
        // Otherwise, or before the controller exists, the default handling closes the activity.
        if (agentWeb != null && agentWeb.onBackPressed())
            return;
        super.onBackPressed();
    }

    @Override
    public void onResizeHeight(float height) {

    }

    @Override
    protected void onPause() {
        // The controller is paused before the activity's own pause handling. onResume below
        // resumes it after the activity's handling, so the two mirror each other.
        if (agentWeb != null) agentWeb.onPause();
        super.onPause();
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (agentWeb != null) agentWeb.onResume();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The orientation is read from the current resources. Landscape resets the bar and hides
        // the system bars. Portrait restores the fitted status bar with its colour and font
        // settings. Any other value leaves the bar as it was.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {//横屏
            mImmersionBar
                    .reset()
                    .hideBar(BarHide.FLAG_HIDE_BAR)
                    .init();
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {//竖屏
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result reaches the controller only after the activity's own handling.
        if (agentWeb != null) agentWeb.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // The controller is torn down before the activity's own destroy handling.
        if (agentWeb != null) agentWeb.onDestroy();
        super.onDestroy();
    }
}
