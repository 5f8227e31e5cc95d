/*
 * The start helpers pack tab, url and title into an intent and launch this activity. onCreate
 * reads url and title back and, when an address is there, opens it in the hybrid web view on top.
 */
package com.pingan.smt.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.garneren.lib.hybrid.PascHybrid;
import com.garneren.lib.hybrid.nativeability.WebStrategy;

/**
 * The smt app's home screen as its push entry (UMPushActivity) needs it: started on a tab, and with a message's
 * address it opens that page in the web view.
 */
public class MainActivity extends Activity {

    public static final String EXTRA_TAB = "tab";
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_TITLE = "title";

    public static void start(Context context, int tab) {
        start(context, tab, null, null);
    }

    /**
     * url and title may be null. Only a non-empty url makes onCreate open a page.
     */
    public static void start(Context context, int tab, String url, String title) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(EXTRA_TAB, tab);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        // A start from a context that is not an activity, such as a service or receiver, needs
        // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra(EXTRA_URL);
        // TextUtils.isEmpty covers both a missing extra and "". In either case no web page is
        // opened.
        if (!TextUtils.isEmpty(url)) {
            WebStrategy strategy = new WebStrategy();
            strategy.url = url;
            strategy.title = getIntent().getStringExtra(EXTRA_TITLE);
            PascHybrid.getInstance().start(this, strategy);
        }
    }
}
