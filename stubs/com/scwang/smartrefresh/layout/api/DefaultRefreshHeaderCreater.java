/*
 * Stand-in for SmartRefreshLayout 1.0.5's DefaultRefreshHeaderCreater (not served by any registry): makes the header
 * of a layout whose XML gives none.
 */
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshHeaderCreater {
    RefreshHeader createRefreshHeader(Context context, RefreshLayout layout);
}
