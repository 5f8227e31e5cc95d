/*
 * Stand-in for SmartRefreshLayout 1.0.5's RefreshHeader (not served by any registry): the view shown above the
 * content while refreshing.
 */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public interface RefreshHeader {
    View getView();

    SpinnerStyle getSpinnerStyle();

    /** Background colour first, then the colour of the text and marks. */
    void setPrimaryColors(int... colors);

    /** Told each time the layout's state changes. */
    void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState);
}
