package com.flyco.tablayout.a;

import android.support.annotation.DrawableRes;

public interface a {
     String OL();

    @DrawableRes
    int OM();

    @DrawableRes
    int ON();
}
