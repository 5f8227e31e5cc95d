package com.flyco.tablayout.a;

import android.support.annotation.p;

public interface a {
     String OL();

    @p
    int OM();

    @p
    int ON();
}
