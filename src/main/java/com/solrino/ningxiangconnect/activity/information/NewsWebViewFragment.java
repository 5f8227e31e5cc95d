package com.solrino.ningxiangconnect.activity.information;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseFragment;

/**
 * 资讯栏目的网页: a column that has a link shows that page; a page that fails to load shows the
 * no-network view, whose refresh loads it again.
 */
public class NewsWebViewFragment extends BaseFragment {

    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.ll_no_network)
    LinearLayout ll_no_network;

    Unbinder unbinder;
    private String url;

    /**
     * Stores the URL in the arguments bundle, which Android keeps when it recreates the fragment;
     * onCreateView expects this argument to be present.
     */
    public static NewsWebViewFragment newInstance(String url) {
        NewsWebViewFragment fragment = new NewsWebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("news_url", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Shows one web page in a fragment, taking the URL from the news_url argument.
        // onCreateView binds the views, turns on JavaScript and DOM storage, and installs a client
        // that swaps to the no-network view when the page itself fails. It then calls loadPage.
        // Both the first load and a tap on the no-network view go through loadPage, which resets
        // visibility and loads the URL.
        View view = inflater.inflate(R.layout.fragment_news_webview, container, false);
        unbinder = ButterKnife.bind(this, view);
        url = getArguments().getString("news_url");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Only main-frame failures switch views; a failed image or script inside the page
                // leaves the page on screen.
                if (request.isForMainFrame()) {
                    webView.setVisibility(View.GONE);
                    ll_no_network.setVisibility(View.VISIBLE);
                }
            }
        });
        loadPage();
        return view;
    }

    private void loadPage() {
        // Hides the error view before each load so a retry starts from the page view; a new
        // failure switches back through onReceivedError.
        ll_no_network.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
        webView.loadUrl(url);
    }

    @OnClick(R.id.ll_no_network)
    public void onViewClicked() {
        loadPage();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // destroy must run before unbind, because unbind nulls webView.
        webView.destroy();
        unbinder.unbind();
    }
}
