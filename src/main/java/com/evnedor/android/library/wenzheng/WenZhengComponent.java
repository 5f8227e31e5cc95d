/*
 * Declares the injection entry points for the question pages. DaggerWenZhengComponent implements
 * it with AsynModule as its module and AppComponent as a dependency, and objects marked
 * ComponentScope are cached once per component instance.
 */
package com.evnedor.android.library.wenzheng;

import com.evnedor.android.library.wenzheng.ui.WenZhengFragment;
import com.evnedor.android.library.wenzheng.ui.detial.WenZhengDetialActivity;
import com.evnedor.android.library.wenzheng.ui.index.WenZhengIndexFragment;
import com.evnedor.android.library.wenzheng.ui.manage.ManagerWenZhengFragment;
import com.evnedor.android.library.wenzheng.ui.wode.MineWenZhengFragment;
import com.evnedor.android.library.wenzheng.ui.wode.MineWenZhengGuanZhuFragment;
import com.evnedor.android.library.wenzheng.ui.wode.WoDeWenZhengActivity;
import com.evnedor.android.library.wenzheng.ui.wode2.WoDeWenZhengActivity2;
import com.lanvelio.android.base.framework.di.AppComponent;
import com.lanvelio.android.base.framework.di.AsynModule;
import com.lanvelio.android.base.framework.di.ComponentScope;
import dagger.Component;

/**
 * 问政的注入组件：每个页面以自己的AsynModule建一个组件，组件内的Presenter为该页面独有
 */
@ComponentScope
@Component(
        modules = {AsynModule.class},
        dependencies = {AppComponent.class}
)
public interface WenZhengComponent {
    // Overloads are chosen by the static type of the argument, so a subclass of a listed page is
    // injected only with the members of the listed type.
    void inject(WenZhengIndexFragment wenZhengIndexFragment);

    void inject(WenZhengDetialActivity wenZhengDetialActivity);

    void inject(ManagerWenZhengFragment managerWenZhengFragment);

    void inject(WoDeWenZhengActivity2 woDeWenZhengActivity2);

    void inject(WoDeWenZhengActivity woDeWenZhengActivity);

    void inject(MineWenZhengFragment mineWenZhengFragment);

    void inject(MineWenZhengGuanZhuFragment mineWenZhengGuanZhuFragment);

    void inject(WenZhengFragment wenZhengFragment);
}
