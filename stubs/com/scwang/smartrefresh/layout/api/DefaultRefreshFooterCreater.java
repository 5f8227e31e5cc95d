/*
 * Stand-in for SmartRefreshLayout 1.0.5's DefaultRefreshFooterCreater (not served by any registry): makes the footer
 * of a layout whose XML gives none.
 */
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshFooterCreater {
    RefreshFooter createRefreshFooter(Context context, RefreshLayout layout);
}
