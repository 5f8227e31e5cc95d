/*
 * Declares the hall fragment's Dagger component with the same module, dependency and scope as the
 * other module pages, but it injects only the hall fragment.
 */
package com.evnedor.android.library.modules.ui;

import com.evnedor.android.library.modules.ui.affairs.module.hall.WenZhengHallFragment;
import com.lanvelio.android.base.framework.di.AppComponent;
import com.lanvelio.android.base.framework.di.AsynModule;
import com.lanvelio.android.base.framework.di.ComponentScope;
import dagger.Component;

/**
 * 问政大厅的注入组件
 */
@ComponentScope
@Component(
        modules = {AsynModule.class},
        dependencies = {AppComponent.class}
)
public interface WenZhengHallComponent {
    void inject(WenZhengHallFragment wenZhengHallFragment);
}
