/*
 * Creates a BridgeWebView as the fragment's whole view, loads the "url" argument if there is one,
 * and destroys the web view when the view goes away.
 */
package com.garneren.lib.hybrid;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** The web page of a PascWebviewActivity, in a BridgeWebView. */
public class PascWebviewFragment extends Fragment {
    public BridgeWebView mWebView;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mWebView = new BridgeWebView(inflater.getContext());
        // Missing arguments or a missing url leave the page empty.
        String url = getArguments() == null ? null : getArguments().getString("url");
        if (url != null) {
            mWebView.loadUrl(url);
        }
        return mWebView;
    }

    @Override
    public void onDestroyView() {
        // A new web view is made in each onCreateView, so the old one is destroyed here.
        mWebView.destroy();
        super.onDestroyView();
    }
}
