/*
 * Stand-in for Flyco TabLayout 2.1's OnTabSelectListener (not served by any registry): told when the user taps a
 * tab, another one (onTabSelect) or the current one again (onTabReselect).
 */
package com.flyco.tablayout.common;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
