/*
 * Declares a Dagger component whose bindings come from AsynModule plus whatever AppComponent
 * exposes. Bindings scoped with ComponentScope live as long as one instance of this component, so
 * a page that builds its own component gets its own scoped objects.
 */
package com.evnedor.android.library.modules.ui;

import com.evnedor.android.library.modules.ui.affairs.module.dept.details.WenZhengDeptDetailsActivity;
import com.evnedor.android.library.modules.ui.affairs.module.details.WenZhengQustionDetailsActivity;
import com.evnedor.android.library.modules.ui.affairs.module.leader.WenZhengLeaderFragment;
import com.evnedor.android.library.modules.ui.affairs.module.leader.details.WenZhengLeaderDetailsActivity;
import com.evnedor.android.library.modules.ui.affairs.module.progress.WenzhengProgressActivity;
import com.evnedor.android.library.modules.ui.affairs.module.progress.WenzhengProgressFragment;
import com.evnedor.android.library.modules.ui.affairs.module.publish.WenzhengPublishActivity;
import com.evnedor.android.library.modules.ui.hospital.submit.HospitalSubmitActivity;
import com.evnedor.android.library.modules.ui.main.ModulesMainFragment;
import com.evnedor.android.library.modules.ui.road.RoadConditionActivity;
import com.evnedor.android.library.modules.ui.road.details.RoadConditionDetailsActivity;
import com.lanvelio.android.base.framework.di.AppComponent;
import com.lanvelio.android.base.framework.di.AsynModule;
import com.lanvelio.android.base.framework.di.ComponentScope;
import dagger.Component;

/**
 * 模块页面（模块首页、路况、挂号、问政的提问/详情/领导/进度/机构）的注入组件：每个页面以自己的AsynModule建一个组件
 */
@ComponentScope
@Component(
        modules = {AsynModule.class},
        dependencies = {AppComponent.class}
)
public interface ModulesUiComponent {
    // Each overload fills the injectable members of one page class. Java picks the overload from
    // the argument's declared type at compile time, so a page must pass itself as its own class. A
    // new page needs a new overload here before it can be injected.
    void inject(ModulesMainFragment modulesMainFragment);

    void inject(RoadConditionActivity roadConditionActivity);

    void inject(RoadConditionDetailsActivity roadConditionDetailsActivity);

    void inject(WenZhengLeaderFragment wenZhengLeaderFragment);

    void inject(WenZhengLeaderDetailsActivity wenZhengLeaderDetailsActivity);

    void inject(WenzhengProgressActivity wenzhengProgressActivity);

    void inject(WenzhengProgressFragment wenzhengProgressFragment);

    void inject(WenZhengDeptDetailsActivity wenZhengDeptDetailsActivity);

    void inject(HospitalSubmitActivity hospitalSubmitActivity);

    void inject(WenzhengPublishActivity wenzhengPublishActivity);

    void inject(WenZhengQustionDetailsActivity wenZhengQustionDetailsActivity);
}
