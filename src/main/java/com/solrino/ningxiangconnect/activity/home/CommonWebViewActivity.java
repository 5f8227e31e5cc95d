/*
 * Hosts a web page inside an X5 WebView, optionally with login credentials appended, and lets the
 * user share it to WeChat. dealWithIntent fills loadUrl, titleName, isNeedLogin and the share data
 * from one of two launch modes; initView then picks between the web content and a placeholder, and
 * initData configures the WebView, rewrites the URL and loads it. The WebViewClient sends non-web
 * schemes to other apps, while the chrome client drives the progress bar and file picking, whose
 * result comes back through onActivityResult. Pages reach native code through JSInterface, and
 * WeChat mini-program replies come back through EventBus into onEvent.
 */
package com.solrino.ningxiangconnect.activity.home;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.gson.Gson;
import com.solrino.core.utils.L;
import com.solrino.core.utils.MD5Util;
import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.appservice.TVPaySearchResultActivity;
import com.solrino.ningxiangconnect.activity.login.LoginActivity;
import com.solrino.ningxiangconnect.activity.my.presenter.AppAboutPresenter;
import com.solrino.ningxiangconnect.base.BaseActivity;
import com.solrino.ningxiangconnect.base.NingApplication;
import com.solrino.ningxiangconnect.di.DaggerNetComponent;
import com.solrino.ningxiangconnect.di.NetModule;
import com.solrino.ningxiangconnect.event.CommonEvent;
import com.solrino.ningxiangconnect.event.EventCode;
import com.solrino.ningxiangconnect.model.JSModel;
import com.solrino.ningxiangconnect.model.ShareableInformationModel;
import com.solrino.ningxiangconnect.model.WXRespData;
import com.solrino.ningxiangconnect.util.AppManager;
import com.solrino.ningxiangconnect.util.SoftHideKeyBoardUtil;
import com.solrino.ningxiangconnect.util.SoftKeyboardutil;
import com.solrino.ningxiangconnect.util.ToastUtil;
import com.lzy.imagepicker.util.BitmapUtil;
import com.orhanobut.hawk.Hawk;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CommonWebViewActivity extends BaseActivity {
    /**
     * Intent extra keys used by the first startAction overload and read back in dealWithIntent.
     */
    public static String REQUEST_URL = "REQUEST_URL";
    public static String TITLE = "title_name";
    public static String IS_NEED_LOGIN = "isNeedLogin";
    private String titleName;
    @BindView(R.id.progress)
    ProgressBar mProgressBar;
    @BindView(R.id.webview)
    WebView mWebView;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.toolbar_left_2)
    FrameLayout mFlLeft2;
    @BindView(R.id.iv_left_2)
    ImageView mIvLeft2;
    @BindView(R.id.toolbar_right_share)
    FrameLayout flShare;

    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    private PopupWindow sharePopupWindow;

    private String loadUrl = "";
    @Inject
    AppAboutPresenter appAboutPresenter;
    private int userId;
    /**
     * JavaScript function name saved by GosunWXMiniCall and called by onEvent when the
     * mini-program reply arrives; empty until a page calls the bridge.
     */
    private String funtionName = "";
    private static final int FILECHOOSER_RESULTCODE = 1;
    /**
     * Single-Uri file callback from the older openFileChooser path; onActivityResult fills it only
     * when the Uri[] callback is null.
     */
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Uri[] file callback from onShowFileChooser; onActivityResult serves this one first.
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    private static final int SHARE_TYPE_SESSION = 100; // 微信好友
    private static final int SHARE_TYPE_TIMELINE = 101; // 微信朋友圈
    /**
     * 1 means the URL gets the id and hashed token appended in initData, provided it also contains
     * "bt_web_app".
     */
    private int isNeedLogin;
    @BindView(R.id.frameLayout)
    FrameLayout mFrameLayout;
    @BindView(R.id.iv_building_icon)
    ImageView iv_building_icon;

    private ShareableInformationModel shareableInformation;
    private boolean isShareable = false;

    @BindView(R.id.tv_right_refresh)
    ImageView mIvRefresh;
    /**
     * Compressed share thumbnail written by a background thread in dealWithIntent; it stays null
     * until that thread finishes, and shareToWX then uses the default icon.
     */
    private byte[] infoBitmapBytes;

    /**
     * 32 * 1024 = 32768 bytes; shareToWX only uses infoBitmapBytes when it is shorter than this.
     */
    public static final int IMAGE_SIZE_LIMIT = 32 * 1024;

    /**
     * Plain launch: the URL, title and login flag travel as separate extras and the share button
     * stays invisible.
     */
    public static void startAction(Context activity, String requestUel, String title, int isNeedLogin) {
        Intent intent = new Intent(activity, CommonWebViewActivity.class);
        intent.putExtra(REQUEST_URL, requestUel);
        intent.putExtra(TITLE, title);
        intent.putExtra(IS_NEED_LOGIN, isNeedLogin);
        activity.startActivity(intent);
    }

    /**
     * 分享的时候启动
     *
     * @param activity
     * @param shareableInformation
     */
    public static void startAction(Context activity, ShareableInformationModel shareableInformation) {
        // The whole model travels under "key_shareable_info", and its presence is what makes
        // dealWithIntent switch on sharing.
        Intent intent = new Intent(activity, CommonWebViewActivity.class);
        intent.putExtra("key_shareable_info", shareableInformation);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_webview);
        ButterKnife.bind(this);
        // Checking registration first keeps a second register call from throwing if the activity
        // is already subscribed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        SoftHideKeyBoardUtil.assistActivity(this); //软件盘遮挡输入框样式处理
        // Injection must run before initView and initData so that appAboutPresenter is set.
        DaggerNetComponent.builder()
                .netModule(new NetModule(this, this, ""))
                .build()
                .inject(this);
        // Order matters: initView and initData read loadUrl, titleName, isNeedLogin and
        // isShareable, which only dealWithIntent sets.
        dealWithIntent();
        initView();
        initData();
    }

    private void dealWithIntent() {
        Intent receiverIntent = getIntent();
        // With no intent, every field keeps its default, so loadUrl stays "" and initView shows
        // the under-construction icon.
        if (null == receiverIntent) return;
        shareableInformation = (ShareableInformationModel) receiverIntent.getSerializableExtra("key_shareable_info");
        if (null == shareableInformation) {
            isShareable = false;
            isNeedLogin = getIntent().getIntExtra(IS_NEED_LOGIN, 0);
            loadUrl = getIntent().getStringExtra(REQUEST_URL);
            titleName = getIntent().getStringExtra(TITLE);
        } else {
            isShareable = true;
            // The icon is loaded as a Bitmap and compressed off the main thread, because the
            // compression could stall the UI; a share made before this finishes falls back to the
            // default icon.
            if (!TextUtils.isEmpty(shareableInformation.getInfoIconUrl()))
                Glide.with(this).load(shareableInformation.getInfoIconUrl()).asBitmap().into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(final Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                infoBitmapBytes = BitmapUtil.zoomBitmap(resource, IMAGE_SIZE_LIMIT);
                            }
                        }).start();
                    }
                });
            // In share mode the URL, title and login flag come from the model instead of the
            // separate extras.
            isNeedLogin = shareableInformation.isNeedLogin();
            loadUrl = shareableInformation.getInfoUrl();
            titleName = shareableInformation.getShowTitle();
        }
    }

    private void initView() {
        // Defaults to 0 when no user is stored; initData and loginByApp both hash this id with the
        // token.
        userId = Hawk.get("user_id", 0);
        if (isShareable) {
            flShare.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the toolbar layout fixed, and an invisible view
            // takes no clicks, so shareToWX is only reachable in share mode.
            flShare.setVisibility(View.INVISIBLE);
        }
        // The popup is only built when there is a URL, which is why onClick checks
        // sharePopupWindow for null.
        if (TextUtils.isEmpty(loadUrl)) { //没有地址时显示建设中图标
            iv_building_icon.setVisibility(View.VISIBLE);
            mFrameLayout.setVisibility(View.GONE);
            mIvLeft2.setVisibility(View.GONE);
            mIvRefresh.setVisibility(View.GONE);
        } else {
            iv_building_icon.setVisibility(View.GONE);
            mFrameLayout.setVisibility(View.VISIBLE);
            mTitle.setText(titleName);
            initPopupWindow();
        }
    }

    /**
     * Spins the refresh icon about its own centre; onPageFinished stops it by clearing the icon's
     * animation.
     */
    RotateAnimation rotateAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

    {
        // The instance initializer runs when the field is created, before onCreate. 100000 repeats
        // of 200 ms is about 20000 seconds, so in practice the spin lasts until the page finishes.
        rotateAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        rotateAnimation.setRepeatCount(100000);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setDuration(200);
    }

    private void initPopupWindow() {
        View contentView = View.inflate(this, R.layout.layout_popupwindow_share, null);
        // The popup fills the screen, so taps on the transparent outside view are what close it.
        contentView.findViewById(R.id.view_outside).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharePopupWindow.dismiss();
            }
        });
        contentView.findViewById(R.id.ll_share2friend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharePopupWindow.dismiss();
                shareToWX(SHARE_TYPE_SESSION);
            }
        });
        contentView.findViewById(R.id.ll_share2timeline).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharePopupWindow.dismiss();
                shareToWX(SHARE_TYPE_TIMELINE);
            }
        });
        // A non-null background drawable is set together with setOutsideTouchable, so touches
        // outside the content can dismiss the popup.
        sharePopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        sharePopupWindow.setBackgroundDrawable(new BitmapDrawable());
        sharePopupWindow.setOutsideTouchable(true);
    }

    protected static final String DATABASES_SUB_FOLDER = "/databases";
    long lastLoadFinish;
    long current;

    private void initData() {
        current = System.currentTimeMillis();
        WebSettings wSet = mWebView.getSettings();
        // Takes the parent of the files directory and adds "/databases", e.g.
        // "/data/data/pkg/files" becomes "/data/data/pkg/databases".
        wSet.setDatabasePath(this.getFilesDir().getPath().substring(0, this.getFilesDir().getPath().lastIndexOf("/")) + DATABASES_SUB_FOLDER);
        wSet.setJavaScriptEnabled(true);
        wSet.setDomStorageEnabled(true);//开启DOM存储
        wSet.setGeolocationEnabled(true);
        wSet.setGeolocationDatabasePath(this.getFilesDir().getPath());
        wSet.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        wSet.setUseWideViewPort(true); //将图片调整到适合webview的大小
        wSet.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        wSet.setBuiltInZoomControls(true);
        wSet.setSupportZoom(true);
        wSet.setDisplayZoomControls(false);
        //支持js打开新窗口
        wSet.setJavaScriptCanOpenWindowsAutomatically(true);
        wSet.setPluginState(WebSettings.PluginState.OFF);
        wSet.setAllowFileAccess(true); //设置可以访问文件
        // Exposed to page JavaScript as window.webview; see JSInterface.
        mWebView.addJavascriptInterface(new JSInterface(), "webview");
        mWebView.setDownloadListener(new WebViewDownloadListener());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 0 is WebSettings' mode that always allows mixed content, so https pages can load
            // http resources.
            mWebView.getSettings().setMixedContentMode(0); // 允许混合内容
        }
        // Example: ".../bt_web_app/a.html" with userId 5 becomes
        // ".../bt_web_app/a.html?id=5&token=<md5 of "nxt5"+token>"; if a "?" is already there,
        // "&id=" is used instead.
        if (isNeedLogin == 1 && loadUrl.contains("bt_web_app")) {
            String token = Hawk.get("token", "");
            String md5Str = MD5Util.md5("nxt" + userId + token);
            if (loadUrl.contains("?")) {
                loadUrl = loadUrl + "&id=" + userId + "&token=" + md5Str;
            } else {
                loadUrl = loadUrl + "?id=" + userId + "&token=" + md5Str;
            }
        }
        // ${key} placeholders are filled from Hawk after the login parameters are appended, and
        // currentPageUrl starts as the final URL so isTrustedPage works before the first
        // onPageStarted.
        loadUrl = checkUrl(loadUrl);
        currentPageUrl = loadUrl;
        mWebView.loadUrl(loadUrl);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Any certificate error cancels the load instead of continuing.
                sslErrorHandler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                L.e("should--url-->", url);
                // The last intercepted URL, which rollBack checks for the successful order page.
                webUrl = url;
                //针对支付宝的特殊处理
                if (url.toLowerCase().contains("platformapi/startapp")) {
                    startAlipayActivity(url);
                    return true;
                }
                if (Build.VERSION.SDK_INT > 23 && (url.toLowerCase().contains("platformapi") && url.toLowerCase().contains("startapp"))) { //支付宝h5支付
                    startAlipayActivity(url);
                    return true;
                }
                // The dial, sms/mms and mailto schemes are handed to system apps and never loaded
                // in the WebView.
                if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    startActivity(intent);
                    return true;
                } else if (url.startsWith("sms:") || url.startsWith("smsto:") || url.startsWith("mms:") || url.startsWith("mmsto:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    return true;
                } else if (url.startsWith("mailto:")) {
                    Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
                    startActivity(intent);
                    return true;
                } else if (urlCanLoad(url)) {
                    return false;
                } else {
                    boolean jumpForThirdParty = startThirdpatyApp(url);
                    if (jumpForThirdParty) finish();
                    return true;
                }
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                // Kept up to date on every navigation so that isTrustedPage judges the page
                // currently shown; a null URL becomes "", which has no host.
                currentPageUrl = s == null ? "" : s;
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                lastLoadFinish = System.currentTimeMillis();
                mIvRefresh.setAnimation(null);
                // Clearing history when the first page or the successful order page finishes makes
                // Back leave the activity instead of returning to earlier pages.
                if (s.equals(loadUrl) || (s.contains("http://www.citysite.example/bt_web_app/tv/orderComplete.html") && s.contains("action=success"))) {
                    mWebView.clearHistory();
                }
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
                // At 100 the bar hides; any smaller value makes it visible again, so a reload
                // shows the bar once more.
                if (i == 100) {
                    mProgressBar.setVisibility(View.GONE);
                } else {
                    if (mProgressBar.getVisibility() == View.GONE)
                        mProgressBar.setVisibility(View.VISIBLE);
                    mProgressBar.setProgress(i);
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                // The callback is stored until onActivityResult; returning true tells the WebView
                // that the app will answer it.
                mUploadCallbackAboveL = filePathCallback;
                chooseFile();
                return true;
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String AcceptType, String capture) {
                super.openFileChooser(uploadMsg, AcceptType, capture);
                mUploadMessage = uploadMsg;
                chooseFile();
            }
        });
    }

    private void chooseFile() {
        // Only openable image content is offered, whatever accept types the page asked for.
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        CommonWebViewActivity.this.startActivityForResult(Intent.createChooser(i, "选择操作"), FILECHOOSER_RESULTCODE);
    }

    private boolean urlCanLoad(String url) {
        return (url.startsWith("http://") || url.startsWith("https://") || url.startsWith("ftp://") || url.startsWith("file://"));
    }

    /**
     * Replaces each ${key} with the Hawk value under key, e.g. "p?uid=${user_id}" with user_id 42
     * stored as Integer gives "p?uid=42". A missing key, a null value, an Integer 0 or an empty
     * String shows a toast, opens LoginActivity and returns the URL with the placeholders replaced
     * so far.
     */
    private String checkUrl(String loadUrl) {
        List<String> paramFields = new ArrayList<>();
        Pattern pattern = Pattern.compile("\\$\\{([^\\}]*)\\}"); // 正则
        Matcher matcher = pattern.matcher(loadUrl);
        while (matcher.find()) {
            paramFields.add(matcher.group());
        }
        if (paramFields.size() > 0) {
            for (int i = 0; i < paramFields.size(); i++) {
                // Cuts "${" and "}" off the match, so "${user_id}" becomes "user_id".
                String key = paramFields.get(i).substring(2, paramFields.get(i).length() - 1);
                if (Hawk.contains(key)) {
                    Object loginValue = Hawk.get(key);
                    if (loginValue == null) {
                        ToastUtil.showToast("登录已失效");
                        LoginActivity.startAction(this, "", null);
                        return loadUrl;
                    } else if (loginValue instanceof Integer) {
                        int temp = (Integer) loginValue;
                        if (temp == 0) {
                            ToastUtil.showToast("登录已失效");
                            LoginActivity.startAction(this, "", null);
                            return loadUrl;
                        }
                        // String.replace swaps every copy of the placeholder, so a repeated key
                        // costs only one extra pass that changes nothing.
                        loadUrl = loadUrl.replace(paramFields.get(i), temp + "");
                    } else if (loginValue instanceof String) {
                        String temp = (String) loginValue;
                        if (temp.equals("")) {
                            ToastUtil.showToast("登录已失效");
                            LoginActivity.startAction(this, "", null);
                            return loadUrl;
                        }
                        loadUrl = loadUrl.replace(paramFields.get(i), temp + "");
                    } else {
                        loadUrl = loadUrl.replace(paramFields.get(i), loginValue + "");
                    }
                } else {
                    ToastUtil.showToast("登录已失效");
                    LoginActivity.startAction(this, "", null);
                    return loadUrl;
                }
            }
        }
        return loadUrl;
    }

    //尝试跳转第三方应用 || app
    private boolean startThirdpatyApp(String url) {
        try {
            // Parses intent: URIs and other schemes. Clearing the component and selector and
            // adding BROWSABLE means only apps that accept browsable links can be chosen; it
            // returns false when nothing resolves or parsing throws.
            Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            if (getPackageManager().resolveActivity(intent, 0) == null)
                return false;//没有安装，可以在此进行下载新应用操作
            startActivity(intent);
            return true;
        } catch (Exception e) {//防止crash
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Time of the last Alipay launch; calls within 1000 ms of it are ignored, so one redirect
     * reported twice does not open two screens.
     */
    private long lastAlipayUrlTimeStamp = 0;

    //处理支付宝的url跳转
    private void startAlipayActivity(String url) {
        Log.e("startAlipay-->", System.currentTimeMillis() + "");
        if (lastAlipayUrlTimeStamp == 0 || System.currentTimeMillis() > lastAlipayUrlTimeStamp + 1000) {
            lastAlipayUrlTimeStamp = System.currentTimeMillis();
            try {
                Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //尝试跳转第三方浏览器
    private void downloadByBrowser(String url) {
        // Download URLs are opened in the default browser instead of being downloaded in the app.
        Intent intent = new Intent(Intent.ACTION_VIEW);//打开系统默认浏览器
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        startActivity(intent);
    }

    @OnClick({R.id.toolbar_left, R.id.toolbar_left_2, R.id.toolbar_right_share, R.id.toolbar_right_refresh})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_left:
                // Back arrow: steps back in the WebView history first; the second left button
                // always closes the page.
                rollBack();
                break;
            case R.id.toolbar_left_2:
                SoftKeyboardutil.dissmissSoftkeyboard(this);
                finish();
                break;
            case R.id.toolbar_right_share:
                if (sharePopupWindow != null)
                    sharePopupWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.toolbar_right_refresh:
                // The spin started here keeps going until onPageFinished removes it.
                mIvRefresh.startAnimation(rotateAnimation);
                mWebView.reload();
                break;
        }
    }


    //分享
    private void shareToWX(int sceneFlags) {
        IWXAPI api = NingApplication.instance.getmWxApi();
        if (!api.isWXAppInstalled()) {
            ToastUtil.showToast("您还未安装微信客户端");
            return;
        } else {
            WXWebpageObject webpageObject = new WXWebpageObject();
            // Shares loadUrl as it stood after initData's rewriting, not the page currently shown.
            webpageObject.webpageUrl = loadUrl;
            WXMediaMessage msg = new WXMediaMessage(webpageObject);
            msg.title = shareableInformation.getInfoTitle();
            String description = shareableInformation.getInfoIntroduce();
            msg.description = description == null ? "" : description;
            // The thumbnail is used only if the background compression has finished and the result
            // is under 32768 bytes; otherwise the bundled default icon is used.
            if (infoBitmapBytes != null && infoBitmapBytes.length < IMAGE_SIZE_LIMIT) {
                msg.thumbData = infoBitmapBytes;
            } else {
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.wx_share_default_icon);
                msg.setThumbImage(bitmap);
            }
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.message = msg;
            // A per-request transaction tag made from the current time.
            req.transaction = "ningxiang_" + System.currentTimeMillis();
            // Only the two SHARE_TYPE constants choose a scene; any other value leaves the
            // request's default scene.
            if (sceneFlags == SHARE_TYPE_TIMELINE)
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
            else if (sceneFlags == SHARE_TYPE_SESSION)
                req.scene = SendMessageToWX.Req.WXSceneSession;
            api.sendReq(req);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A wrong request code, a cancelled result or no data all hand null back to the pending
        // callbacks so that the page's file input is released.
        if (data == null || resultCode != Activity.RESULT_OK || requestCode != FILECHOOSER_RESULTCODE) {
            cancelCallback();
        } else {
            if (mUploadMessage == null && mUploadCallbackAboveL == null) {
                ToastUtil.showToast("选择失败，请重试");
                return;
            }
            // When both callbacks are set, the Uri[] one takes priority and the single-Uri one is
            // left untouched.
            if (mUploadCallbackAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, data);
                return;
            }
            if (mUploadMessage != null) {
                Uri result = data.getData();
                mUploadMessage.onReceiveValue(result);
                mUploadMessage = null;
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        if (requestCode != FILECHOOSER_RESULTCODE
                || mUploadCallbackAboveL == null) {
            return;
        }
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                // Several picked items arrive in ClipData; a single data string, if present, then
                // replaces that array with one Uri.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
                mUploadCallbackAboveL.onReceiveValue(results);
                mUploadCallbackAboveL = null;
            }
        }
    }

    public void cancelCallback() {
        if (mUploadCallbackAboveL != null) {
            // Sends null to whichever callbacks are pending, telling the WebView that no file was
            // chosen.
            mUploadCallbackAboveL.onReceiveValue(null);
        }
        if (mUploadMessage != null) {
            mUploadMessage.onReceiveValue(null);
        }
    }

    @Subscribe
    public void onEvent(CommonEvent event) {
        // Example: funtionName "onMini", errCode 0, param "ok" gives "javascript:onMini(0,'ok')".
        // It is posted to the WebView so that loadUrl runs on the view's thread, whichever thread
        // EventBus delivers on.
        if (event.code == EventCode.WX_MINI_PROGRAM_RESP) {
            final WXRespData wxRespData = (WXRespData) event.t;
            mWebView.post(new Runnable() {
                @Override
                public void run() {
                    mWebView.loadUrl("javascript:" + funtionName + "(" + wxRespData.getErrCode() + ",'" + wxRespData.getParam() + "')");
                }
            });
        }
    }

    @Override
    public void onFailed(Throwable e) {
        dismissDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The WebView is paused and resumed together with the activity.
        mWebView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mWebView.onPause();
    }

    @Override
    protected void onDestroy() {
        ((ViewGroup) getWindow().getDecorView()).removeAllViews();
        // The WebView is detached from its parent before stopLoading and destroy, and the field is
        // then nulled so nothing uses it afterwards.
        EventBus.getDefault().unregister(this);
        if (mWebView != null) {
            mWebView.clearHistory();
            mWebView.clearCache(true);
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.stopLoading();
            mWebView.setWebViewClient(null);
            mWebView.setWebChromeClient(null);
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackClick() {
        rollBack();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the key-down is consumed, so one Back press runs rollBack once.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            rollBack();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private String webUrl = "";
    /**
     * volatile because onPageStarted writes it while JSInterface reads it.
     */
    private volatile String currentPageUrl = "";

    /**
     * True only when the shown page's host equals the host of loadUrl, ignoring case; a URL with
     * no host, such as "", gives false.
     */
    private boolean isTrustedPage() {
        String host = Uri.parse(currentPageUrl).getHost();
        return host != null && loadUrl != null && host.equalsIgnoreCase(Uri.parse(loadUrl).getHost());
    }

    private void rollBack() {
        SoftKeyboardutil.dissmissSoftkeyboard(this);
        // After a successful order page has been seen, leaving here also closes
        // TVPaySearchResultActivity.
        if (webUrl.contains("http://www.citysite.example/bt_web_app/tv/orderComplete.html") && webUrl.contains("action=success")) {
            AppManager.finishActivity(TVPaySearchResultActivity.class);
        }
        // Steps back through the WebView history first and closes the activity only when no
        // history is left, clearing cache and history first.
        if (mWebView.canGoBack()) {
            Log.e("goback-->", mWebView.getUrl());
            mWebView.goBack();
        } else {
            mWebView.clearCache(true);
            mWebView.clearHistory();
            finish();
        }
    }

    /**
     * Methods reachable from page JavaScript as webview.<name>(...).
     */
    class JSInterface {
        @JavascriptInterface
        public String loginByApp() {
            // Gives an empty string to pages on another host, so only pages from the starting host
            // get credentials.
            if (!isTrustedPage()) return "";
            String token = Hawk.get("token", "");
            // The same "nxt" + userId + token MD5 that initData appends, returned as Gson JSON of
            // id and token.
            String md5Str = MD5Util.md5("nxt" + userId + token);
            JSModel jsModel = new JSModel();
            jsModel.id = userId;
            jsModel.token = md5Str;
            Gson gson = new Gson();
            return gson.toJson(jsModel);
        }

        /**
         * @param uniqueId     微信id
         * @param path         直接打开后的页面
         * @param functionName 回调的页面方法名字,方法接收的参数为errCode和param.
         */
        @JavascriptInterface
        public void GosunWXMiniCall(String uniqueId, String path, String functionName) {
            // Stored for onEvent, which calls this function once WeChat reports the mini-program
            // result.
            funtionName = functionName;
            IWXAPI api = NingApplication.instance.getmWxApi();
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = uniqueId; // 填小程序原始id
            req.path = path;    //拉起小程序页面的可带参路径，不填默认拉起小程序首页
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
            api.sendReq(req);
        }

        @JavascriptInterface
        public void goBack() {
            // Lets the page step the WebView back itself, without the activity-closing logic of
            // rollBack.
            mWebView.goBack();
        }
    }

    private class WebViewDownloadListener implements DownloadListener {

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            // Every download request is handed to the browser instead of being saved by the app.
            downloadByBrowser(url);
        }
    }
}
