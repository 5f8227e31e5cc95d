/*
 * Dagger component contract for the subscription screens: each inject overload fills the injected
 * members of one fragment or activity type. It takes bindings from AsynModule and from the
 * AppComponent it depends on. It is scoped with ComponentScope.
 */
package com.evnedor.android.library.subscription;

import com.evnedor.android.library.subscription.ui.detial.SubcriptionDetailActivity;
import com.evnedor.android.library.subscription.ui.detial.dongtai.DongTaiFragment;
import com.evnedor.android.library.subscription.ui.detial.hudong.HuDongFragment;
import com.evnedor.android.library.subscription.ui.detial.hudong.detail.HdDetailActivity;
import com.evnedor.android.library.subscription.ui.detial.hudong.signup.SignUpListActivity;
import com.evnedor.android.library.subscription.ui.detial.hudong.signup.SignUpSuccessActivity;
import com.evnedor.android.library.subscription.ui.detial.wenda.WenDaFragment;
import com.evnedor.android.library.subscription.ui.home.SubscriptionHomeFragment;
import com.evnedor.android.library.subscription.ui.list.add.SubcriptionListFragment;
import com.lanvelio.android.base.framework.di.AppComponent;
import com.lanvelio.android.base.framework.di.AsynModule;
import com.lanvelio.android.base.framework.di.ComponentScope;

import dagger.Component;

/**
 * ComponentScope ties scoped bindings to one component instance, so a screen injected from a
 * different instance gets its own copies.
 */
@ComponentScope
@Component(
        modules = {AsynModule.class},
        dependencies = {AppComponent.class}
)
public interface SubscriptionComponent {
    // Overloads are picked by the static type at the call site, so callers must pass the concrete
    // screen type.
    void inject(SubscriptionHomeFragment fragment);

    void inject(SubcriptionDetailActivity activity);

    void inject(DongTaiFragment fragment);

    void inject(WenDaFragment fragment);

    void inject(SignUpSuccessActivity activity);

    void inject(HdDetailActivity activity);

    void inject(SignUpListActivity activity);

    void inject(HuDongFragment fragment);

    void inject(SubcriptionListFragment fragment);
}
