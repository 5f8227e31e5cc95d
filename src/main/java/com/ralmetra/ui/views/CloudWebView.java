/*
 * Builds a WebView that carries its own horizontal progress bar and a preset configuration. Every
 * constructor stores the context and then calls initWebView. That method adds the bar as a child
 * view, installs a WebViewHandler as the default handler, and turns on JavaScript, DOM and
 * database storage, and an app cache under the app's files directory. It also appends a suffix to
 * the user agent and attaches the download listener and the chrome client held in the chromeClient
 * field.
 */
package com.ralmetra.ui.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.bangcle.andJni.JniLib1544509010;
import com.ralmetra.R;
import com.ralmetra.ui.web.handler.WebViewHandler;
import com.ralmetra.ui.web.view.BaseWebView;
import com.ralmetra.ui.listener.FileDownloadListener;
import com.ralmetra.utils.LoadingDialogUtils;

/**
 * 说明:自定义WEB，包含进度条及常用的WEB配置
 */
public class CloudWebView extends BaseWebView {

    private WebViewHandler webHandler;
    private Context context;
    private String currentUrl;
    private ProgressBar progressBar;
    private LoadingDialogUtils loadingDialog;
    /**
     * Appended to the app's private files directory to form the app cache path.
     */
    private static final String cacheDirName = "/webcache";
    private String tag = "CloudWebView";
    /**
     * Used directly as the layout height in pixels, not density-independent units.
     */
    private int progressHeight = 8;

    public CloudWebView(Context context) {
        super(context);
        this.context = context;
        initWebView();
    }

    public CloudWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initWebView();
    }

    public CloudWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        initWebView();
    }

    public void initWebView() {

        // The bar is added as a child of this view and spans its full width.
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, progressHeight);
        progressBar.setLayoutParams(params);
        Drawable drawable = context.getResources().getDrawable(R.drawable.style_web_progress_bar_states);
        progressBar.setProgressDrawable(drawable);
        addView(progressBar);
        loadingDialog = new LoadingDialogUtils().getInstance();

        // Set from the constructor; a parent that later assigns its own layout params replaces
        // these.
        this.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        WebSettings webSettings = this.getSettings();
        //启动JavaScript的执行
        webSettings.setJavaScriptEnabled(true);
        webHandler = new WebViewHandler(context,this);
        setDefaultHandler(webHandler);

        //启动插件支持
        webSettings.setPluginState(WebSettings.PluginState.ON);
        String userAgentStr = webSettings.getUserAgentString();
        // Every request carries this user agent, so pages can tell they run inside this view.
        userAgentStr += "/ccbcsdk";
        webSettings.setUserAgentString(userAgentStr);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        // 开启 DOM storage API 功能
        webSettings.setDomStorageEnabled(true);
        //开启 database storage API 功能
        webSettings.setDatabaseEnabled(true);
        String cacheMediaCacheDirPath = context.getFilesDir().getAbsolutePath() + cacheDirName;
        // Pages are always loaded from the network, even though the app cache is enabled and given
        // a path below.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        //允许 Javascript 自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAppCachePath(cacheMediaCacheDirPath);
        //设置下载监听
        this.setDownloadListener(new FileDownloadListener(context));
        // chromeClient is a field initializer and runs right after the super constructor returns,
        // so it is already non-null here.
        this.setWebChromeClient(chromeClient);
    }

    public void release() {
        JniLib1544509010.cV(this,169);
    }

    WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Inside the anonymous client, this is the WebChromeClient, not the CloudWebView.
            JniLib1544509010.cV(this,view,newProgress,167);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            JniLib1544509010.cV(this,view,title,168);
        }
    };

}
