package com.flyco.tablayout.common;

/**
 * Both methods take a position index as their only argument.
 */
public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
