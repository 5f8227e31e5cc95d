/*
 * Stand-in for AgentWebX5 2.x's ChromeClientCallbackManager (not served by any registry): only its title callback,
 * which the code's web screens implement to show the page title.
 */
package com.just.agentwebX5;

import com.tencent.smtt.sdk.WebView;

public class ChromeClientCallbackManager {
    public interface ReceivedTitleCallback {
        void onReceivedTitle(WebView view, String title);
    }
}
