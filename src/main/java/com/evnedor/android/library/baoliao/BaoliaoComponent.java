/*
 * Declares where the baoliao pages receive their dependencies. DaggerBaoliaoComponent implements
 * it, and each inject call fills one page's injected fields from that component's scoped
 * presenters.
 */
package com.evnedor.android.library.baoliao;

import com.evnedor.android.library.baoliao.ui.details.BaoliaoDetailsActivity;
import com.evnedor.android.library.baoliao.ui.list.BaoliaoListFragment;
import com.evnedor.android.library.baoliao.ui.my.IPublishedBaoliaoActivity;
import com.evnedor.android.library.baoliao.ui.publish.BaoliaoPublishActivity;
import com.lanvelio.android.base.framework.di.AppComponent;
import com.lanvelio.android.base.framework.di.AsynModule;
import com.lanvelio.android.base.framework.di.ComponentScope;
import dagger.Component;

/**
 * 爆料的注入组件：每个页面以自己的AsynModule建一个组件，组件内的Presenter为该页面独有
 */
@ComponentScope
@Component(
        modules = {AsynModule.class},
        dependencies = {AppComponent.class}
)
public interface BaoliaoComponent {
    // Call this once the component is built and before the page uses its presenter. Each overload
    // serves exactly one page type.
    void inject(BaoliaoListFragment baoliaoListFragment);

    void inject(BaoliaoDetailsActivity baoliaoDetailsActivity);

    void inject(IPublishedBaoliaoActivity iPublishedBaoliaoActivity);

    void inject(BaoliaoPublishActivity baoliaoPublishActivity);
}
