package com.flyco.tablayout.common;

import android.support.annotation.DrawableRes;

public interface CustomTabEntity {
     String getTabTitle();

    @DrawableRes
    int getTabSelectedIcon();

    @DrawableRes
    int getTabUnselectedIcon();
}
