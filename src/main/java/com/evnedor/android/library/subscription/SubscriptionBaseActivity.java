/*
 * Base activity for the subscription screens; it leaves BaseLibraryActivity's onPrepare and
 * onSetup hooks empty.
 */
package com.evnedor.android.library.subscription;

import com.lanvelio.android.base.framework.BaseLibraryActivity;

public class SubscriptionBaseActivity extends BaseLibraryActivity {
    @Override
    protected void onPrepare() {

    }

    @Override
    protected void onSetup() {

    }
}
