/*
 * Tests CommonWebViewActivity through Robolectric's ShadowWebView. Screens are opened from intents
 * carrying the extras the service grid or a pushed notification would give. The tests check the
 * URL loaded, the answers of the "webview" bridge, link handling and the back key. Pushed messages
 * are sent as broadcasts and handled by idling the main looper, and the user is stored in Hawk
 * before the screen reads it.
 */
package com.solrino.ningxiangconnect.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import com.orhanobut.hawk.Hawk;
import com.solrino.ningxiangconnect.AppTestBase;
import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.login.LoginActivity;
import com.solrino.ningxiangconnect.model.ShareableInformationModel;

import java.math.BigInteger;
import java.security.MessageDigest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/**
 * The app's web page screen with its JavaScript bridge "webview", and the pushed messages that
 * lead to it.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonWebViewActivityTest extends AppTestBase {

    /**
     * Hex MD5 of the UTF-8 text, padded to 32 digits, because BigInteger drops leading zeros.
     */
    private static String md5(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
        return String.format("%032x", new BigInteger(1, digest));
    }

    /** Opens a web service as the service grid does (ActivityTurnToUtil's extras). */
    private CommonWebViewActivity openWebService(String url, int isLogin) throws Exception {
        // With isNeedLogin 1, the stored user's id and token are added to the URL; 0 leaves that
        // out.
        Intent intent = new Intent().setClassName(app, CommonWebViewActivity.class.getName())
                .putExtra("REQUEST_URL", url).putExtra("title_name", "公积金").putExtra("isNeedLogin", isLogin);
        return (CommonWebViewActivity) open(intent).get();
    }

    private static ShadowWebView page(CommonWebViewActivity screen) {
        // mWebView wraps the page; its WebView's shadow records loaded URLs, history, go-backs and
        // bridges.
        return shadowOf((android.webkit.WebView) screen.mWebView.getView());
    }

    @Test
    public void aPageForUsersGetsTheUserAndItsScriptsLogInAndGoBackThroughTheBridge() throws Exception {
        Hawk.put("isLogin", true);
        Hawk.put("user_id", 7);
        Hawk.put("token", "t7");
        // The expected token is the MD5 of "nx" followed by the stored token twice: "nx" + "t7" +
        // "t7".
        String token = md5("nxt7t7");
        CommonWebViewActivity screen = openWebService("http://127.0.0.1/bt_web_app/fund.html", 1);
        assertEquals("公积金", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        // The id and hashed token are added after a "?", because the URL had no query.
        assertEquals("http://127.0.0.1/bt_web_app/fund.html?id=7&token=" + token, page(screen).getLastLoadedUrl());

        CommonWebViewActivity.JSInterface bridge = (CommonWebViewActivity.JSInterface) page(screen).getJavascriptInterface("webview");
        // The bridge returns the same id and hashed token as a JSON object.
        assertEquals("{\"id\":7,\"token\":\"" + token + "\"}", bridge.loginByApp());
        // the user followed a link on the page
        page(screen).pushEntryToHistory("http://127.0.0.1/bt_web_app/fund.html");
        page(screen).pushEntryToHistory("http://127.0.0.1/bt_web_app/fund-detail.html");
        // With two history entries, the bridge's goBack reaches the WebView exactly once.
        bridge.goBack();
        assertEquals(1, page(screen).getGoBackInvocations());
    }

    @Test
    public void aPageNamingTheUsersDetailsGetsThemOrAsksForALogin() throws Exception {
        Hawk.put("user_id", 7);
        // The ${user_id} placeholder is filled from Hawk even with isNeedLogin 0, and no other
        // screen is started.
        CommonWebViewActivity screen = openWebService("http://127.0.0.1/pay.html?uid=${user_id}", 0);
        assertEquals("http://127.0.0.1/pay.html?uid=7", page(screen).getLastLoadedUrl());
        assertNull(shadowOf(app).getNextStartedActivity());

        // With user_id 0, the placeholder is not filled: the screen toasts and starts the login
        // screen instead.
        Hawk.put("user_id", 0);
        openWebService("http://127.0.0.1/pay.html?uid=${user_id}", 0);
        assertEquals("登录已失效", ShadowToast.getTextOfLatestToast());
        started(LoginActivity.class);
    }

    @Test
    public void linksOfOtherKindsGoToTheirAppsAndTheBackKeyWalksBackThenCloses() throws Exception {
        CommonWebViewActivity screen = openWebService("http://127.0.0.1/hall.html", 0);
        android.webkit.WebView view = (android.webkit.WebView) screen.mWebView.getView();
        android.webkit.WebViewClient links = page(screen).getWebViewClient();
        // Ordinary http links return false, so they stay in the WebView.
        assertFalse(links.shouldOverrideUrlLoading(view, "http://127.0.0.1/hall/guide.html"));
        // tel: links are consumed (true) and handed to the dialer as ACTION_DIAL with the same
        // URI.
        assertTrue(links.shouldOverrideUrlLoading(view, "tel:073187000000"));
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:073187000000", dial.getDataString());

        page(screen).pushEntryToHistory("http://127.0.0.1/hall.html");
        page(screen).pushEntryToHistory("http://127.0.0.1/hall/guide.html");
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // With page history, the back key goes back in the page and the screen stays open.
        screen.dispatchKeyEvent(back);
        assertEquals(1, page(screen).getGoBackInvocations());
        assertFalse(screen.isFinishing());
        // The second back key finishes the screen instead of going back again.
        screen.dispatchKeyEvent(back);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anArticleWithoutAnAddressShowsTheBuildingIconAndItsShareButtonDoesNothing() throws Exception {
        ShareableInformationModel info = new ShareableInformationModel();
        info.setInfoUrl("");
        info.setInfoTitle("停电通知");
        Intent intent = new Intent().setClassName(app, CommonWebViewActivity.class.getName()).putExtra("key_shareable_info", info);
        CommonWebViewActivity screen = (CommonWebViewActivity) open(intent).get();
        // An article with an empty URL shows the building icon.
        assertEquals(android.view.View.VISIBLE, screen.findViewById(R.id.iv_building_icon).getVisibility());
        screen.findViewById(R.id.toolbar_right_share).performClick();
        // Tapping share on that article opens no popup window.
        assertNull(shadowOf(app).getLatestPopupWindow());
    }

    private void push(String action, String key, String value) {
        // The category is set to the app's package name; idling the main looper delivers the
        // broadcast before the caller asserts.
        app.sendBroadcast(new Intent(action).addCategory(app.getPackageName()).putExtra(key, value));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aPushedRealNameResultIsKeptAndShownOnTheMyTab() throws Exception {
        Hawk.put("isLogin", true);
        Hawk.put("user_id", 7);
        MainActivity main = (MainActivity) open(new Intent(app, MainActivity.class)).get();
        ShadowLooper.idleMainLooper();
        // Tapping ll_my shows the My tab, whose tv_authen starts as unauthenticated.
        main.findViewById(R.id.ll_my).performClick();
        ShadowLooper.idleMainLooper();
        TextView authentication = main.findViewById(R.id.tv_authen);
        assertEquals("未实名认证", authentication.getText().toString());

        // A message with ret 1 stores the real name and guid in Hawk and updates the open tab's
        // label without reopening it.
        push("cn.jpush.android.intent.MESSAGE_RECEIVED", "cn.jpush.android.MESSAGE",
                "{\"ret\":1,\"userguid\":\"g-7\",\"realName\":\"张三\",\"idNumber\":\"430124199001011234\"}");
        assertEquals("已实名认证", authentication.getText().toString());
        assertEquals("张三", Hawk.get("real_name"));
        assertEquals("g-7", Hawk.get("user_guid"));

        // ret 0 sets is_authentication back to "0" and the label with it.
        push("cn.jpush.android.intent.MESSAGE_RECEIVED", "cn.jpush.android.MESSAGE", "{\"ret\":0}");
        assertEquals("0", Hawk.get("is_authentication"));
        assertEquals("未实名认证", authentication.getText().toString());
    }

    @Test
    public void anOpenedNotificationShowsItsArticleOrElseTheHomeScreen() throws Exception {
        // data is itself a JSON string holding url and title, so its quotes are escaped twice.
        push("cn.jpush.android.intent.NOTIFICATION_OPENED", "cn.jpush.android.EXTRA",
                "{\"data\":\"{\\\"url\\\":\\\"http://127.0.0.1/msg/9.html\\\",\\\"title\\\":\\\"停电通知\\\"}\"}");
        Intent article = started(CommonWebViewActivity.class);
        ShareableInformationModel info = (ShareableInformationModel) article.getSerializableExtra("key_shareable_info");
        assertEquals("http://127.0.0.1/msg/9.html", info.getInfoUrl());
        assertEquals("停电通知", info.getInfoTitle());
        // Opening the started intent loads the article's URL into the page.
        CommonWebViewActivity screen = (CommonWebViewActivity) open(article).get();
        assertEquals("http://127.0.0.1/msg/9.html", page(screen).getLastLoadedUrl());

        // With empty data, no article is found and the home screen is started instead.
        push("cn.jpush.android.intent.NOTIFICATION_OPENED", "cn.jpush.android.EXTRA", "{\"data\":\"\"}");
        started(MainActivity.class);
    }
}
