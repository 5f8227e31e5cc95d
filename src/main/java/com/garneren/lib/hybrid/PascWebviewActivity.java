/*
 * Builds the screen in code: a 48dp title bar over a frame that fills the rest and holds a
 * PascWebviewFragment loaded with the strategy's url. Back walks the web page's history before
 * leaving the screen. Activity results are passed on to PascHybrid, and on destroy the answers
 * saved under this activity's hashCode are dropped.
 */
package com.garneren.lib.hybrid;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.garneren.lib.base.AppProxy;
import com.garneren.lib.hybrid.nativeability.WebStrategy;
import com.garneren.lib.widget.DensityUtils;
import com.garneren.lib.widget.toolbar.PascToolbar;

import android.support.v7.app.AppCompatActivity;

/**
 * A web page of the platform (the "strategy" extra: its address and title) under a title bar, with
 * the native abilities' bridge. The results of screens that the abilities open go to PascHybrid's
 * ActivityResultCallback.
 */
public class PascWebviewActivity extends AppCompatActivity {
    /**
     * Public so other code can reach the page's BridgeWebView; null until onCreate assigns it.
     */
    public PascWebviewFragment mWebviewFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Initialises AppProxy with this application only when it holds none yet, so an earlier
        // init is kept.
        if (AppProxy.getInstance().getApplication() == null) {
            AppProxy.getInstance().init(getApplication());
        }
        // A missing extra gives a null strategy: no title and no url, so the page stays blank
        // instead of failing.
        WebStrategy strategy = (WebStrategy) getIntent().getSerializableExtra("strategy");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        PascToolbar toolbar = new PascToolbar(this);
        toolbar.setTitle(strategy == null ? null : strategy.title);
        toolbar.setBackIconClickListener(this::onBackPressed);
        root.addView(toolbar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(this, 48)));
        FrameLayout content = new FrameLayout(this);
        // A fixed id, so after recreation findFragmentById finds the fragment the system restored
        // into this frame.
        content.setId(android.R.id.content + 1);
        // Height 0 with weight 1 lets the frame take all height left under the toolbar.
        root.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        // Only on first creation. After recreation the fragment manager has already re-added the
        // fragment, and adding again would stack a second page in the frame.
        if (savedInstanceState == null) {
            mWebviewFragment = new PascWebviewFragment();
            Bundle args = new Bundle();
            args.putString("url", strategy == null ? null : strategy.url);
            mWebviewFragment.setArguments(args);
            // commitNow attaches the fragment before onCreate returns, so mWebviewFragment is in
            // place at once.
            getSupportFragmentManager().beginTransaction().add(content.getId(), mWebviewFragment).commitNow();
        } else {
            mWebviewFragment = (PascWebviewFragment) getSupportFragmentManager().findFragmentById(content.getId());
        }
    }

    @Override
    public void onBackPressed() {
        // Each check guards a stage where the page is not there yet, so back only leaves the
        // screen when the web view has no history to go back to.
        if (mWebviewFragment != null && mWebviewFragment.mWebView != null && mWebviewFragment.mWebView.canGoBack()) {
            mWebviewFragment.mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // super runs first so the fragments receive their results too; then PascHybrid's one-shot
        // callback gets the same result.
        PascHybrid.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // hashCode() must equal the pageId used when saving, otherwise those entries outlive the
        // page.
        PascHybrid.getInstance().clearCallBackFunctions(hashCode());
        super.onDestroy();
    }
}
