/*
 * Stand-in for Flyco TabLayout 2.1's CustomTabEntity (not served by any registry): title and icons (0: none) of one
 * tab of a CommonTabLayout.
 */
package com.flyco.tablayout.common;

public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
