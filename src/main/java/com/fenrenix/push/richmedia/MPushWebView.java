/*
 * Shows one web page full-screen in an Activity. onCreate makes a WebView the whole content view,
 * applies fixed settings and loads the URL from the "mpushwebview-intent" extra. loadPage installs
 * a WebViewClient that keeps navigation inside the view, hands tel: and mailto: links to dialer
 * and mail apps, and dismisses the shared progressDialog when a load finishes or fails. Downloads
 * go to whatever app handles ACTION_VIEW. The back key walks the WebView history before leaving,
 * and the window is marked secure so its contents cannot be captured in screenshots.
 */
package com.fenrenix.push.richmedia;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.fenrenix.push.util.DialogUtils;
import com.fenrenix.push.util.Logger;
import com.fenrenix.push.util.StringUtils;

/**
 * WebView 活动
 */
public class MPushWebView extends Activity {
	
	private static final String TAG = MPushWebView.class.getSimpleName();
	
    /**
     * Built in onCreate; initWebSettings, loadPage and onKeyDown all use it and expect it to be
     * set by then.
     */
    private WebView webView = null;
    /**
     * Stays null when no URL is loaded; otherwise it is dismissed by whichever of page finished,
     * load error or SSL error arrives, possibly more than once for the same dialog.
     */
    private ProgressDialog progressDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Any failure during setup is logged and swallowed, leaving the Activity open with
        // whatever was built so far.
        try
        {
        	super.onCreate(savedInstanceState);

        	// allow the title bar disappear
        	requestWindowFeature(Window.FEATURE_NO_TITLE);

        	// prevent screenshots of the page
        	getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        	
            // The application context is passed here, not the Activity; the SSL dialog below needs
            // an Activity context and uses MPushWebView.this instead.
            webView = new WebView(getApplicationContext());
            webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));

            // Android requires window features to be requested before content is added, which is
            // why the no-title request comes before this call.
            setContentView(webView);

            initWebSettings();

            // load the page
            loadPage(getIntent().getStringExtra("mpushwebview-intent"));
        }
        catch (Exception e)
        {
            Logger.errorWithThrowable("MPushWebView", "ClassNotFoundException", e);
        }
    }

    /**
     * 初始化 WebView 设置
     */
    protected void initWebSettings()
    {
        webView.getSettings().setAllowFileAccess(false);							// set true to allow IO
        webView.getSettings().setSupportZoom(false);								// disable zoom support
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);		// allow js popup
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);							// allow the zoom
        webView.getSettings().setSavePassword(false);								// can not save password
        // removeJavascriptInterface only exists from Honeycomb on, hence the version check; these
        // named bridge objects are removed so page scripts cannot call them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
        {
            webView.removeJavascriptInterface("accessibility");
            webView.removeJavascriptInterface("accessibilityTraversal");
            webView.removeJavascriptInterface("searchBoxJavaBridge_");
        }

        webView.requestFocusFromTouch();//webview 获取下拉视图等上的焦点
    }

    /**
     * 加载网页
     * @param url 网址
     */
    private void loadPage(String url)
    {
    	// With no URL nothing further happens: no client, no progress dialog, and the Activity
    	// shows an empty WebView.
    	if (TextUtils.isEmpty(url))
    	{
    		return;
    	}

        // Shown before the client is attached, so each callback below finds it already set when
        // the load starts.
        progressDialog = DialogUtils.showProgress(this);

        webView.setWebViewClient(new WebViewClient()
        {
        	/**
        	 * SSL错误
        	 */
        	@Override
        	public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error)
        	{
        		// The warning quotes the URL that loadPage was given, because url here is the
        		// enclosing method's parameter, not the page that raised the error. The dialog
        		// cannot be cancelled, and its only button closes the Activity.
        		AlertDialog.Builder builder = new AlertDialog.Builder(MPushWebView.this);
        		builder.setCancelable(false).setTitle("风险警告")
        				.setMessage("即将打开的网站证书无效,您可能正在连接到一个伪装成" + url + "的网站,该网站可能泄露您的机密信息！")
       				 	.setPositiveButton("返回", new DialogInterface.OnClickListener()
       				 	{
       					 @Override
       					 public void onClick(DialogInterface dialog, int which)
       					 {
       						 finish();
       					 }
       				 }).show();

        		if (progressDialog != null)
        			progressDialog.dismiss();
            }

            /**
             * 接收到错误
             */
            @Override
            public void onReceivedError(WebView view, int errorCode, String errorDescription, String failingUrl)
            {
            	// errorDescription comes from WebView and is appended to the fixed message
            	// unchanged.
            	Toast.makeText(getApplicationContext(), "页面加载失败！" + errorDescription, Toast.LENGTH_SHORT).show();
	        	if (progressDialog != null)
	    		{
	    			progressDialog.dismiss();
	    		}
            }

        	@Override
        	public void onPageFinished(WebView view, String url)
        	{
        		super.onPageFinished(view, url);
        		if (progressDialog != null)
        		{
        			progressDialog.dismiss();
        		}
        	}

            /**
             * 跳转到另一页面
             */
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {
            	// Links that StringUtils.isValid accepts load in this view. Otherwise, tel: opens
            	// the dialer, mailto: opens a mail composer, and any other URL also loads here.
            	// Returning true tells WebView this method has handled every navigation itself.
            	if (StringUtils.isValid(url))
            	{
                    view.loadUrl(url);
            	}
            	else if (url.startsWith("tel:"))
            	{
            		try
            		{
                        // ACTION_DIAL only fills in the number and the user still has to press
                        // call; if no app can take it, the error is logged and the page stays as
                        // it is.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                        MPushWebView.this.startActivity(intent);
            		}
            		catch (Throwable t)
            		{
                        Logger.errorWithThrowable(TAG, "start dial error", t);
            		}
            	}
            	else if (url.startsWith("mailto:"))
            	{
            		try
            		{
                        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
                        MPushWebView.this.startActivity(intent);
            		}
            		catch (Throwable t)
            		{
                        Logger.errorWithThrowable(TAG, "start email error", t);
            		}
            	}
            	else
            	{
                    view.loadUrl(url);
            	}

            	return true;
            }
        });
        webView.setDownloadListener(new DownloadListener()
        {
			@Override
			public void onDownloadStart(String urlStr, String userAgent, String contentDisposition, String mineType, long contentLength)
			{
        		try
        		{
	        	    // The file is not fetched here; the URL goes to any app that handles
	        	    // ACTION_VIEW for it, and a failure to start one is only logged.
	        	    Uri uri = Uri.parse(urlStr);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    MPushWebView.this.startActivity(intent);
        		}
        		catch (Throwable t)
        		{
                    Logger.errorWithThrowable(TAG, "start download error", t);
        		}
			}
        });

        // The client and download listener are set before this call so the first page already uses
        // them.
        webView.loadUrl(url);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Back steps through the WebView history; only when there is no earlier page does the key
        // reach the default handler, which finishes the Activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack())
        {
            Logger.debug(TAG, "onKeyDown() is executed...");
        	webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause()
    {
        super.onPause();
    }

}
